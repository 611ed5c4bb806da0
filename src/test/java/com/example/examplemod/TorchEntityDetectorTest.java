/*
 * Checks that the loaded mod reacts to each living tick: a fire block on any of the six faces of
 * the entity's block sets 40 fire ticks, and a stonecutter beside it gives instant damage. Each
 * case builds a fresh Level holding one block and ticks one entity in it. Mods are loaded only
 * once, before all tests, because the event bus is a single static object and every registration
 * adds more handlers.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TorchEntityDetectorTest {

    @BeforeAll
    static void loadMods() throws Exception {
        Main.loadMods();
    }

    // Ticks an entity standing in block (0, 0, 0), with the block placed at pos.
    private static LivingEntity tickBeside(Block block, BlockPos pos) {
        Level level = new Level();
        level.setBlock(pos, block);
        // The entity at (0.5, 0, 0.5) floors to block (0, 0, 0), so the six test sides are the
        // faces of that block.
        LivingEntity entity = new LivingEntity(level, 0.5, 0, 0.5);
        entity.tick();
        return entity;
    }

    @Test
    void loadedModHandlesLivingTick() {
        // The tick counts fire down before posting the event, so the value the handler sets is
        // read without any reduction.
        assertEquals(40, tickBeside(Blocks.f_50081_, new BlockPos(0, 1, 0)).fireTicks);
    }

    @Test
    void fireBlockOnAnySideIgnitesAndNothingElseDoes() {
        List<Block> fireBlocks = List.of(Blocks.f_50081_, Blocks.f_50082_, Blocks.f_50139_, Blocks.f_50140_,
                Blocks.f_50683_, Blocks.f_50684_);
        List<BlockPos> sides = List.of(new BlockPos(0, 1, 0), new BlockPos(0, -1, 0), new BlockPos(0, 0, -1),
                new BlockPos(0, 0, 1), new BlockPos(-1, 0, 0), new BlockPos(1, 0, 0));
        for (int b = 0; b < fireBlocks.size(); b++) {
            for (BlockPos side : sides) {
                assertEquals(40, tickBeside(fireBlocks.get(b), side).fireTicks, "fire block " + b + " at " + side);
            }
        }
        assertEquals(0, tickBeside(Blocks.byName("stone"), new BlockPos(0, 1, 0)).fireTicks);
        // (1, 1, 0) touches the entity's block only at an edge, not a face, so it must not ignite.
        assertEquals(0, tickBeside(Blocks.f_50081_, new BlockPos(1, 1, 0)).fireTicks);
    }

    @Test
    void stonecutterGivesInstantDamageAndItsAbsenceRemovesIt() {
        assertTrue(tickBeside(Blocks.f_50679_, new BlockPos(0, 0, 1)).effects.containsKey(MobEffects.f_19602_));
        // A hidden effect with one tick left, as the handler gives, is removed; a potion's is kept.
        LivingEntity entity = new LivingEntity(new Level(), 0.5, 0, 0.5);
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 2, 0, false, false));
        // Duration 2 drops to 1 in the tick's countdown and survives it, so the removal checked
        // below comes from the handler.
        entity.tick();
        assertFalse(entity.effects.containsKey(MobEffects.f_19602_));
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 100, 0, false, true));
        entity.tick();
        assertTrue(entity.effects.containsKey(MobEffects.f_19602_));
    }
}
