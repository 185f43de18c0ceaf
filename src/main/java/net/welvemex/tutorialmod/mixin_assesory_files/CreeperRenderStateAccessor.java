/*
 * Declares a getter and setter for a custom name tag string.
 */
package net.welvemex.tutorialmod.mixin_assesory_files;

public interface CreeperRenderStateAccessor {
    String getCustomNameTag();
    void setCustomNameTag(String customNameTag);
}
