/*
 * The golden chest menu for the new chest: same layout, sized by that chest's own inventory and
 * under the new chest menu type.
 */
package net.welvemex.tutorialmod.screen.gui.children;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.welvemex.tutorialmod.block.entity.children.NewChestEntity;
import net.welvemex.tutorialmod.screen.gui.GoldenChestMenu;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;

public class NewChestMenu extends GoldenChestMenu {

    public NewChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public NewChestMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        // Throws ClassCastException if the block entity is not a NewChestEntity.
        super(ModMenuTypes.NEW_CHEST_MENU.get(), pContainerId, inv, (NewChestEntity) entity, ((NewChestEntity) entity).inventory);
    }
}
