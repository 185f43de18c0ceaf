// Stand-in for Minecraft (not the real game): a recipe over some input (none are loaded here).
package net.minecraft.world.item.crafting;

public interface Recipe<T> {
    RecipeType<? extends Recipe<T>> getType();
}
