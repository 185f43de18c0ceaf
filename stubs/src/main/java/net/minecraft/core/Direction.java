// Stand-in for Minecraft (not the real game): the six block faces.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int dx, dy, dz, data2d;

    Direction(int dx, int dy, int dz, int data2d) { this.dx = dx; this.dy = dy; this.dz = dz; this.data2d = data2d; }

    public int getStepX() { return dx; }
    public int getStepY() { return dy; }
    public int getStepZ() { return dz; }
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }

    public Axis getAxis() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

    public Direction getOpposite() {
        return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; };
    }

    public Direction getClockWise() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("No clockwise of " + this); };
    }

    public Direction getCounterClockWise() { return getClockWise().getOpposite(); }

    public float toYRot() { return (data2d & 3) * 90f; }

    public static Direction fromYRot(double yRot) { return List.of(SOUTH, WEST, NORTH, EAST).get((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

    public enum Axis implements Predicate<Direction> {
        X, Y, Z;
        public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
        public boolean test(Direction d) { return d != null && d.getAxis() == this; }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        /**
         * HORIZONTAL iterates SOUTH, WEST, NORTH, EAST here. The game's HORIZONTAL plane iterates
         * NORTH, EAST, SOUTH, WEST, so a loop over it visits the faces in a different order.
         */
        HORIZONTAL(List.of(SOUTH, WEST, NORTH, EAST)), VERTICAL(List.of(UP, DOWN));
        private final List<Direction> dirs;
        Plane(List<Direction> dirs) { this.dirs = dirs; }
        public Iterator<Direction> iterator() { return dirs.iterator(); }
        public boolean test(Direction d) { return dirs.contains(d); }
    }
}
