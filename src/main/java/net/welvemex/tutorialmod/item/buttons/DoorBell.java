/*
 * A button block that plays the registered door-bell sound when pressed and the normal click-off
 * sound of its block set type when released.
 */
package net.welvemex.tutorialmod.item.buttons;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;

public class DoorBell extends ButtonBlock {
    public DoorBell(BlockSetType type, int ticksToStayPressed, BlockBehaviour.Properties properties) {
        super(type, ticksToStayPressed, properties);
    }

    @Override
    protected SoundEvent getSound(boolean on) {
        return on ? SoundRegistration.DOOR_BELL.get() : super.getSound(on);
    }
}
