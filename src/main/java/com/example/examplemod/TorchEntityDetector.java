/*
 * Hooks the per-tick update of every living entity and, for each one, inspects the six block
 * positions that share a face with the entity's own block position. Seven independent chains each
 * compare those neighbours against one Blocks constant. The first six call m_20254_(2) on a match,
 * and the seventh adds a short hidden MobEffectInstance of MobEffects.f_19602_ or, with no match,
 * may remove that effect. Every branch also requires the same nearness test: m_20238_ of the
 * entity against pos.m_252807_() must be at most 2.0. No state is kept between calls, so each tick
 * is judged only from the world as it stands.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class TorchEntityDetector {

    /**
     * LivingTickEvent is posted for every living entity on every tick, on both sides; the body
     * runs on the server side only. Each call does up to 36 m_8055_ lookups.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        // The entity whose tick raised the event; every lookup below is relative to it.
        LivingEntity living = event.getEntity();
        Level world = living.f_19853_;
        // When f_46443_ is true the handler does nothing at all, so on that side there are no
        // block checks, no m_20254_ calls and no effect changes.
        if (world.f_46443_) {
            return;
        }
        // pos is the entity's block position; the six neighbours come from m_7494_, m_7495_,
        // m_122012_, m_122029_, m_122019_ and m_122024_, each one step from pos.
        BlockPos pos = living.m_20183_();
        // Each chain checks the blocks above, below and on the four sides of the entity's block position
        // and ignites the entity when the given block is found there.
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            // Within a chain the else-if order allows at most one m_20254_(2) per chain, even when
            // several neighbours match. The chains themselves are separate if statements, so up to
            // six m_20254_(2) calls can happen in one tick. The nearness test uses pos, not the
            // matched neighbour, so it gives the same result in every branch; if it fails, no
            // chain acts but the neighbour lookups still run. Each branch fetches m_8055_ anew, so
            // a chain makes up to six lookups and the handler up to forty-two.
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50081_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        // Same six-neighbour pattern as the chain above, with Blocks.f_50082_; it runs whether or
        // not the first chain fired.
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50082_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        
        // The chains for f_50683_, f_50139_, f_50140_ and f_50684_ repeat the pattern. Nothing is
        // shared between the seven chains, so changing the neighbour set or the nearness limit
        // means editing each chain alike.
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50683_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50139_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50140_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50684_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_20254_(2);
        }
        
        // Next to this block the entity gets a one-tick effect; otherwise the effect is removed.
        if (world.m_8055_(pos.m_7494_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            // The constructor arguments give a duration of 1 tick, amplifier 0 (level I), ambient
            // false and particles hidden. Because it is re-added on each tick the match holds, the
            // effect persists only while a matching neighbour and the nearness test keep holding.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else if (world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else if (world.m_8055_(pos.m_122012_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else if (world.m_8055_(pos.m_122029_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else if (world.m_8055_(pos.m_122019_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else if (world.m_8055_(pos.m_122024_()).m_60734_() == Blocks.f_50679_
                && (living.m_20238_(pos.m_252807_()) <= 2.0)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
        } else {
            // This else belongs only to the last chain. It removes only the hidden one-tick effect
            // that this handler applies, so the same effect from a potion, beacon or command stays.
            MobEffectInstance harm = living.m_21124_(MobEffects.f_19602_);
            // The null check covers an entity that lacks the effect; the other two conditions
            // limit removal to an instance with m_19557_() at most 1 and m_19572_() false, so an
            // instance failing either test is left in place.
            if (harm != null && harm.m_19557_() <= 1 && !harm.m_19572_()) {
                // Removes the effect by its MobEffects key.
                living.m_21195_(MobEffects.f_19602_);
            }
        }
    }
}
