/*
 * Appends each chat message to chat-history/chat.log under the game directory, but only on a
 * dedicated server. Each line holds a timestamp, the sender's IP, the player name and the raw
 * message, separated by ", ".
 */
package net.welvemex.tutorialmod.client.chat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ChatFileLogger {

    /**
     * Both paths are resolved once, when the class is first loaded.
     */
    private static final Path logFolder = FMLPaths.GAMEDIR.get().resolve("chat-history");
    private static final Path logFile = logFolder.resolve("chat.log");
    private static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The current server is looked up on every call, so this expects a running server. Integrated
     * servers (singleplayer or LAN) return early and write nothing.
     */
    public static void appendChat(String playerName, String message, String ip) {

        // Do NOT log in singleplayer
        if (!ServerLifecycleHooks.getCurrentServer().isDedicatedServer()) {
            return;
        }

        try {
            // Create folder if missing
            if (!Files.exists(logFolder)) {
                Files.createDirectories(logFolder);
            }

            // Create file if missing
            if (!Files.exists(logFile)) {
                // The file is created here because the write below passes APPEND without CREATE,
                // which fails on a missing file.
                Files.createFile(logFile);
            }

            // Format line
            String timestamp = LocalDateTime.now().format(timestampFormat);
            String line = String.format("%s, %s, %s, %s", timestamp, ip, playerName, message);

            // Append to file
            Files.writeString(
                    logFile,
                    line + System.lineSeparator(),
                    StandardOpenOption.APPEND
            );

        } catch (IOException e) {
            // Write failures are only reported to stderr; the chat event itself continues
            // unaffected.
            System.err.println("[ChatLogger] Failed to write chat line: " + e.getMessage());
        }
    }
}
