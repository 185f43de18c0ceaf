// Stand-in for Forge (not the real game): boots Mixin before JUnit loads any test class (side: -Dstandin.dist, default CLIENT).
package net.minecraftforge.standin;

import net.minecraftforge.api.distmarker.Dist;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class MixinSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Runs once per launcher session, before any test class loads. The property must name a
        // Dist constant exactly (CLIENT or DEDICATED_SERVER), or valueOf throws.
        MixinBoot.boot(Dist.valueOf(System.getProperty("standin.dist", "CLIENT")));
    }
}
