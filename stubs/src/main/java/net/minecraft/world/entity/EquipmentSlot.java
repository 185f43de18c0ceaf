// Stand-in for Minecraft (not the real game): where an entity holds or wears an item.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY, SADDLE }
