/*
 * Turns a chat command into a block picture. A message "$build name" from a player not in survival
 * mode reads name.png from the image-build folder in the game directory and lays it flat at the
 * player's height. Each pixel becomes one block, with image x along world x and image y along
 * world z. Each block is the palette entry whose RGB lies nearest by squared distance. The palette
 * is filled once when the class loads and is only read after that.
 */
package net.welvemex.tutorialmod.hooks.pixelmapping;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class ImageRead {

    private static Level level;

    /**
     * Keys are default block states, so placed blocks always use their default state.
     */
    private static final Map<BlockState, int[]> palette = new HashMap<>();

    static {
        // Dirt/ground
        palette.put(Blocks.DIRT.defaultBlockState(), new int[]{134, 96, 67});

        // Wool colors
        palette.put(Blocks.WHITE_WOOL.defaultBlockState(), new int[]{240, 240, 240});
        palette.put(Blocks.ORANGE_WOOL.defaultBlockState(), new int[]{255, 125, 0});
        palette.put(Blocks.MAGENTA_WOOL.defaultBlockState(), new int[]{200, 60, 200});
        palette.put(Blocks.LIGHT_BLUE_WOOL.defaultBlockState(), new int[]{100, 180, 255});
        palette.put(Blocks.YELLOW_WOOL.defaultBlockState(), new int[]{255, 255, 0});
        palette.put(Blocks.LIME_WOOL.defaultBlockState(), new int[]{100, 200, 40});
        palette.put(Blocks.PINK_WOOL.defaultBlockState(), new int[]{255, 180, 200});
        palette.put(Blocks.GRAY_WOOL.defaultBlockState(), new int[]{80, 80, 80});
        palette.put(Blocks.LIGHT_GRAY_WOOL.defaultBlockState(), new int[]{180, 180, 180});
        palette.put(Blocks.CYAN_WOOL.defaultBlockState(), new int[]{20, 140, 140});
        palette.put(Blocks.PURPLE_WOOL.defaultBlockState(), new int[]{120, 40, 160});
        palette.put(Blocks.BLUE_WOOL.defaultBlockState(), new int[]{60, 68, 170});
        palette.put(Blocks.BROWN_WOOL.defaultBlockState(), new int[]{100, 70, 50});
        palette.put(Blocks.GREEN_WOOL.defaultBlockState(), new int[]{0, 120, 0});
        palette.put(Blocks.RED_WOOL.defaultBlockState(), new int[]{180, 0, 0});
        palette.put(Blocks.BLACK_WOOL.defaultBlockState(), new int[]{20, 20, 20});

        // Concrete colors
        palette.put(Blocks.WHITE_CONCRETE.defaultBlockState(), new int[]{220, 220, 220});
        palette.put(Blocks.ORANGE_CONCRETE.defaultBlockState(), new int[]{255, 100, 0});
        palette.put(Blocks.MAGENTA_CONCRETE.defaultBlockState(), new int[]{190, 60, 190});
        palette.put(Blocks.LIGHT_BLUE_CONCRETE.defaultBlockState(), new int[]{80, 150, 220});
        palette.put(Blocks.YELLOW_CONCRETE.defaultBlockState(), new int[]{255, 220, 0});
        palette.put(Blocks.LIME_CONCRETE.defaultBlockState(), new int[]{80, 200, 40});
        palette.put(Blocks.PINK_CONCRETE.defaultBlockState(), new int[]{240, 150, 180});
        palette.put(Blocks.GRAY_CONCRETE.defaultBlockState(), new int[]{60, 60, 60});
        palette.put(Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState(), new int[]{160, 160, 160});
        palette.put(Blocks.CYAN_CONCRETE.defaultBlockState(), new int[]{0, 120, 120});
        palette.put(Blocks.PURPLE_CONCRETE.defaultBlockState(), new int[]{100, 30, 140});
        palette.put(Blocks.BLUE_CONCRETE.defaultBlockState(), new int[]{40, 50, 150});
        palette.put(Blocks.BROWN_CONCRETE.defaultBlockState(), new int[]{90, 60, 40});
        palette.put(Blocks.GREEN_CONCRETE.defaultBlockState(), new int[]{0, 100, 0});
        palette.put(Blocks.RED_CONCRETE.defaultBlockState(), new int[]{160, 0, 0});
        palette.put(Blocks.BLACK_CONCRETE.defaultBlockState(), new int[]{10, 10, 10});
    }



    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        String message = event.getMessage().getString();
        Player player = event.getPlayer();

        Level level = player.level();

        // The prefix includes the space, so "$build" alone is ignored, and substring(7) skips
        // exactly these seven characters; "$build logo " yields "logo".
        if (message.startsWith("$build ")) {

            // Not allowed in survival mode (id 0)
            if (player.gameMode().getId() == 0) {
                return;
            }

            String filename = message.substring(7).trim();
            // The player's block position is the corner of the picture, matching pixel 0,0.
            buildImage(level,player.blockPosition(), filename);
        }
    }

    private static void buildImage(Level level, BlockPos origin, String filename) {
        try {
            Path dir  = FMLPaths.GAMEDIR.get().resolve("image-build");
            // The extension is added here, so "$build logo" reads image-build/logo.png.
            Path file = dir.resolve(filename + ".png");

            // Only files inside the image-build directory may be read
            if (!file.normalize().startsWith(dir.normalize())) {
                return;
            }

            if (!java.nio.file.Files.exists(file)) {
                System.out.println("Image not found: " + file);
                return;
            }

            BufferedImage img;
            // try-with-resources closes the stream even if decoding throws, and ImageIO.read
            // returns null instead of throwing when no reader recognizes the data.
            try (InputStream in = java.nio.file.Files.newInputStream(file)) {
                img = ImageIO.read(in);
            }
            if (img == null) return; // not a readable image

            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {

                    // getRGB packs ARGB into one int and alpha is dropped, so transparent pixels
                    // still place a block; 0xFF866043 gives r=134, g=96, b=67, exactly dirt.
                    int rgb = img.getRGB(x, y);
                    int r = (rgb >> 16) & 0xFF;
                    int g = (rgb >> 8) & 0xFF;
                    int b = rgb & 0xFF;

                    BlockState chosen = matchColor(r, g, b);

                    // A 10x5 image covers x to x+9 and z to z+4, all at the player's y.
                    BlockPos target = origin.offset(x, 0, y);
                    // Every pixel overwrites whatever was there, and UPDATE_ALL notifies
                    // neighbours and clients.
                    level.setBlock(target, chosen, Block.UPDATE_ALL);
                }
            }

        } catch (IOException e) {
            // Blocks placed before a read error stay in place; the error is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Scans all 33 palette entries; the largest possible distance, 3*255^2 = 195075, is below
     * MAX_VALUE, so the first entry always replaces the dirt default.
     */
    private static BlockState matchColor(int r, int g, int b) {

        int best = Integer.MAX_VALUE;
        BlockState chosen = Blocks.DIRT.defaultBlockState();

        for (var entry : palette.entrySet()) {

            int[] color = entry.getValue();
            int dist = colorDistance(r, g, b, color[0], color[1], color[2]);

            // The strict comparison keeps the entry found first on a tie, and HashMap order
            // decides which that is; for pure red (255,0,0), red wool scores 75^2 = 5625 and beats
            // red concrete at 9025.
            if (dist < best) {
                best = dist;
                chosen = entry.getKey();
            }
        }

        return chosen;
    }

    /**
     * Squared distance orders colours the same way as true distance, so no square root is needed,
     * and the result fits in an int.
     */
    private static int colorDistance(int r1, int g1, int b1, int r2, int g2, int b2) {
        int dr = r1 - r2;
        int dg = g1 - g2;
        int db = b1 - b2;

        return dr * dr + dg * dg + db * db;
    }
}
