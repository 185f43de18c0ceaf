// Stand-in for Minecraft (not the real game): a kind of menu and how to make one on the client.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> GENERIC_9x3 = new MenuType<>((id, inv) -> new ChestMenu(MenuType.GENERIC_9x3, id, inv, 3));
    public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>((id, inv) -> new ChestMenu(MenuType.GENERIC_9x6, id, inv, 6));
    public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>(CraftingMenu::new);
    public static final MenuType<FurnaceMenu> FURNACE = new MenuType<>(FurnaceMenu::new);

    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }

    public T create(int id, Inventory inventory) { return constructor.create(id, inventory); }

    /** Forge's: a menu made on the client from the extra data the server sent. */
    public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
        return constructor instanceof IContainerFactory<T> f ? f.create(id, inventory, extraData) : create(id, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }
}
