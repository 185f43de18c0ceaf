// Stand-in for Minecraft (not the real game): a grid of elements (row, column), arranged left to right.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Rows here sit a fixed 20 pixels apart and only horizontal alignment is kept, while Minecraft's
 * GridLayout sizes each row to its tallest child, adds spacing and aligns vertically too.
 */
public class GridLayout implements Layout {
    private record Cell(LayoutElement element, int row, int column, LayoutSettings settings) {}
    private final List<Cell> cells = new ArrayList<>();
    private int x, y;

    public <T extends LayoutElement> T addChild(T child, int row, int column, LayoutSettings settings) {
        cells.add(new Cell(child, row, column, settings));
        arrangeElements();
        return child;
    }
    public <T extends LayoutElement> T addChild(T child, int row, int column) { return addChild(child, row, column, defaultCellSetting()); }
    public LayoutSettings defaultCellSetting() { return LayoutSettings.defaults(); }

    @Override public void arrangeElements() {
        int cx = x;
        int maxCol = cells.stream().mapToInt(Cell::column).max().orElse(-1);
        for (int c = 0; c <= maxCol; c++) {
            int width = 0;
            for (Cell cell : cells) if (cell.column == c) width = Math.max(width, cell.element.getWidth());
            for (Cell cell : cells)
                if (cell.column == c) cell.element.setPosition(cx + (int) ((width - cell.element.getWidth()) * cell.settings.xAlignment), y + cell.row * 20);
            cx += width;
        }
    }

    @Override public void visitChildren(Consumer<LayoutElement> visitor) { cells.forEach(c -> visitor.accept(c.element)); }
    @Override public void setX(int x) { this.x = x; arrangeElements(); }
    @Override public void setY(int y) { this.y = y; arrangeElements(); }
    @Override public int getX() { return x; }
    @Override public int getY() { return y; }
    @Override public int getWidth() { int w = 0; for (Cell c : cells) w = Math.max(w, c.element.getX() + c.element.getWidth() - x); return w; }
    @Override public int getHeight() { int h = 0; for (Cell c : cells) h = Math.max(h, c.element.getY() + c.element.getHeight() - y); return h; }
}
