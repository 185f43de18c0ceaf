// Stand-in for Minecraft (not the real game): a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<AbstractCookingRecipe> SMELTING = simple("smelting");
    RecipeType<AbstractCookingRecipe> BLASTING = simple("blasting");
    RecipeType<AbstractCookingRecipe> SMOKING = simple("smoking");

    /**
     * Nothing is registered; the game registers each recipe type.
     */
    static <T extends Recipe<?>> RecipeType<T> simple(String name) {
        return new RecipeType<>() {
            @Override public String toString() { return name; }
        };
    }
}
