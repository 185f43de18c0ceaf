// Stand-in for Minecraft (not the real game): a layout of elements.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public interface Layout extends LayoutElement {
    void visitChildren(Consumer<LayoutElement> visitor);
    @Override default void visitWidgets(Consumer<AbstractWidget> visitor) { visitChildren(e -> e.visitWidgets(visitor)); }
    default void arrangeElements() {}
}
