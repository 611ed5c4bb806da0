// Stand-in for Minecraft's Block: a kind of block, compared by identity.
package net.minecraft.world.level.block;

public class Block {
}
