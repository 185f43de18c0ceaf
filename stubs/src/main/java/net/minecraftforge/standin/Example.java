// Stand-in for Forge (not the real game): example host: a dedicated server, one player, stdin lines become its chat.
package net.minecraftforge.standin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraftforge.api.distmarker.Dist;

public final class Example {
    private Example() {}

    public static void main(String[] args) throws IOException {
        MixinBoot.boot(Dist.DEDICATED_SERVER); // before any net.minecraft class: Run is a separate class, loaded after this
        Run.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    private static final class Run {
        static void run(BufferedReader in) throws IOException {
            Host.boot(Dist.DEDICATED_SERVER);
            for (var r : net.minecraftforge.registries.ForgeRegistries.all()) {
                long mod = r.getKeys().stream().filter(k -> k.getNamespace().equals(ModsToml.read().modId())).count();
                System.out.println(r.getRegistryKey().location() + ": " + r.getKeys().size() + " entries, " + mod + " from the mod");
            }
            Host.startServer(false);
            var player = Host.join("Player");
            int printed = 0;
            for (String line; ; ) {
                var received = player.messages;
                for (; printed < received.size(); printed++) System.out.println("[to Player] " + received.get(printed).getString());
                if ((line = in.readLine()) == null) break;
                Host.chat(player, line);
                Host.tick();
            }
            Host.stopServer();
        }
    }
}
