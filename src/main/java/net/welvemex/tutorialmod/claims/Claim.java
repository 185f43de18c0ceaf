/*
 * Holds one claim's owner, which stays null after the no-argument constructor, and its trusted
 * player UUIDs.
 */
package net.welvemex.tutorialmod.claims;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Claim {
    public UUID owner;
    public final Set<UUID> trusted = new HashSet<>();

    public Claim() {
    }

    public Claim(UUID owner) {
        this.owner = owner;
    }
}
