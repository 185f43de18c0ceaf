// Stand-in for Minecraft (not the real game): a shovel.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.shovel(material, attackDamage, attackSpeed));
    }
}
