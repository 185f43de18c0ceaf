/*
 * Declares the mod's menu types in a deferred register under the happyplantmod namespace, pairing
 * each registry name with a factory that builds its menu. The entries exist only after register
 * has attached MENUS to the mod event bus and registration has run. Calling get on any
 * RegistryObject earlier, for example from a menu constructor, fails. The client uses these types
 * to pick the matching screen.
 */
package net.welvemex.tutorialmod.screen.gui;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.screen.gui.children.GiantChestMenu;
import net.welvemex.tutorialmod.screen.gui.children.NewChestMenu;
import net.welvemex.tutorialmod.screen.gui.children.ThirdChestMenu;
import net.welvemex.tutorialmod.tools.construct.axes.builder.SummonMenu;

    public class ModMenuTypes {
        public static final DeferredRegister<MenuType<?>> MENUS =
                DeferredRegister.create(Registries.MENU, "happyplantmod");

        /**
         * IForgeMenuType.create passes the container id, the player inventory and the extra buffer
         * sent on opening, so each referenced constructor must accept those three arguments.
         */
        public static final RegistryObject<MenuType<GoldenChestMenu>> GOLDEN_CHEST_MENU =
                MENUS.register("golden_chest_name",
                        () -> IForgeMenuType.create(GoldenChestMenu::new));


        public static final RegistryObject<MenuType<NewChestMenu>> NEW_CHEST_MENU =
                MENUS.register("new_chest_name",
                        () -> IForgeMenuType.create(NewChestMenu::new));
        public static final RegistryObject<MenuType<GiantChestMenu>> GIANT_CHEST_MENU =
                MENUS.register("giant_chest_name",
                        () -> IForgeMenuType.create(GiantChestMenu::new));
        public static final RegistryObject<MenuType<ThirdChestMenu>> THIRD_CHEST_MENU =
                MENUS.register("third_chest_name",
                        () -> IForgeMenuType.create(ThirdChestMenu::new));

        /**
         * SummonMenu takes no buffer, so this lambda drops it and builds the menu from the id and
         * inventory alone.
         */
        public static final RegistryObject<MenuType<SummonMenu>> SUMMON_MENU =
                MENUS.register("summon_menu",
                        () -> IForgeMenuType.create((id, inv, buf) -> new SummonMenu(id, inv)));

        /**
         * Must be called once with the mod event bus during mod setup.
         */
        public static void register(IEventBus eventBus) {
            MENUS.register(eventBus);
        }
    }
