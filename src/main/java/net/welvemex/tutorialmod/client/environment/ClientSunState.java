/*
 * Holds the client's custom-sun flag. It is false until SyncSunTypePacket sets it.
 */
package net.welvemex.tutorialmod.client.environment;

public class ClientSunState {

    private static boolean useCustomSun = false;

    public static void set(boolean value) {
        useCustomSun = value;
    }

    public static boolean useCustomSun() {
        return useCustomSun;
    }
}
