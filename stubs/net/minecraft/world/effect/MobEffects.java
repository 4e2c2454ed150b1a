// Stand-in for the host (Minecraft 1.20.1): the effects the mod gives and checks.
package net.minecraft.world.effect;

/**
 * These effects are records, so any MobEffect with the same name equals them, while the game's
 * effects are registered objects compared by identity.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19609_ = new MobEffect("invisibility");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
}
