/*
 * Declares a setter and getter for a golden-dragon boolean flag.
 */
package net.welvemex.tutorialmod.mixin_assesory_files;

public interface EnderDragonRenderStateAccessor {
    void goldDragonBoolean(boolean golden);
    boolean getGoldenDragonValidStatement();
}
