// Stand-in for Minecraft's Blocks: the blocks the mod names, plus air, found by name for the world file.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
    private static final Map<String, Block> BY_NAME = new HashMap<>();
    public static final Block f_50016_ = register("air");
    public static final Block f_50081_ = register("torch");
    public static final Block f_50082_ = register("wall_torch");
    public static final Block f_50139_ = register("soul_torch");
    public static final Block f_50140_ = register("soul_wall_torch");
    public static final Block f_50683_ = register("campfire");
    public static final Block f_50684_ = register("soul_campfire");
    public static final Block f_50679_ = register("stonecutter");

    private static Block register(String name) {
        Block block = new Block();
        BY_NAME.put(name, block);
        return block;
    }

    // Any name that is not one of the above gives a plain block of that name.
    public static Block byName(String name) {
        // The new block is kept under its name, so a name repeated in the world file always gives
        // the same block.
        return BY_NAME.computeIfAbsent(name, unknown -> new Block());
    }
}
