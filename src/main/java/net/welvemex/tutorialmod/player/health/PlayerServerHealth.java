package net.welvemex.tutorialmod.player.health;

import net.minecraft.server.level.ServerPlayer;

public class PlayerServerHealth {
    private int thirstLevel = 5; // init full state
    private boolean dehydrated = false;

    //sets the thirst on server and it has nothing to do with the client
    public void setThirst(int t) {
        // Clamps to 0..5, so 7 becomes 5 and -2 becomes 0. The player is dehydrated only at 0.
        this.thirstLevel = Math.max(0, Math.min(5, t));
        this.dehydrated = (this.thirstLevel == 0);
    }

    public int getThirst() {
        return thirstLevel;
    }

    public boolean isDehydrated() {
        return dehydrated;
    }

    /**
     * Deals 1 damage on each call while dehydrated, so the damage rate depends on how often tick
     * runs.
     */
    public void tick(ServerPlayer player) {
        // Simple dehydration effect: hurt player if thirst is empty
        if (dehydrated) {
            player.hurt(player.damageSources().generic(), 1.0F);
        }
    }
}
