// Stand-in for Minecraft (not the real game): a level's square world border.
package net.minecraft.world.level.border;

import com.mojang.serialization.Dynamic;
import net.minecraft.nbt.CompoundTag;

public class WorldBorder {
    public static final Settings DEFAULT_SETTINGS = new Settings(0, 0, 0.2, 5, 5, 15, 5.9999968E7);

    private double centerX, centerZ, size = DEFAULT_SETTINGS.size;
    private double damagePerBlock = 0.2, safeZone = 5;
    private int warningBlocks = 5, warningTime = 15;
    private final java.util.List<WorldBorder> delegates = new java.util.ArrayList<>();

    /** As the server does for every other dimension: its border follows this (the overworld's) border's changes. */
    public void addDelegate(WorldBorder border) {
        delegates.add(border);
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
        delegates.forEach(d -> d.setCenter(x, z));
    }

    public void setSize(double size) {
        this.size = size;
        delegates.forEach(d -> d.setSize(size));
    }

    /**
     * Damage, safe zone and warning values stay on this border; the game's delegate listener
     * passes those to other dimensions as well.
     */
    public void applySettings(Settings s) {
        setCenter(s.centerX, s.centerZ);
        damagePerBlock = s.damagePerBlock;
        safeZone = s.safeZone;
        warningBlocks = s.warningBlocks;
        warningTime = s.warningTime;
        setSize(s.size);
    }

    public double getSize() {
        return size;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public Settings createSettings() {
        return new Settings(centerX, centerZ, damagePerBlock, safeZone, warningBlocks, warningTime, size);
    }

    public static class Settings {
        private final double centerX, centerZ, damagePerBlock, safeZone, size;
        private final int warningBlocks, warningTime;

        Settings(double centerX, double centerZ, double damagePerBlock, double safeZone, int warningBlocks, int warningTime, double size) {
            this.centerX = centerX;
            this.centerZ = centerZ;
            this.damagePerBlock = damagePerBlock;
            this.safeZone = safeZone;
            this.warningBlocks = warningBlocks;
            this.warningTime = warningTime;
            this.size = size;
        }

        public double getCenterX() { return centerX; }
        public double getCenterZ() { return centerZ; }
        public double getDamagePerBlock() { return damagePerBlock; }
        public double getSafeZone() { return safeZone; }
        public int getWarningBlocks() { return warningBlocks; }
        public int getWarningTime() { return warningTime; }
        public double getSize() { return size; }

        public static Settings read(Dynamic<?> dynamic, Settings d) {
            // A tag payload is required here, else d comes back whole; the game reads each key
            // through the Dynamic and clamps the centre.
            if (!(dynamic.getValue() instanceof CompoundTag t)) return d;
            return new Settings(t.getDoubleOr("BorderCenterX", d.centerX), t.getDoubleOr("BorderCenterZ", d.centerZ),
                    t.getDoubleOr("BorderDamagePerBlock", d.damagePerBlock), t.getDoubleOr("BorderSafeZone", d.safeZone),
                    t.getIntOr("BorderWarningBlocks", d.warningBlocks), t.getIntOr("BorderWarningTime", d.warningTime),
                    t.getDoubleOr("BorderSize", d.size));
        }

        /**
         * Writes no size lerp keys, which the game also stores.
         */
        public void write(CompoundTag t) {
            t.putDouble("BorderCenterX", centerX);
            t.putDouble("BorderCenterZ", centerZ);
            t.putDouble("BorderSize", size);
            t.putDouble("BorderSafeZone", safeZone);
            t.putDouble("BorderDamagePerBlock", damagePerBlock);
            t.putInt("BorderWarningBlocks", warningBlocks);
            t.putInt("BorderWarningTime", warningTime);
        }
    }
}
