/*
 * Holds the client's pink-cloud flag. It is false until SyncCloudTypePacket sets it.
 */
package net.welvemex.tutorialmod.client.environment;

public class ClientCloudState {

    private static boolean usePinkClouds = false;

    public static void set(boolean value) {
        usePinkClouds = value;
    }

    public static boolean usePinkClouds() {
        return usePinkClouds;
    }
}
