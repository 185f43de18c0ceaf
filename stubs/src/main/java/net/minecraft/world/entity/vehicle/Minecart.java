// Stand-in for Minecraft (not the real game): a rideable minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Minecart extends AbstractMinecart {
    public Minecart(EntityType<?> type, Level level) { super(type, level); }
}
