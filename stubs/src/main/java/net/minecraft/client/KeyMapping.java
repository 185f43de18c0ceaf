// Stand-in for Minecraft (not the real game): a key binding; pressing its key counts a click that consumeClick takes.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key is fixed once built, with no rebinding, unlike Minecraft's KeyMapping, which has setKey;
 * click and set here reach every mapping bound to the key.
 */
public class KeyMapping {
    private static final List<KeyMapping> ALL = new CopyOnWriteArrayList<>();
    private final String name;
    private final String category;
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.getOrCreate(keyCode);
        this.category = category;
        ALL.add(this);
    }

    public KeyMapping(String name, int keyCode, String category) { this(name, InputConstants.Type.KEYSYM, keyCode, category); }

    public static void click(InputConstants.Key key) {
        for (KeyMapping k : ALL) if (k.key.equals(key)) k.clickCount++;
    }

    public static void set(InputConstants.Key key, boolean down) {
        for (KeyMapping k : ALL) if (k.key.equals(key)) k.setDown(down);
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean isDown() { return isDown; }
    public void setDown(boolean down) { this.isDown = down; }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public InputConstants.Key getKey() { return key; }
}
