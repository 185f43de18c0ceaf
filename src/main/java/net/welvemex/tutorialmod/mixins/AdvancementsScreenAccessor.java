/*
 * Mixin accessor that exposes the advancements screen's tabs field, a map keyed by advancement
 * holder, through a generated getter.
 */
package net.welvemex.tutorialmod.mixins;

import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AdvancementsScreen.class)
public interface AdvancementsScreenAccessor {

    @Accessor("tabs")
    Map<AdvancementHolder, AdvancementTab> getTabs();
}
