/*
 * Declares an empty class in the worldgen package with no fields or methods.
 */
package net.welvemex.tutorialmod.worldgen;

public class ModCoinPlacement {
}
