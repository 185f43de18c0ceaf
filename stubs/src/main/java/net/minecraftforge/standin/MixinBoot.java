// Stand-in for Forge (not the real game): boots sponge-mixin and hooks it into class loading (no net.minecraft use here).
package net.minecraftforge.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraftforge.api.distmarker.Dist;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinBoot {
    private MixinBoot() {}
    private static Dist side;

    /** Once per JVM, before any net.minecraft class loads; later calls only return the side booted. */
    public static synchronized Dist boot(Dist dist) {
        if (side != null) return side;
        side = dist;
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(dist == Dist.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
            String config = ModsToml.read().mixinConfig();
            if (config != null) Mixins.addConfiguration(config);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            IMixinTransformer transformer = (IMixinTransformer) StandInMixinService.factory.createTransformer();
            ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                    // Only classes under net/minecraft/ go through the mixin transformer here, so
                    // mixins aimed at mod classes are never applied, unlike Forge, where Mixin can
                    // target mod classes as well.
                    if (name == null || !name.startsWith("net/minecraft/")) return null;
                    try {
                        String dotted = name.replace('/', '.');
                        return transformer.transformClassBytes(dotted, dotted, bytes);
                    } catch (Throwable t) {
                        System.err.println("[standin] Mixin failed on " + name);
                        t.printStackTrace();
                        return null;
                    }
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException("Mixin boot failed", e);
        }
        return side;
    }
}
