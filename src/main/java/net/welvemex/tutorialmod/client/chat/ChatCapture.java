/*
 * Handles each chat message on the server. It first runs a level-based bank access check and
 * appends the line to the chat log, then treats any message starting with "$" as a command.
 * Commands are tested one after another in separate if-blocks, and an early return in the RGB or
 * bank blocks skips every block after it. The item trades share one pattern: count the price item
 * across the inventory, shrink matching stacks slot by slot until the price is paid, then add the
 * reward or drop it at the player. Coin, sun, cloud and RGB changes are pushed to this player's
 * client through the PostOffice senders.
 */
package net.welvemex.tutorialmod.client.chat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;
import net.welvemex.tutorialmod.bank.BankLogic;
import net.welvemex.tutorialmod.bank.BankSavedData;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlockEntity;
import net.welvemex.tutorialmod.client.environment.ClientCloudState;
import net.welvemex.tutorialmod.client.environment.CloudSessionData;
import net.welvemex.tutorialmod.client.environment.SunSessionData;
import net.welvemex.tutorialmod.client.packages.PostOffice;
import net.welvemex.tutorialmod.client.packages.PostOffice2;
import net.welvemex.tutorialmod.client.packages.PostOffice3;
import net.welvemex.tutorialmod.client.packages.PostOffice4;
import net.welvemex.tutorialmod.client.packages.SyncCloudTypePacket;
import net.welvemex.tutorialmod.client.packages.SyncCoinsPacket;
import net.welvemex.tutorialmod.client.packages.SyncRGBPacket;
import net.welvemex.tutorialmod.client.packages.SyncSunTypePacket;
import net.welvemex.tutorialmod.coins.CoinSavedData;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.item.ModItems;

@Mod.EventBusSubscriber()
public class ChatCapture {

    /**
     * Runs once per chat message. The blocks below are independent ifs rather than an else-if
     * chain, so each one re-tests the message, and only exact (mostly case-insensitive) matches
     * act.
     */
    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        ServerPlayer server_player = event.getPlayer();
        // This is the same object as server_player, held under the wider Player type; both names
        // are used interchangeably below.
        Player player = event.getPlayer();

        String name = player.getName().getString();
        String message = event.getMessage().getString();
        // The address is used only for the chat log line written below.
        String ip = event.getPlayer().getIpAddress();

        Level level = server_player.level();
        // Called for every message, command or not, before any "$bank" block below checks
        // BankLogic.hasBankAccess.
        BankLogic.checkBankAccessByLevel(server_player);
        // Logging happens before command handling, so command messages are logged too, including
        // ones that are later rejected or return early.
        ChatFileLogger.appendChat(name, message, ip);
        // Messages without the "$" prefix are only logged and end here.
        if (message.startsWith("$")) {

                // This level is the one the bank deposit, withdraw and balance blocks read and
                // write.
                ServerLevel serverLevel = server_player.serverLevel();

                // equalsIgnoreCase makes "$LOVE" and "$love" equivalent; the same holds for every
                // exact command below except the RGB form.
                if (message.equalsIgnoreCase("$love")) {
                    // The burst is centred two blocks above the block at the player's feet.
                    BlockPos pos = server_player.blockPosition().above(2);
                    // Each of the 40 particles gets its own random offset: ox and oz lie in
                    // [-0.75, 0.75) and oy in [0, 1.5). For example, nextDouble() = 0.2 gives ox =
                    // (0.2 - 0.5) * 1.5 = -0.45.
                    for (int i = 0; i < 40; i++) {
                        double ox = (level.random.nextDouble() - 0.5) * 1.5;
                        double oy = level.random.nextDouble() * 1.5;
                        double oz = (level.random.nextDouble() - 0.5) * 1.5;

                        // A count of 1 with zero spread places each particle exactly at its offset
                        // point, with 0.01 as its speed.
                        serverLevel.sendParticles(
                                ModParticles.HEART_RAIN.get(),
                                pos.getX() + ox,
                                pos.getY() + oy,
                                pos.getZ() + oz,
                                1,
                                0, 0, 0,
                                0.01
                        );
                    }
                    server_player.sendSystemMessage(Component.literal("§dLove storm activated!"));
                }

                // Unlike the other commands this test is case-sensitive, and the message must both
                // begin with "$RGB(" and end with ")".
                if (message.startsWith("$RGB(") && message.endsWith(")")) {

                    // Game modes are compared by id. Returning here also skips every later block,
                    // but a "$RGB(" message cannot match any of them anyway.
                    if (player.gameMode().getId()==GameType.SURVIVAL.getId()) {
                        return; // block RGB command in survival mode
                    }


                    try {
                        // Drops the five-character "$RGB(" prefix and the closing ")". For
                        // example, "$RGB(255, 0, 128)" becomes "255, 0, 128".
                        String inside = message.substring(5, message.length() - 1);
                        // With fewer than three parts the index lookups below throw, and a
                        // non-number throws NumberFormatException. Both are caught by the catch at
                        // the end of this block. Any parts after the third are ignored.
                        String[] parts = inside.split(",");

                        int r = Integer.parseInt(parts[0].trim());
                        int g = Integer.parseInt(parts[1].trim());
                        int b = Integer.parseInt(parts[2].trim());

                        // Packs the channels as 0xRRGGBB. For example, 255, 0, 128 gives (255 <<
                        // 16) | 128 = 16711808, which is 0xFF0080.
                        int rgb = (r << 16) | (g << 8) | b;
                        // The block directly under the player's feet is replaced, whatever it was.
                        BlockPos pos = player.blockPosition().below();

                        // UPDATE_ALL notifies neighbours and sends the block change to clients, so
                        // the new block is visible before its colour arrives.
                        level.setBlock(pos, ModBlocks.RGB_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);

                        // The block entity is looked up after setBlock because it exists only once
                        // the RGB block has been placed. The instanceof pattern both checks its
                        // type and binds it.
                        BlockEntity be = level.getBlockEntity(pos);
                        if (be instanceof RGBBlockEntity rgbBe) {
                            rgbBe.setRGB(rgb);
                            // The colour sync packet goes only to the player who typed the
                            // command.
                            PostOffice2.sendToClient2(
                                    new SyncRGBPacket(pos.getX(), pos.getY(), pos.getZ(), rgb),
                                    server_player
                            );
                        }

                    } catch (Exception e) {
                        // Any failure in the parsing above ends here with a single chat reply and
                        // no further handling.
                        server_player.sendSystemMessage(Component.literal("Fel i RGB‑kommandot!"));
                    }
                }

            // Without a respawn point getRespawnConfig() is null, and the command is ignored with
            // no reply.
            if (message.equalsIgnoreCase("$bed") && event.getPlayer().getRespawnConfig() !=null) {
                BlockPos bedPos =  event.getPlayer().getRespawnConfig().pos();// ServerPlayer, not AbstractClientPlayer
                // Teleports to the respawn point's dimension at the block's integer corner
                // coordinates. The empty set marks every coordinate as absolute, and the player's
                // current yaw and pitch are kept.
                server_player.teleportTo(server_player.server.getLevel(event.getPlayer().getRespawnConfig().dimension()),
                        bedPos.getX(), bedPos.getY(), bedPos.getZ(), java.util.Set.of(), player.getYRot(), player.getXRot(), false);
            }

            // Costs 10 coins from the per-UUID balance stored in CoinSavedData.
            if (message.equalsIgnoreCase("$buy claim")) {
                ServerPlayer sp = event.getPlayer();
                CoinSavedData data = CoinSavedData.get(sp.serverLevel());
                // Both player and sp are the chatting player, so this UUID is the same one used
                // for the sync below.
                int coins = data.getCoins(player.getUUID());

                // Check balance
                if (coins >= 10) {
                    // The new balance is written first, so the sync packet below reads back the
                    // value just stored.
                    data.setCoins(player.getUUID(), coins - 10);
                    PostOffice.sendToClient(
                            new SyncCoinsPacket(data.getCoins(sp.getUUID())),
                            sp

                    );
                    // Give the items
                    ItemStack shovel = new ItemStack(ModItems.CLAIM_SHOVEL.get(), 1);

                    // If the reward does not fit in the inventory it is dropped at the player
                    // instead, so the purchase is not lost.
                    if (!player.getInventory().add(shovel)) {
                        player.drop(shovel, false);
                    }

                    // Only successful purchases are logged on the server.
                    TutorialMod.LOGGER.info("{} bought a Claim Shovel!", player.getName().getString());
                } else {
                    // This purchase and the name tag trade reply when the buyer cannot pay; the
                    // other item trades do nothing in that case.
                    sp.sendSystemMessage(Component.literal("Not enough coins to buy a Claim Shovel!"));
                }


            }

                // Trades 64 diamonds for 6 elevator blocks.
                if (message.equalsIgnoreCase("$buy e-blocks")) {
                ServerPlayer sp = event.getPlayer();
                Inventory inv = sp.getInventory();


                // Count diamonds in inventory
                int neededDiamonds = 64;
                // countItem totals every slot, so once this check passes the removal loop is sure
                // to find enough diamonds.
                int diamondFound = inv.countItem(Items.DIAMOND);

                if (diamondFound >= neededDiamonds) {

                    // Remove diamonds only from diamond slots
                    int remaining = neededDiamonds;
                    // Takes diamonds slot by slot until the price is met. For example, with stacks
                    // of 40 and 30 and a price of 64, the first stack gives 40 (24 remaining), the
                    // second gives 24 and keeps 6, then the loop breaks.
                    for (int i = 0; i < inv.getContainerSize(); i++) {
                        ItemStack stack = inv.getItem(i);

                        if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                            int remove = Math.min(stack.getCount(), remaining);
                            stack.shrink(remove);
                            remaining -= remove;

                            if (remaining <= 0) break;
                        }
                    }

                    // Give elevator blocks
                    ItemStack blocks = new ItemStack(ModBlocks.ELEVATOR_BLOCK.get(), 6);
                    if (!inv.add(blocks)) {
                        sp.drop(blocks, false);
                    }

                    sp.sendSystemMessage(Component.literal("You traded 64 diamonds for 6 Elevator Blocks!"));
                }
            }

                // Trades 5 diamonds for 1 lucky block, using the same count-then-shrink steps.
                if (message.equalsIgnoreCase("$buy lucky-block")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();


                    // Count diamonds in inventory
                    int neededDiamonds = 5;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {

                        // Remove diamonds only from diamond slots
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give lucky block
                        ItemStack blocks = new ItemStack(ModBlocks.LUCKY_BLOCK.get(), 1);
                        if (!inv.add(blocks)) {
                            sp.drop(blocks, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 5 diamonds for 1 Lucky Block"));
                    }
                }

                // Takes 20 diamonds, as set in neededDiamonds below, and gives 1 jump block.
                if (message.equalsIgnoreCase("$buy jump-blocks")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();


                    // Count diamonds in inventory
                    int neededDiamonds = 20;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {

                        // Remove diamonds
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give Jump Blocks
                        ItemStack blocks = new ItemStack(ModBlocks.JUMP_BLOCK.get(), 1);
                        if (!inv.add(blocks)) {
                            sp.drop(blocks, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 10 diamonds for 1 Jump Block!"));
                    }
                }

                // Trades 32 diamonds for 1 speed block.
                if (message.equalsIgnoreCase("$buy speed-blocks")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count diamonds in inventory
                    int neededDiamonds = 32;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {

                        // Remove diamonds
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give Speed Blocks
                        ItemStack blocks = new ItemStack(ModBlocks.SPEED_BLOCK.get(), 1);
                        if (!inv.add(blocks)) {
                            sp.drop(blocks, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 32 diamonds for 1 Speed Block!"));
                    }
                }

                // Trades 16 diamonds for 1 vanilla bedrock block.
                if (message.equalsIgnoreCase("$buy bedrock")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count diamonds in inventory
                    int neededDiamonds = 16;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {

                        // Remove diamonds
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give Bedrock
                        ItemStack blocks = new ItemStack(Blocks.BEDROCK, 1);
                        if (!inv.add(blocks)) {
                            sp.drop(blocks, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 16 diamonds for 1 Bedrock"));
                    }
                }

                // Trades 64 cobblestone for 1 iron ingot, so the counted and removed item here is
                // cobblestone, not diamonds.
                if (message.equalsIgnoreCase("$buy iron")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count cobblestone in inventory
                    int neededCobble = 64;
                    int cobbleFound = inv.countItem(Items.COBBLESTONE);

                    if (cobbleFound >= neededCobble) {

                        // Remove cobblestone
                        int remaining = neededCobble;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.COBBLESTONE)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give iron ingot
                        ItemStack iron = new ItemStack(Items.IRON_INGOT, 1);
                        if (!inv.add(iron)) {
                            sp.drop(iron, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 64 cobblestone for 1 iron ingot!"));
                    }
                }

                // Trades 64 iron ingots for 1 diamond.
                if (message.equalsIgnoreCase("$buy diamond")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count iron ingots in inventory
                    int neededIron = 64;
                    int ironFound = inv.countItem(Items.IRON_INGOT);

                    if (ironFound >= neededIron) {

                        // Remove iron ingots
                        int remaining = neededIron;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.IRON_INGOT)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give diamond
                        ItemStack diamond = new ItemStack(Items.DIAMOND, 1);
                        if (!inv.add(diamond)) {
                            sp.drop(diamond, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 64 iron ingots for 1 diamond!"));
                    }
                }

                // Trades 1 diamond for a jungle sapling.
                if (message.equalsIgnoreCase("$buy jungle-sapling")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count diamonds in inventory
                    int neededDiamond = 1;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamond) {

                        // Remove one diamond
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                    stack.shrink(1);
                                        break;
                            }
                        }

                        // Give jungle sapling
                        ItemStack sapling = new ItemStack(Items.JUNGLE_SAPLING, 1);
                        if (!inv.add(sapling)) {
                            sp.drop(sapling, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 1 diamond for a jungle sapling!"));
                    }
                }

                // Trades 32 diamonds for 1 end portal frame block.
                if (message.equalsIgnoreCase("$buy end-frame")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    // Count diamonds in inventory
                    int neededDiamonds = 32;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {


                        // Remove diamonds
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give End Portal Frame
                        ItemStack blocks = new ItemStack(Blocks.END_PORTAL_FRAME, 1);
                        if (!inv.add(blocks)) {
                            sp.drop(blocks, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 32 diamonds for 1 End frame!"));
                    }
                }

                // Trades 2 diamonds for 1 name tag, and replies when the buyer has too few.
                if (message.equalsIgnoreCase("$buy nametag")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();

                    int neededDiamonds = 2;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {

                        // Remove 2 diamonds from inventory
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give 1 Name Tag
                        ItemStack nameTag = new ItemStack(Items.NAME_TAG, 1);
                        if (!inv.add(nameTag)) {
                            sp.drop(nameTag, false);
                        }

                        sp.sendSystemMessage(Component.literal("You traded 2 diamonds for 1 Name Tag!"));
                    } else {
                        sp.sendSystemMessage(Component.literal("Not enough diamonds to buy a Name Tag!"));
                    }
                }

                // Converts 64 diamonds into 10 coins.
                if (message.equalsIgnoreCase("$buy coins")) {
                    ServerPlayer sp = event.getPlayer();
                    Inventory inv = sp.getInventory();
                    CoinSavedData data = CoinSavedData.get(sp.serverLevel());
                    // The balance is read before the diamonds are removed, and the credit below
                    // adds 10 to this value.
                    int coins = data.getCoins(player.getUUID());

                    // Count diamonds in inventory
                    int neededDiamonds = 64;
                    int diamondFound = inv.countItem(Items.DIAMOND);

                    if (diamondFound >= neededDiamonds) {


                        // Remove diamonds
                        int remaining = neededDiamonds;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);

                            if (!stack.isEmpty() && stack.is(Items.DIAMOND)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;

                                if (remaining <= 0) break;
                            }
                        }

                        // Give coins
                        data.setCoins(sp.getUUID(), coins + 10);
                        // Sends the stored balance after the update so the client shows the new
                        // total.
                        PostOffice.sendToClient(
                                new SyncCoinsPacket(data.getCoins(sp.getUUID())),
                                sp

                        );
                    }
                }
                //change sun-texture
                if (message.equalsIgnoreCase("$set sun")) {
                    // Flips this player's session flag and sends the new value, so repeating the
                    // command switches back and forth.
                    boolean newValue = !SunSessionData.get(server_player);
                    SunSessionData.set(server_player, newValue);

                    PostOffice3.sendToClient3(
                            new SyncSunTypePacket(newValue),
                            server_player
                    );
                }

                //change cloud-texture
                if (message.equalsIgnoreCase("$set clouds")) {
                    // Toggles the cloud flag the same way the sun flag is toggled above.
                    boolean newValue = !CloudSessionData.get(server_player);
                    CloudSessionData.set(server_player, newValue);
                    TutorialMod.LOGGER.info("accepted command");
                    PostOffice4.sendToClient4(
                            new SyncCloudTypePacket(newValue),
                            server_player
                    );
                    // Logs the current ClientCloudState value after the packet is sent.
                    if (ClientCloudState.usePinkClouds()) {
                        TutorialMod.LOGGER.info("usepinkcloudsboolean=true");
                    }
                    else TutorialMod.LOGGER.info("usepinkcloudsboolean=false");
                }
                // Deposit syntax is "$bank <type> <amount>". "$bank get ..." also passes this
                // prefix test, but the parts[1] check below skips it so the balance block can
                // handle it.
                if (message.startsWith("$bank ")) {

                    // Without bank access the method returns here, so none of the later blocks
                    // run.
                    if (!BankLogic.hasBankAccess(server_player)) {
                        server_player.sendSystemMessage(Component.literal("You have not unlocked the bank yet."));
                        return;
                    }

                    // Splitting on single spaces means doubled spaces yield empty parts and change
                    // the length. For example, "$bank stone 10" gives three parts, while "$bank
                    // stone 10" gives four and is ignored.
                    String[] parts = message.split(" ");
                    // get commands are handled further down
                    if (parts.length == 3 && !parts[1].equalsIgnoreCase("get")) {

                        String type = parts[1].toLowerCase();
                        int amount;
                        try {
                            amount = Integer.parseInt(parts[2]);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Zero and negative amounts are rejected silently.
                        if (amount <= 0) return;

                        // Only three item types are accepted, and the lower-cased type string is
                        // also the key passed to BankLogic.deposit.
                        Item item = switch (type) {
                            case "dirt" -> Items.DIRT;
                            case "stone" -> Items.STONE;
                            case "gold" -> Items.GOLD_INGOT;
                            default -> null;
                        };

                        if (item == null) return;

                        Inventory inv = server_player.getInventory();

                        // Check if player has enough items
                        if (inv.countItem(item) < amount) {
                            // Too few items ends the command without changing anything.
                            return; // no messages
                        }

                        // Remove items silently
                        int remaining = amount;
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack stack = inv.getItem(i);
                            if (!stack.isEmpty() && stack.is(item)) {
                                int remove = Math.min(stack.getCount(), remaining);
                                stack.shrink(remove);
                                remaining -= remove;
                                if (remaining <= 0) break;
                            }
                        }

                        // Deposit into bank
                        BankLogic.deposit(serverLevel, server_player.getUUID(), type, amount);
                        server_player.sendSystemMessage(Component.literal("Deposited " + amount + " " + type));
                    }
                }

                // ---- UNBANK COMMAND: $unbank <type> <amount> ----
                if (message.startsWith("$unbank ")) {

                    // Withdraw syntax is "$unbank <type> <amount>", with the same access check,
                    // parsing and type list as deposit.
                    if (!BankLogic.hasBankAccess(server_player)) {
                        server_player.sendSystemMessage(Component.literal("You have not unlocked the bank yet."));
                        return;
                    }

                    // Extra or doubled spaces change the part count, and then nothing happens.
                    String[] parts = message.split(" ");
                    if (parts.length == 3) {
                        String type = parts[1].toLowerCase();
                        int amount;
                        try {
                            amount = Integer.parseInt(parts[2]);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (amount <= 0) return;

                        Item item = switch (type) {
                            case "dirt" -> Items.DIRT;
                            case "stone" -> Items.STONE;
                            case "gold" -> Items.GOLD_INGOT;
                            default -> null;
                        };

                        if (item == null) return;

                        // Withdraw from bank
                        if (!BankLogic.withdraw(serverLevel, server_player.getUUID(), type, amount)) {
                            server_player.sendSystemMessage(Component.literal("Not enough " + type + " in bank."));
                            return;
                        }

                        // Give item to player
                        ItemStack stack = new ItemStack(item, amount);
                        // The withdrawn stack is added to the inventory, and whatever does not fit
                        // is dropped at the player.
                        if (!server_player.getInventory().add(stack)) {
                            server_player.drop(stack, false);
                        }

                        server_player.sendSystemMessage(Component.literal("Withdrew " + amount + " " + type));
                    }
                }

                // Show bank balance
                if (message.startsWith("$bank get ")) {

                    // Reached for messages of the form "$bank get <type>". Those messages passed
                    // the earlier "$bank " access check too, so this check repeats it.
                    if (!BankLogic.hasBankAccess(server_player)) {
                        server_player.sendSystemMessage(Component.literal("You have not unlocked the bank yet."));
                        return;
                    }

                    String[] parts = message.split(" ");
                    if (parts.length == 3) {
                        // The type here is the third part, because the second part is "get".
                        String type = parts[2].toLowerCase();

                        BankSavedData data = BankSavedData.get(serverLevel);
                        BankSavedData.PlayerBank bank = data.getBank(server_player.getUUID());

                        // Unknown types map to -1, and the value >= 0 check below turns that into
                        // no reply at all.
                        int value = switch (type) {
                            case "dirt" -> bank.dirt;
                            case "stone" -> bank.stone;
                            case "gold" -> bank.gold;
                            default -> -1;
                        };

                        if (value >= 0) {
                            server_player.sendSystemMessage(Component.literal(type + " in bank: " + value));
                        }
                    }
                }
        }
    }
}
