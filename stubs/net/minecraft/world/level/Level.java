// Stand-in for Minecraft's Level: keeps the placed blocks; every other place holds air.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean f_46443_;
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
    }

    public BlockState m_8055_(BlockPos pos) {
        // Builds a new BlockState on each call, whereas Minecraft returns the block's shared
        // state.
        return new BlockState(blocks.getOrDefault(pos, Blocks.f_50016_));
    }
}
