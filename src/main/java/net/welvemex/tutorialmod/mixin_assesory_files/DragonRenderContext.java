/*
 * Shares one EnderDragon per thread through a static ThreadLocal that callers set and read.
 */
package net.welvemex.tutorialmod.mixin_assesory_files;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class DragonRenderContext {
    public static final ThreadLocal<EnderDragon> CURRENT_DRAGON = new ThreadLocal<>();
}
