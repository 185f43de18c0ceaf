// Stand-in for Minecraft (not the real game): the advancements screen (one tab per root advancement, pages of tabs).
package net.minecraft.client.gui.screens.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Here init registers no advancement listener and no tab is ever selected or drawn, whereas
 * Minecraft's screen makes itself the client's advancement listener in init, which fills its tabs.
 */
public class AdvancementsScreen extends Screen {
    static final int MAX_TABS = 8;
    private static final Component TITLE = Component.translatable("gui.advancements");
    private static int tabPage;
    private static int maxPages;
    private final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);
    private final Map<AdvancementHolder, AdvancementTab> tabs = new LinkedHashMap<>();
    @Nullable private final Screen lastScreen;

    public AdvancementsScreen(@Nullable Screen lastScreen) {
        super(TITLE);
        this.lastScreen = lastScreen;
    }

    public void onAddAdvancementRoot(AdvancementHolder root) {
        tabs.put(root, new AdvancementTab(minecraft, this, tabs.size(), root));
    }

    @Override
    protected void init() {
        layout.addTitleHeader(TITLE, font);
        layout.addToFooter(Button.builder(Component.translatable("gui.done"), b -> onClose()).width(200).build());
        layout.visitWidgets(this::addRenderableWidget);
        layout.arrangeElements();
        if (tabs.size() > MAX_TABS) {
            maxPages = tabs.size() / MAX_TABS;
            tabPage = Math.min(tabPage, maxPages);
        }
    }

    @Override
    public void onClose() { minecraft.setScreen(lastScreen); }
}
