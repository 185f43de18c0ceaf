/*
 * Keeps per-player counts of three resources ("dirt", "stone", "gold") in the level-saved store
 * from BankSavedData.get, and grants advancements tied to the bank. deposit and withdraw each
 * fetch or create the player's PlayerBank, change one counter, then call markDirtySafe so the
 * change is written; a rejected call returns false and leaves the dirty flag alone. A stone
 * deposit also passes the new stone total to checkBankirAdvancement, which completes "bank/bankir"
 * once the total reaches 1000 and the player is online. hasBankAccess reads whether "bank/access"
 * is complete, and checkBankAccessByLevel completes it at experience level 100.
 */
package net.welvemex.tutorialmod.bank;

import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class BankLogic {

    @SuppressWarnings("null")
    public static boolean deposit(ServerLevel level, UUID player, String type, int amount) {

        // Zero or negative amounts are refused before the store is loaded, so a deposit can never
        // lower a balance.
        if (amount <= 0) return false;

        BankSavedData data = BankSavedData.get(level);
        BankSavedData.PlayerBank bank = data.getBank(player);

        // type must equal one of three lowercase strings exactly; any other value returns false
        // without marking dirty, although getBank has already added an empty entry for a
        // first-time player. The int additions wrap to negative past Integer.MAX_VALUE.
        switch (type) {
            case "dirt" -> bank.dirt += amount;
            case "stone" -> {
                // The check receives the total after adding, e.g. 900 stored plus a 150 deposit
                // passes 1050, which meets the 1000 threshold.
                bank.stone += amount;
                // Check advancement for bankir
                checkBankirAdvancement(level, player, bank.stone);
            }
            case "gold" -> bank.gold += amount;
            default -> {
                return false;
            }
        }

        // Marking dirty only after a successful change is what makes the level's data storage save
        // the new balance.
        data.markDirtySafe();
        return true;
    }

    @SuppressWarnings("null")
    public static boolean withdraw(ServerLevel level, UUID player, String type, int amount) {

        if (amount <= 0) return false;

        BankSavedData data = BankSavedData.get(level);
        BankSavedData.PlayerBank bank = data.getBank(player);

        switch (type) {
            case "dirt" -> {
                // Each branch compares before subtracting so balances stay non-negative; with 5
                // dirt stored, withdrawing 6 returns false and leaves 5.
                if (bank.dirt < amount) return false;
                bank.dirt -= amount;
            }
            case "stone" -> {
                if (bank.stone < amount) return false;
                bank.stone -= amount;
            }
            case "gold" -> {
                if (bank.gold < amount) return false;
                bank.gold -= amount;
            }
            default -> {
                return false;
            }
        }

        data.markDirtySafe();
        return true;
    }

    /**
     * Completes "bank/bankir" when stoneAmount is at least 1000, returning quietly when the player
     * is offline, the advancement isn't loaded, or it is already done.
     */
    private static void checkBankirAdvancement(ServerLevel level, UUID playerId, int stoneAmount) {
        ResourceLocation advId = ResourceLocation.fromNamespaceAndPath(
                "happyplantmod",
                "bank/bankir"
        );

        // Check if amount meets requirement first (before touching server)
        if (stoneAmount < 1000) return;

        // Get the online player from the server's player list
        ServerPlayer player =
                level.getServer().getPlayerList().getPlayer(playerId);

        // getPlayer finds only online players; an offline account holder gets nothing now and can
        // only earn it on a later stone deposit made while online.
        if (player == null) return;

        // Get advancement directly
        AdvancementHolder adv = level.getServer()
                .getAdvancements()
                .get(advId);

        if (adv == null) return;

        // Get current progress
        AdvancementProgress progress =
                player.getAdvancements().getOrStartProgress(
                        level.getServer().getAdvancements().get(advId)
                );

        if (progress.isDone()) return;

        // Award all remaining criteria
        for (String criterion : progress.getRemainingCriteria()) {
            // Awarding every remaining criterion completes the advancement however many criteria
            // its definition has.
            player.getAdvancements().award(
                    level.getServer().getAdvancements().get(advId),
                    criterion
            );
        }
    }

    /**
     * True only when "bank/access" is complete for this player; if the advancement isn't loaded,
     * access is denied.
     */
    public static boolean hasBankAccess(ServerPlayer player) {
        ResourceLocation advId = ResourceLocation.fromNamespaceAndPath(
                "happyplantmod",
                "bank/access"
        );

        AdvancementHolder holder = player.server
                .getAdvancements()
                .get(advId);

        if (holder == null) return false;

        AdvancementProgress progress = player.getAdvancements()
                .getOrStartProgress(holder);

        return progress.isDone();
    }

    public static void checkBankAccessByLevel(ServerPlayer player) {
        // Only server-side
        if (player.level().isClientSide()) return;

        // experienceLevel is the player's level number, not their total experience points.
        int xpLevel = player.experienceLevel;

        // Bank access requires level 100
        if (xpLevel < 100) return;

        ResourceLocation advId = ResourceLocation.fromNamespaceAndPath(
                "happyplantmod",
                "bank/access"
        );

        AdvancementHolder holder = player.server
                .getAdvancements()
                .get(advId);

        if (holder == null) return;

        AdvancementProgress progress = player.getAdvancements()
                .getOrStartProgress(holder);

        // Returning when already done keeps the unlock message from being sent again on later
        // calls.
        if (progress.isDone()) return;

        // Award all remaining criteria
        for (String criterion : progress.getRemainingCriteria()) {
            player.getAdvancements().award(holder, criterion);
        }


        // Notify the player
        player.sendSystemMessage(
                Component.literal("§aBank access unlocked at level 100!")
        );
    }

}
