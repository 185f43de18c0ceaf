/*
 * Declares a getter and setter for a skin string.
 */
package net.welvemex.tutorialmod.mixin_assesory_files;

public interface ChickenRenderStateAccessor {
    String getSkin();
    void setSkin(String skin);
}
