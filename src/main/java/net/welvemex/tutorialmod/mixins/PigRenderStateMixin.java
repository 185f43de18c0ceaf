/*
 * Adds a custom-name slot with a getter and setter to the pig render state, in the same way
 * CreeperRenderStateMixin does for creepers.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.welvemex.tutorialmod.mixin_assesory_files.PigRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PigRenderState.class)
public class PigRenderStateMixin implements PigRenderStateAccessor {
    /**
     * Stays null until something calls setCustomNameTag on this state.
     */
    private String customNameTag;

    @Override
    public String getCustomNameTag() {
        return this.customNameTag;
    }
    @Override
    public void setCustomNameTag(String name) {
        this.customNameTag = name;
    }
}
