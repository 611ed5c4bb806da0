// Stand-in for Minecraft's MobEffectInstance: an effect on an entity with the ticks it has left.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    public int duration;
    private final boolean visible;

    /**
     * Amplifier and ambient are ignored here, unlike Minecraft, which stores both.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.visible = visible;
    }

    public int m_19557_() {
        return duration;
    }

    public boolean m_19572_() {
        return visible;
    }
}
