/*
 * Exposes CloudRenderer's markForRebuild so other code can mark the clouds for rebuilding.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.CloudRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(CloudRenderer.class)
public interface CloudRebuildInvoker {

    @Invoker("markForRebuild")
    void tutorialmod$markForRebuild();
}
