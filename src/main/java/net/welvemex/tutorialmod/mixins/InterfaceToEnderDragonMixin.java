/*
 * Gives every Ender Dragon its own boolean flag, starting false, behind the
 * EnderDragonRenderStateAccessor methods. Each read and write prints the value to standard output.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.welvemex.tutorialmod.mixin_assesory_files.EnderDragonRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EnderDragon.class)
public class InterfaceToEnderDragonMixin implements EnderDragonRenderStateAccessor {

    /**
     * One flag per dragon instance, set through goldDragonBoolean and read through
     * getGoldenDragonValidStatement.
     */
    @Unique
    private boolean isGoldDragon = false;

    @Override
    public void goldDragonBoolean(boolean value) {
        this.isGoldDragon = value;
        System.out.println("[Storage] goldDragonBoolean set to: " + value);
    }

    @Override
    public boolean getGoldenDragonValidStatement() {
        System.out.println("[Storage] getGoldenDragonValidStatement called: " + isGoldDragon);
        return this.isGoldDragon;
    }
}
