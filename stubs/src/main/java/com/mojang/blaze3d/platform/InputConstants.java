// Stand-in for Minecraft (not the real game): input key constants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE;
        public Key getOrCreate(int value) { return new Key(this, value); }
    }
    public record Key(Type type, int value) {
        public int getValue() { return value; }
        public Type getType() { return type; }
    }
    public static Key getKey(int keyCode, int scanCode) { return new Key(Type.KEYSYM, keyCode); }
}
