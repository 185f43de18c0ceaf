/*
 * Adds a name-tag slot to the creeper render state so renderer mixins can pass a creeper's custom
 * name from extraction to drawing.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.welvemex.tutorialmod.mixin_assesory_files.CreeperRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CreeperRenderState.class)
public class CreeperRenderStateMixin implements CreeperRenderStateAccessor {
    /**
     * Null until extraction sets it. It also stays null for creepers without a custom name.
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
