/*
 * Replaces the background of three-row chest screens titled exactly "customized" with a custom
 * texture and a blinking checkerboard of randomly coloured glass panes over the chest slots.
 * renderBg checks the chest through isCustomizedChest, stores the world's game time in tickCounter
 * and draws the texture in two pieces. It then asks shouldRenderOverlay about each chest slot and
 * finally cancels the vanilla background. Every other container screen is left untouched.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ContainerScreen.class)
public abstract class ChestScreenMixin extends AbstractContainerScreen<ChestMenu> {

    @org.spongepowered.asm.mixin.Shadow
    @org.spongepowered.asm.mixin.Final
    private int containerRows;

    /**
     * A single 256x256 sheet holding both the chest rows and the player inventory part.
     */
    @org.spongepowered.asm.mixin.Unique
    private static final net.minecraft.resources.ResourceLocation CUSTOM_BG =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/gui/golden_chest/generic_54_g.png");

    /**
     * Sixteen pane colours; one is picked at random for each covered slot on every frame, so
     * colours flicker while the pattern itself changes every six ticks.
     */
    @org.spongepowered.asm.mixin.Unique
    private static final net.minecraft.world.item.Item[] OVERLAY_PANES = {
            net.minecraft.world.item.Items.WHITE_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.ORANGE_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.MAGENTA_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.LIGHT_BLUE_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.YELLOW_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.LIME_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.PINK_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.GRAY_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.LIGHT_GRAY_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.CYAN_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.PURPLE_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.BLUE_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.BROWN_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.GREEN_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.RED_STAINED_GLASS_PANE,
            net.minecraft.world.item.Items.BLACK_STAINED_GLASS_PANE
    };


    /**
     * Static, so all chest screens share it. It is refreshed from game time at the start of each
     * customized render, and shouldRenderOverlay reads it.
     */
    @org.spongepowered.asm.mixin.Unique
    private static int tickCounter = 0;

    /**
     * Needed only so the class compiles as an AbstractContainerScreen subclass.
     */
    private ChestScreenMixin(ChestMenu menu, net.minecraft.world.entity.player.Inventory inv, net.minecraft.network.chat.Component title) {
        super(menu, inv, title);
    }

    @org.spongepowered.asm.mixin.injection.Inject(
            method = "renderBg",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            cancellable = true
    )
    private void injectCustomChestBg(
            GuiGraphics gfx,
            float partialTicks,
            int mouseX,
            int mouseY,
            CallbackInfo ci
    ) {
        // 🔹 Only apply when title equals the keyword
        if (!isCustomizedChest()) return;

        tickCounter = (int) net.minecraft.client.Minecraft.getInstance().level.getGameTime();

        // Centres the image on screen; for example, an image 176 wide in a window 480 wide starts
        // at x = 152.
        int left = (this.width - this.imageWidth) / 2;
        // The chest part is containerRows * 18 + 17 = 71 pixels high for three rows. The 96 pixel
        // inventory part is copied from v = 126 of the texture and placed directly below it.
        int top = (this.height - this.imageHeight) / 2;

        // chest slot rows
        gfx.blit(RenderType::guiTextured, CUSTOM_BG,
                left, top,
                0, 0,
                this.imageWidth, this.containerRows * 18 + 17,
                256, 256
        );

        // player inventory
        gfx.blit(RenderType::guiTextured, CUSTOM_BG,
                left, top + this.containerRows * 18 + 17,
                0, 126,
                this.imageWidth, 96,
                256, 256
        );

        // overlay panes
        for (int k = 0; k < containerRows * 9; k++) {
            // Chest slots come first in the menu, so indices 0 to 26 cover the three chest rows
            // and never reach the player inventory.
            Slot slot = this.menu.slots.get(k);

            var rand = net.minecraft.client.Minecraft.getInstance().level.getRandom();

            if (shouldRenderOverlay(k)) {
                int idx = rand.nextInt(OVERLAY_PANES.length);
                net.minecraft.world.item.ItemStack stack =
                        new net.minecraft.world.item.ItemStack(OVERLAY_PANES[idx], 1);


                int x = slot.x + this.leftPos;
                int y = slot.y + this.topPos;

                gfx.renderItem(stack, x, y);
            }
        }

        // skip the vanilla background
        ci.cancel();
    }

    // ------------------------------------------------------------
    // CUSTOM CHEST CHECK
    // ------------------------------------------------------------
    @org.spongepowered.asm.mixin.Unique
    private boolean isCustomizedChest() {

        // zmeni len velkost chestu (nie stav chestu)
        if (this.containerRows != 3) return false;

        // The comparison is exact and case-sensitive, so "Customized" does not qualify.
        var title = this.getTitle();

        // jednoduchy a bezpečný check
        return title.getString().equals("customized");

    }

    /**
     * Covers even slots in one phase and odd slots in the other. Phase is (time / 6) % 2, so ticks
     * 0-5 give phase 0 and cover slots 0, 2, 4, while ticks 6-11 give phase 1 and cover 1, 3, 5.
     * Rows are nine slots wide, an odd number, so the pattern alternates from row to row as a
     * checkerboard.
     */
    private boolean shouldRenderOverlay(int slotIndex) {

        // 🔹 TIME CHECKERBOARD (SPEED CONTROL)
        int phase = (tickCounter / 6) % 2; // zmeň 6 = rýchlosť

        // 🔹 SPACE CHECKERBOARD
        return (slotIndex + phase) % 2 == 0;
    }
}
