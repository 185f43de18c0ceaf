// Stand-in for Minecraft (not the real game): a family of doors/buttons/plates sharing sounds.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * This stub holds only the button click sounds; vanilla's record also carries door, trapdoor and
 * pressure plate sounds.
 */
public record BlockSetType(String name, SoundEvent buttonClickOff, SoundEvent buttonClickOn) {
    public static final BlockSetType STONE = of("stone");

    private static BlockSetType of(String sounds) {
        return new BlockSetType(sounds,
                SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + sounds + "_button.click_off")),
                SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + sounds + "_button.click_on")));
    }
}
