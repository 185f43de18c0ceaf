/*
 * Holds one global on/off flag for heart rain, off at startup.
 */
package net.welvemex.tutorialmod.effects;

public class HeartRainState {
    public static boolean enabled = false;
}
