// Stand-in for Minecraft (not the real game): a furnace-style recipe.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe implements Recipe<Object> {}
