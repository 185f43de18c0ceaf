// Stand-in for Minecraft (not the real game): a player's hunger, saturation and exhaustion.
package net.minecraft.world.food;

/**
 * Tracks hunger: each 4 exhaustion costs one saturation, or one food once saturation is gone.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;

    public void eat(int nutrition, float saturation) {
        foodLevel = Math.min(20, foodLevel + nutrition);
        saturationLevel = Math.min(foodLevel, saturationLevel + saturation);
    }

    public void eat(FoodProperties food) { eat(food.nutrition(), food.saturation()); }

    public void addExhaustion(float amount) {
        exhaustionLevel = Math.min(exhaustionLevel + amount, 40.0F);
        while (exhaustionLevel > 4.0F) {
            exhaustionLevel -= 4.0F;
            if (saturationLevel > 0.0F) saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
    }

    public int getFoodLevel() { return foodLevel; }
    public boolean needsFood() { return foodLevel < 20; }
}
