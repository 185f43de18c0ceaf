/*
 * Menu for the third chest, built on GoldenChestMenu's layout under its own menu type. The buffer
 * constructor reads the block position from the opener's extra data, looks up the block entity in
 * the player's level and hands it to the second constructor.
 */
package net.welvemex.tutorialmod.screen.gui.children;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.welvemex.tutorialmod.block.entity.children.ThirdChestEntity;
import net.welvemex.tutorialmod.screen.gui.GoldenChestMenu;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;

public class ThirdChestMenu extends GoldenChestMenu {

    public ThirdChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public ThirdChestMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        // The block entity at that position must be a ThirdChestEntity, because its inventory is
        // passed to the parent menu; a null or any other type fails the cast.
        super(ModMenuTypes.THIRD_CHEST_MENU.get(), pContainerId, inv, (ThirdChestEntity) entity, ((ThirdChestEntity) entity).inventory);
    }
}
