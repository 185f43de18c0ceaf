/*
 * Keeps one static coin count, which is zero until set, with plain accessors.
 */
package net.welvemex.tutorialmod.coins;

public class ClientCoinData {

    private static int coins = 0;

    public static void set(int value) {
        coins = value;
    }

    public static int get() {
        return coins;
    }
}
