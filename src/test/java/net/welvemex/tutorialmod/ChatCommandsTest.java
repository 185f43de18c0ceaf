/*
 * Drives the mod's chat commands end to end. Each test sends chat lines as the inherited player
 * through Host.chat, then checks inventory, saved coins, the client coin and colour mirrors,
 * advancements, particles, blocks and files. The helpers wrap these steps: say sends lines in
 * order, give overwrites one inventory slot, count totals an item over the inventory, and coins
 * reads CoinSavedData from the player's current level. Build tests first write a PNG with picture
 * under the game directory's image-build folder. Tests that restart the server rejoin and reassign
 * player, and the helpers then follow the new player.
 */
package net.welvemex.tutorialmod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.bank.BankLogic;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.ClientRGBData;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlockEntity;
import net.welvemex.tutorialmod.client.environment.*;
import net.welvemex.tutorialmod.coins.ClientCoinData;
import net.welvemex.tutorialmod.coins.CoinSavedData;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ChatCommandsTest extends ModTest {
    /**
     * Each line goes out as a separate chat message in the given order, so later commands see the
     * effects of earlier ones.
     */
    void say(String... lines) { for (String l : lines) Host.chat(player, l); }
    /**
     * Replaces whatever is in the slot rather than adding to it, so two calls on slot 0 leave only
     * the second stack.
     */
    void give(int slot, Item item, int n) { player.getInventory().setItem(slot, new ItemStack(item, n)); }
    int count(Item item) { return player.getInventory().countItem(item); }
    /**
     * Reads the store from the level of the current player field, so after a rejoin it follows the
     * new player.
     */
    CoinSavedData coins() { return CoinSavedData.get(player.serverLevel()); }
    /**
     * Looks up the advancement under the happyplantmod namespace on the running server and reports
     * whether this player has completed it.
     */
    boolean done(String adv) {
        return player.getAdvancements().getOrStartProgress(Host.server().getAdvancements()
                .get(ResourceLocation.fromNamespaceAndPath("happyplantmod", adv))).isDone();
    }
    /**
     * Raising the level and then sending any plain chat line produces the unlock message that
     * bankDepositsAndWithdraws checks.
     */
    void unlockBank() { player.experienceLevel = 100; say("hi"); }

    @Test
    void shopTradesCoinsAndDiamonds() {
        // Exactly the 10 coins a claim shovel costs, so the purchase leaves 0 on the server, and
        // the client mirror must show 0 as well.
        coins().setCoins(player.getUUID(), 10);
        say("$buy claim");
        assertEquals(1, count(ModItems.CLAIM_SHOVEL.get()));
        assertEquals(0, coins().getCoins(player.getUUID()));
        assertEquals(0, ClientCoinData.get());
        give(0, Items.DIAMOND, 64);
        // A full stack of 64 diamonds buys coins, and the client mirror then reads 10.
        say("$buy coins");
        assertEquals(10, ClientCoinData.get());
        // give overwrites slot 0 with a fresh full stack before each purchase; 64 diamonds buy six
        // elevator blocks.
        give(0, Items.DIAMOND, 64);
        say("$buy e-blocks");
        assertEquals(6, count(ModBlocks.ELEVATOR_BLOCK.get().asItem()));
        // Five diamonds buy one lucky block with none left over.
        give(0, Items.DIAMOND, 5);
        say("$buy lucky-block");
        assertEquals(1, count(ModBlocks.LUCKY_BLOCK.get().asItem()));
        assertEquals(0, count(Items.DIAMOND));
        // A stack of 64 cobblestone trades for one iron ingot and is used up.
        give(0, Items.COBBLESTONE, 64);
        say("$buy iron");
        assertEquals(List.of(0, 1), List.of(count(Items.COBBLESTONE), count(Items.IRON_INGOT)));
    }

    @Test
    void shopTakesOnlyMatchingStacksAcrossSlotsAndRefusesTooFew() {
        // The diamonds are split, 4 in slot 0 and 3 in slot 5, with dirt between them. The
        // 5-diamond lucky block takes all 4 from slot 0 and 1 from slot 5, so the freed slot 0
        // gets the block, slot 5 keeps 2 and the dirt is untouched.
        give(0, Items.DIAMOND, 4);
        give(1, Items.DIRT, 64);
        give(5, Items.DIAMOND, 3);
        say("$buy lucky-block");
        assertTrue(player.getInventory().getItem(0).is(ModBlocks.LUCKY_BLOCK.get().asItem()));
        assertEquals(2, player.getInventory().getItem(5).getCount());
        assertEquals(64, count(Items.DIRT));
        // Only 2 diamonds remain, so this second purchase is refused and the counts stay as they
        // are.
        say("$buy lucky-block");
        assertEquals(List.of(2, 1), List.of(count(Items.DIAMOND), count(ModBlocks.LUCKY_BLOCK.get().asItem())));
        // Overwrites slot 5's 2 diamonds with 1, too few for a name tag; the refusal message names
        // the item.
        give(5, Items.DIAMOND, 1);
        say("$buy nametag");
        assertEquals(List.of(1, 0), List.of(count(Items.DIAMOND), count(Items.NAME_TAG)));
        assertTrue(messages().contains("Not enough diamonds to buy a Name Tag!"));
        // One coin short of the claim shovel: the balance stays 9 and no shovel is given.
        coins().setCoins(player.getUUID(), 9);
        say("$buy claim");
        assertEquals(9, coins().getCoins(player.getUUID()));
        assertEquals(0, count(ModItems.CLAIM_SHOVEL.get()));
        assertTrue(messages().contains("Not enough coins to buy a Claim Shovel!"));
    }

    @Test
    void shopDropsGoodsWhenInventoryIsFull() {
        // Fills all 36 main slots with stone so no slot is free, then puts 3 diamonds in slot 0.
        // The name tag costs 2, leaving 1 diamond, and it must appear as a dropped item entity in
        // the level.
        for (int i = 0; i < 36; i++) give(i, Items.STONE, 64);
        give(0, Items.DIAMOND, 3);
        say("$buy nametag");
        assertEquals(1, count(Items.DIAMOND));
        assertTrue(player.level().getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(Items.NAME_TAG)));
    }

    @Test
    void bankDepositsAndWithdraws() {
        unlockBank();
        assertTrue(messages().contains("§aBank access unlocked at level 100!"));
        give(0, Items.DIRT, 10);
        // Deposits 4 of the 10 dirt (6 left), reads a balance of 4, and withdraws 3 (9 in the
        // inventory). It then asks for 5 when only 1 is banked, which fails and leaves 9.
        say("$bank dirt 4", "$bank get dirt", "$unbank dirt 3", "$unbank dirt 5");
        assertEquals(9, count(Items.DIRT));
        assertTrue(messages().containsAll(List.of("Deposited 4 dirt", "dirt in bank: 4", "Withdrew 3 dirt", "Not enough dirt in bank.")), messages().toString());
    }

    @Test
    void bankNeedsAccessAndAwardsBankirAt1000Stone() {
        // One level short of the unlock: all three bank commands must give the same refusal and
        // leave the 10 dirt in place.
        player.experienceLevel = 99;
        give(0, Items.DIRT, 10);
        say("$bank dirt 1", "$unbank dirt 1", "$bank get dirt");
        assertEquals(3, messages().stream().filter("You have not unlocked the bank yet."::equals).count());
        assertEquals(10, count(Items.DIRT));
        assertFalse(BankLogic.hasBankAccess(player));
        unlockBank();
        // 16 stacks give 1024 stone. Depositing 999 must not grant bank/bankir, and the single
        // stone that brings the total to 1000 must grant it.
        for (int i = 0; i < 16; i++) give(i, Items.STONE, 64);
        say("$bank stone 999");
        assertFalse(done("bank/bankir"));
        say("$bank stone 1");
        assertTrue(done("bank/bankir"));
    }

    @Test
    void bankAndCoinsSurviveARestart() {
        unlockBank();
        give(0, Items.GOLD_INGOT, 7);
        say("$bank gold 7");
        coins().setCoins(player.getUUID(), 25);
        // Stopping and starting again checks that the bank balance and the coin count are stored
        // with the world rather than held in memory.
        Host.stopServer();
        Host.startServer(false);
        // The old player object belongs to the stopped server, so the test rejoins and reassigns
        // player before using coins() and say.
        player = Host.join("Steve");
        assertEquals(25, coins().getCoins(player.getUUID()));
        say("$unbank gold 7");
        assertEquals(7, count(Items.GOLD_INGOT));
    }

    @Test
    void chatLogOnlyOnDedicatedServer() throws Exception {
        Path log = FMLPaths.GAMEDIR.get().resolve("chat-history/chat.log");
        // Deleting the file first means the existence check below reflects only this run's
        // integrated server.
        Files.deleteIfExists(log);
        say("not logged");
        assertFalse(Files.exists(log));
        // Restarts with startServer(true, true), the case this test treats as a dedicated server.
        // The IP set after joining must show up in the log.
        Host.startServer(true, true);
        player = Host.join("Steve");
        player.setIpAddress("127.0.0.5");
        say("hello world");
        // The first log line is a date and time in yyyy-MM-dd HH:mm:ss form, then IP, player name
        // and message, each separated by a comma and a space.
        assertTrue(Files.readAllLines(log).get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d, 127.0.0.5, Steve, hello world"));
    }

    @Test
    void loveSendsHeartRain() {
        say("$love");
        List<ServerLevel.SentParticles> sent = player.serverLevel().sentParticles;
        // $love sends exactly 40 heart-rain particles, each within 1.5 blocks of the player on the
        // x axis, plus a confirmation message.
        assertEquals(40, sent.size());
        assertTrue(sent.stream().allMatch(p -> p.type() == ModParticles.HEART_RAIN.get() && Math.abs(p.x() - player.getX()) < 1.5));
        assertTrue(messages().contains("§dLove storm activated!"));
    }

    @Test
    void rgbPlacesColouredBlockAndSyncsClient() {
        // Creative mode is needed here; survivalBlocksRgbAndBuild checks that survival places
        // nothing.
        player.setGameMode(GameType.CREATIVE);
        // Spaces in the argument list are accepted. 255, 128 and 1 pack as red, green and blue
        // bytes into 0xFF8001, which must appear both in the block entity below the player and in
        // the client colour map.
        say("$RGB(255, 128,1)");
        BlockPos below = player.blockPosition().below();
        assertSame(ModBlocks.RGB_BLOCK.get(), player.level().getBlockState(below).getBlock());
        assertEquals(0xFF8001, ((RGBBlockEntity) player.level().getBlockEntity(below)).getRGB());
        assertEquals(0xFF8001, ClientRGBData.get(below));
        // A two-number form and a non-numeric form are each rejected with the same error message,
        // so it is counted twice.
        say("$RGB(1,2)", "$RGB(a,b,c)");
        assertEquals(2, messages().stream().filter("Fel i RGB\u2011kommandot!"::equals).count());
    }

    @Test
    void survivalBlocksRgbAndBuild() throws Exception {
        picture("pic", 0xFFFF00);
        // In survival neither command changes the block below or at the player, and no message
        // starts with the error prefix.
        say("$RGB(1,2,3)", "$build pic");
        assertTrue(player.level().getBlockState(player.blockPosition().below()).isAir());
        assertTrue(player.level().getBlockState(player.blockPosition()).isAir());
        assertTrue(messages().stream().noneMatch(m -> m.startsWith("Fel")));
    }

    @Test
    void bedTeleportsToRespawnPoint() {
        BlockPos start = player.blockPosition();
        say("$bed");
        // With no respawn point set, $bed leaves the player where they are.
        assertEquals(start, player.blockPosition());
        BlockPos bed = new BlockPos(40, 70, -12);
        player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, bed, 0, false), false);
        say("$bed");
        assertEquals(bed, player.blockPosition());
        // A respawn point in the Nether moves the player across dimensions as well as to the
        // position.
        player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.NETHER, bed.above(), 0, false), false);
        say("$bed");
        assertEquals(List.of(Level.NETHER, bed.above()), List.of(player.level().dimension(), player.blockPosition()));
    }

    @Test
    void setSunAndCloudsFlipAndReachClient() {
        // The starting values are recorded so the test works whichever way the session flags
        // begin. Two $set calls flip both flags, two more restore them, and the client flags must
        // follow each time.
        boolean sun = SunSessionData.get(player), clouds = CloudSessionData.get(player);
        say("$set sun", "$set clouds");
        assertEquals(List.of(!sun, !sun, !clouds, !clouds), List.of(SunSessionData.get(player), ClientSunState.useCustomSun(),
                CloudSessionData.get(player), ClientCloudState.usePinkClouds()));
        say("$set sun", "$set clouds");
        assertEquals(List.of(sun, sun, clouds, clouds), List.of(SunSessionData.get(player), ClientSunState.useCustomSun(),
                CloudSessionData.get(player), ClientCloudState.usePinkClouds()));
    }

    @Test
    void buildLaysNearestColourPerPixel() throws Exception {
        player.setGameMode(GameType.CREATIVE);
        // Three pixels in a row become three blocks along +x from the player's position. Yellow
        // maps to yellow wool, near-black to black concrete and 0x86603F to dirt, each the nearest
        // palette colour.
        picture("pic", 0xFFFF00, 0x0A0A0A, 0x86603F);
        say("$build pic");
        BlockPos o = player.blockPosition();
        assertSame(Blocks.YELLOW_WOOL, player.level().getBlockState(o).getBlock());
        assertSame(Blocks.BLACK_CONCRETE, player.level().getBlockState(o.offset(1, 0, 0)).getBlock());
        assertSame(Blocks.DIRT, player.level().getBlockState(o.offset(2, 0, 0)).getBlock());
    }

    @Test
    void buildReadsOnlyExistingFilesInsideImageBuild() throws Exception {
        player.setGameMode(GameType.CREATIVE);
        // Writes a real image one folder above image-build and a text file with a .png name inside
        // it. A name leading out of the folder, a missing name and a non-image must each place
        // nothing.
        picture("../outside", 0xFFFF00);
        Files.writeString(FMLPaths.GAMEDIR.get().resolve("image-build/text.png"), "not an image");
        say("$build ../outside", "$build missing", "$build text");
        assertTrue(player.level().getBlockState(player.blockPosition()).isAir());
    }

    static void picture(String name, int... rgb) throws Exception {
        // The image is one pixel high and as wide as the number of colours given, with pixel x
        // taking rgb[x].
        BufferedImage img = new BufferedImage(rgb.length, 1, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < rgb.length; x++) img.setRGB(x, 0, rgb[x]);
        // The file is image-build/<name>.png under the game directory; a name containing ..
        // resolves outside that folder.
        Path file = FMLPaths.GAMEDIR.get().resolve("image-build").resolve(name + ".png");
        // Creates the folder if it is absent, since ImageIO.write does not create parent
        // directories.
        Files.createDirectories(file.getParent());
        ImageIO.write(img, "png", file.toFile());
    }
}
