/*
 * Extends the advancements screen, after its init finishes, with a header row holding a back
 * button, a page counter and a forward button. The screen is viewed through accessor interfaces to
 * read its tab map and font. The buttons change the shadowed static tabPage, clamped between 0 and
 * maxPages.
 */
package net.welvemex.tutorialmod.mixins;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AdvancementsScreen.class)
public abstract class AdvancementsScreenMixin {


    /**
     * This field is static in the target, so the chosen page belongs to the screen class as a
     * whole rather than to one screen instance.
     */
    @Shadow private static int tabPage;
    @Shadow @Final private HeaderAndFooterLayout layout;
    @Shadow private static int maxPages;

    // Adds page navigation buttons to the header when there are at least 3 tabs
    @Inject(method = "init", at = @At("RETURN"))
    private void addPageButtons(CallbackInfo ci) {
        // Casting through Object lets the mixin, which the compiler sees as its own class, be
        // treated as the accessor interfaces applied to the screen.
        AdvancementsScreenAccessor acc = (AdvancementsScreenAccessor) (Object) this;
        ScreenAccessor screenAcc = (ScreenAccessor) (Object) this;
        Font font = screenAcc.getFont();

        Map<AdvancementHolder, AdvancementTab> tabs = acc.getTabs();
        if (tabs.size() >= 3) {
            GridLayout pageLayout = new GridLayout();
            StringWidget text = new StringWidget(Component.literal(String.format("%d / %d", tabPage + 1, maxPages + 1)), font);
            Consumer<Boolean> update = (back) -> {
                // The page is clamped. With maxPages 2 and tabPage 2, pressing > keeps 2 and the
                // label reads 3 / 3, and pressing < at 0 stays at 0.
                tabPage = back ? Math.max(tabPage - 1, 0) : Math.min(tabPage + 1, maxPages);
                text.setMessage(Component.literal(String.format("%d / %d", tabPage + 1, maxPages + 1)));
            };

            pageLayout.addChild(Button.builder(Component.literal("<"), b -> {update.accept(true);}).size(20, 20).build(), 0, 0, pageLayout.defaultCellSetting().alignHorizontallyLeft());
            pageLayout.addChild(text, 0, 1, pageLayout.defaultCellSetting().alignHorizontallyCenter());
            pageLayout.addChild(Button.builder(Component.literal(">"), b -> {update.accept(false);}).size(20, 20).build(), 0, 2, pageLayout.defaultCellSetting().alignHorizontallyRight());
            layout.addToHeader(pageLayout);
            // Adding the row to the header only positions it, so each widget must also be
            // registered on the screen to be drawn and to receive clicks.
            pageLayout.visitWidgets(widget -> ((ScreenAccessor)this).invokeAddRenderableWidget(widget));

        } else {
            System.out.println("[Mixin] conditions for: if this.tabs.size() > AdvancementTabType.MAX_TABS is NOT set, numb of tabs = " + tabs.size());
        }
    }


}
