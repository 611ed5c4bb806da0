// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity {
    public Level f_19853_;
    public final double x;
    public final double y;
    public final double z;
    public int fireTicks;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(Level level, double x, double y, double z) {
        this.f_19853_ = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20238_(Vec3 point) {
        double dx = x - point.x();
        double dy = y - point.y();
        double dz = z - point.z();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Unlike Minecraft, this applies no reduction for fire protection.
     */
    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    /**
     * Always replaces any instance of the same effect and returns true, unlike Minecraft, which
     * can refuse an effect and merges it with one already present.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect, instance);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    // One tick: fire and effects count down, then the living tick event is posted.
    public void tick() {
        fireTicks = Math.max(0, fireTicks - 1);
        effects.values().removeIf(instance -> --instance.duration <= 0);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
    }
}
