// Stand-in for Minecraft (not the real game): one tab of the advancements screen (a root advancement).
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;

public class AdvancementTab {
    private final Minecraft minecraft;
    private final AdvancementsScreen screen;
    private final int index;
    private final AdvancementHolder root;

    public AdvancementTab(Minecraft minecraft, AdvancementsScreen screen, int index, AdvancementHolder root) {
        this.minecraft = minecraft; this.screen = screen; this.index = index; this.root = root;
    }
}
