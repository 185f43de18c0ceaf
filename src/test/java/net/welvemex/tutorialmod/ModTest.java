package net.welvemex.tutorialmod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.standin.Host;
import org.junit.jupiter.api.BeforeEach;

import java.util.List;

/** Boots the mod once on the stand-in's client + integrated server; each test gets a fresh world and a joined player. */
public abstract class ModTest {
    protected ServerPlayer player;

    /**
     * The server restarts before every test, so world state never carries over. Client state does
     * carry over.
     */
    @BeforeEach
    void freshWorld() {
        Host.boot(Dist.CLIENT);
        if (Host.server() != null) Host.stopServer();
        Host.startServer(true);
        player = Host.join("Steve");
    }

    protected List<String> messages() {
        return player.messages.stream().map(c -> c.getString()).toList();
    }
}
