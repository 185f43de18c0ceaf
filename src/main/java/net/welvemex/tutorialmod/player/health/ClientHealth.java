/*
 * Holds the client's copy of the thirst value received from the server, starting at 5.
 */
package net.welvemex.tutorialmod.player.health;

public class ClientHealth {
    private static int thirst = 5;

    public static void setThirst(int t) {
        thirst = t;
    }

    public static int getThirst() {
        return thirst;
    }
}
