/*
 * Supplies the title Summon Tablet and builds a new SummonMenu from the container id and the
 * player inventory whenever the server opens the tablet for a player.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class SummonMenuProvider implements MenuProvider {

    @Override
    public Component getDisplayName() {
        return Component.literal("Summon Tablet");
    }

    @Override
    public AbstractContainerMenu createMenu(
            int id,
            Inventory inv,
            Player player
    ) {
        return new SummonMenu(id, inv);
    }
}
