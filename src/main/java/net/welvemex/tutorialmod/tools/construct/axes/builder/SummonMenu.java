/*
 * Menu behind the summon tablet that holds no real inventory and shows labelled items standing for
 * structures, spread over two pages. page selects which set of DisplaySlots exists, and nextPage
 * cycles it and rebuilds the slot list. SummonScreen reads page to map clicks to structure names.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;

public class SummonMenu extends AbstractContainerMenu {

    /**
     * Either 0 or 1; read directly by SummonScreen.
     */
    public int page = 0;

    public SummonMenu(int id, Inventory inv) {
        super(ModMenuTypes.SUMMON_MENU.get(), id);
        updateSlots();
    }

    public void nextPage() {
        int totalPages = 2;
        // With two pages this toggles 0 to 1 and 1 back to 0.
        this.page = (page + 1) % totalPages;
        updateSlots();
    }

    private void updateSlots() {
        // Clearing first keeps pages from piling up, and addSlot numbers the new slots from 0
        // again.
        this.slots.clear();

        if (page == 0) {
            addPage0();
        } else {
            addPage1();
        }
    }

    private void addPage0() {
        // These positions line up with the hover boxes SummonScreen checks for page 0.
        addSlot(new DisplaySlot(0, 20, 20, named(Items.DIAMOND_BLOCK, "Summon: Gen Lab")));
        addSlot(new DisplaySlot(1, 50, 20, named(Items.NETHER_STAR, "Summon: Ruin")));
        addSlot(new DisplaySlot(2, 80, 20, named(Items.OAK_SAPLING, "Summon: Coin")));
    }

    private void addPage1() {
        // Slots step 30 pixels to the right, and the seventh item starts a second row at y 50.
        addSlot(new DisplaySlot(3, 20, 20, named(Items.DIAMOND, "Summon: Iglo")));
        addSlot(new DisplaySlot(4, 50, 20, named(Items.BOW, "Summon: House")));
        addSlot(new DisplaySlot(5, 80, 20, named(Items.MELON, "Summon: Melon Farm")));
        addSlot(new DisplaySlot(6,110, 20, named(Items.PUMPKIN, "Summon: Pumpkin Farm")));
        addSlot(new DisplaySlot(7,140, 20, named(Items.WHITE_WOOL, "Summon: Wool Farm")));
        addSlot(new DisplaySlot(8,170, 20, named(Items.WHEAT_SEEDS, "Summon: Seed Farm")));
        addSlot(new DisplaySlot(8,20, 50, named(Items.EGG, "Summon: Egg Farm")));
    }

    private ItemStack named(Item item, String name) {
        ItemStack s = new ItemStack(item);
        // The custom name is what the player sees in the hover tooltip.
        s.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        return s;
    }

    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        // Shift-clicking moves nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Stays open regardless of distance or what the player holds.
        return true;
    }
}
