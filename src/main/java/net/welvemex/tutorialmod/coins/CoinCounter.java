/*
 * Wraps a mutable int coin count, which starts at zero with the no-argument constructor. add uses
 * plain int addition, so totals past Integer.MAX_VALUE wrap to negative.
 */
package net.welvemex.tutorialmod.coins;

public class CoinCounter {

    public int coins;

    public CoinCounter(int coins) {
        this.coins = coins;
    }

    public CoinCounter() {
        this.coins = 0;
    }

    public void add(int amount) {
        coins = coins + amount;
    }

    public void set(int amount) {
        coins = amount;
    }

    public int get() {
        return coins;
    }
}
