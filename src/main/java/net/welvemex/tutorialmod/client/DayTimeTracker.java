package net.welvemex.tutorialmod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.player.health.ClientToServerHealthPacket;
import net.welvemex.tutorialmod.player.health.PlayerHealthPostOffice;

/**
 * With no bus given, this listens on the Forge game bus, where client ticks fire.
 */
@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT)
public class DayTimeTracker {

    // 🔥 Flaskräknare (antal kvar)
    public static int flaskCount = 5;

    /**
     * -1 means no day seen yet. flaskCount is not reset along with it, so the count carries over
     * between worlds.
     */
    private static long lastKnownDay = -1; // Senast registrerade dag
    private static boolean contacted_office_about_dehydration = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;

        // Resetting here stops the next world's first tick from counting as a new day.
        if (mc.player == null || level == null) lastKnownDay = -1; // utanför en värld: nästa värld börjar om
        // Client ticks fire in both START and END phases. Acting only on END gives one update per
        // tick.
        if (event.phase != TickEvent.Phase.END || mc.player == null || level == null) return;

        if (mc.player.isCreative()) {
            // Om spelaren är i kreativt läge, rensa GUI-texten direkt
            Gui.displayText = "";
            return;
        }
        // Läs nuvarande speltids-dag
        long currentDay = level.getDayTime() / 24000; // 24000 ticks = 1 Minecraft-dygn

        if (lastKnownDay == -1) lastKnownDay = currentDay; // första ticken i världen: ingen dag har gått

        // Om en ny Minecraft-dag inträffat, minska antalet flaskor
        if (currentDay != lastKnownDay) {
            System.out.println(flaskCount);
            lastKnownDay = currentDay; // Uppdatera senast kända dag
            flaskCount = Math.max(0, flaskCount - 1); // Minska inte under 0
            // The server is told the new count every time it changes.
            PlayerHealthPostOffice.sendToServer(new ClientToServerHealthPacket(flaskCount));

        }

        // 🔥 Skapa GUI-texten med anpassade flaskor
        Gui.displayText = "\ue001".repeat(flaskCount);
    }

    // 🔥 Funktion för att fylla på flaskorna i apoteket
    public static void refillFlasks() {
         flaskCount = 5; // Återställ till 5 flaskor
        PlayerHealthPostOffice.sendToServer(new ClientToServerHealthPacket(5));
        Gui.displayText = "\ue001".repeat(flaskCount);
    }
}
