/*
 * Adds a skin string to every chicken render state and implements ChickenRenderStateAccessor's
 * getter and setter for it; it stays null until set.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.welvemex.tutorialmod.mixin_assesory_files.ChickenRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ChickenRenderState.class)
public class ChickenRenderStateMixin implements ChickenRenderStateAccessor {
    private String skin;

    @Override
    public String getSkin() {
        return this.skin;
    }

    @Override
    public void setSkin(String skin) {
        this.skin = skin;
    }
}
