/*
 * Drives the mod's gameplay and client changes through Host, the shared Minecraft client and the
 * player that ModTest joins, then checks only observable results: creeper variants picked by
 * custom name, boss stats, bars and death effects, name-based skins, dragon renaming, water tint,
 * particle, cloud and sun toggles, screen widgets and world-border sync. Helpers spawn entities at
 * (0, 64, 0), render them into a new BufferSource and read back texture paths or vertex heights,
 * so assertions inspect recorded draw data. Host.tick advances the server and Host.clientTick the
 * client, and each effect is asserted only after the tick that produces it.
 */
package net.welvemex.tutorialmod;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.advancements.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.entity.creeper.boss.BossTargetGoal;
import net.welvemex.tutorialmod.item.ModItems;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import static net.minecraft.world.BossEvent.BossBarColor.*;
import static org.junit.jupiter.api.Assertions.*;

class MixinsTest extends ModTest {
    /**
     * The one client instance that every test renders through and whose screens, overlays and
     * level it inspects.
     */
    final Minecraft mc = Minecraft.getInstance();

    <T extends Entity> T spawn(EntityType<T> type, String name, ServerLevel level) {
        T e = type.create(level, null);
        if (name != null) e.setCustomName(Component.literal(name));
        // Every spawned entity starts at the same spot with zero yaw and pitch, which is why
        // blocksLeftAfter lays its stone row at y 63 and the render helpers can treat the origin
        // as the model's feet.
        e.snapTo(0, 64, 0, 0, 0);
        // The custom name is applied before the entity joins the level, so the name is already
        // there on its first tick.
        level.addFreshEntity(e);
        return e;
    }
    ServerLevel ow() { return Host.overworld(); }
    Creeper creeper(String name) { return spawn(EntityType.CREEPER, name, ow()); }
    /**
     * Runs a draw callback against a fresh buffer and hands the buffer back, so callers can look
     * at what was submitted.
     */
    BufferSource draw(Consumer<BufferSource> c) { var b = new BufferSource(); c.accept(b); return b; }
    /**
     * Draws at the origin with partial tick 1, an identity PoseStack and light 0, so vertex
     * positions are in model space.
     */
    BufferSource render(Entity e) { return draw(b -> mc.getEntityRenderDispatcher().render(e, 0, 0, 0, 1, new PoseStack(), b, 0)); }
    void drawn(Entity e, String tex) { assertTrue(textures(render(e)).contains("textures/entity/" + tex)); }
    /**
     * Collects the path of each render type's texture; the Optional get throws if any buffered
     * render type has no texture.
     */
    Set<String> textures(BufferSource b) { return b.buffers().keySet().stream().map(t -> t.texture().get().getPath()).collect(Collectors.toSet()); }
    /**
     * Largest absolute vertex y across every buffer, i.e. how tall the model is drawn from the
     * origin; getAsDouble throws if nothing was drawn.
     */
    double height(BufferSource b) { return b.buffers().values().stream().flatMap(x -> x.vertices().stream()).mapToDouble(v -> Math.abs(v.y)).max().getAsDouble(); }
    /**
     * Offers 1 point of damage and returns whether hurtServer accepted it, so false means the
     * source is ignored.
     */
    boolean takes(LivingEntity e, DamageSource s) { return e.hurtServer(ow(), s, 1); }

    /**
     * Spawns a creeper by name, puts five stone blocks at x -2..2 under it, moves the player two
     * blocks away and ticks 40 times; the result is how many of the five stones are still there,
     * from 0 to 5.
     */
    long blocksLeftAfter(String name) {
        creeper(name);
        IntStream.range(-2, 3).forEach(x -> ow().setBlockAndUpdate(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState()));
        player.snapTo(2, 64, 0, 0, 0);
        Host.tick(40);
        return IntStream.range(-2, 3).filter(x -> !ow().getBlockState(new BlockPos(x, 63, 0)).isAir()).count();
    }

    /**
     * Baby size and speed, immunities shared by baby and robot creepers, and how much each named
     * creeper's blast destroys.
     */
    @Test
    void babyAndRobotCreepers() {
        var baby = creeper("baby");
        Host.tick();
        assertEquals(0.3F, baby.getBbWidth(), 1e-4);
        assertTrue(baby.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() >= 0.4);
        var src = player.damageSources();
        for (var n : List.of("baby", "robot")) {
            var c = creeper(n);
            // Both explosion and fire must be refused; one accepted hit of either makes the
            // or-expression true and fails.
            assertFalse(takes(c, src.explosion(null, null)) || takes(c, src.inFire()));
            assertTrue(takes(c, src.fall()));
        }
        // Worked expectation: a plain creeper clears all five stones (0 left), a baby leaves 3,
        // and the boss leaves all 5.
        assertEquals(List.of(0L, 3L, 5L), List.of(blocksLeftAfter("plain"), blocksLeftAfter("baby"), blocksLeftAfter("boss")));
    }

    /**
     * Boss stats, its target goal, bar colour by health, bar range, immunities, and goal setup
     * when the speed is already at the boss value.
     */
    @Test
    void bossCreeper() {
        var boss = creeper("boss");
        player.snapTo(0.5, 64, 0, 0, 0);
        Host.tick();
        // List equality uses each element's equals, so Float and Double boxes must match exactly:
        // width and health are floats, the three attribute values doubles; expected width is three
        // times 0.6.
        assertEquals(List.of(0.6F * 3, 400F, 80.0, 2.0, 0.3), List.of(boss.getBbWidth(), boss.getHealth(), boss.getAttributeValue(Attributes.ATTACK_DAMAGE),
                boss.getAttributeValue(Attributes.STEP_HEIGHT), boss.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        assertTrue(boss.targetSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof BossTargetGoal));
        // After one tick next to the boss the player has either lost health or been pushed upward.
        assertTrue(player.getHealth() < 20 || player.getDeltaMovement().y > 0);
        // Live collection of the overlay's boss events, read again after each tick below.
        var bars = mc.gui.getBossOverlay().events();
        // Map.of iterates in no fixed order, so each entry sets health and ticks on its own;
        // against 400 maximum, 300 expects green, 150 yellow and 60 red.
        Map.of(300F, GREEN, 150F, YELLOW, 60F, RED).forEach((health, colour) -> {
            boss.setHealth(health);
            Host.tick();
            assertEquals(colour, bars.iterator().next().getColor());
        });
        // Forty-five blocks away the bar must disappear after one tick.
        player.snapTo(45, 64, 0, 0, 0);
        Host.tick();
        assertTrue(bars.isEmpty());
        var src = player.damageSources();
        // Explosion, fire, fall and arrow damage are all refused, while generic damage still
        // lands.
        for (var s : List.of(src.explosion(null, null), src.inFire(), src.fall(), new DamageSource(DamageTypes.ARROW))) assertFalse(takes(boss, s));
        assertTrue(takes(boss, src.generic()));
        var loaded = creeper("boss"); // as read back from a save: the boss's speed is already set
        // The base speed is set to the boss value before the creeper's first tick, and the goal
        // must still be attached afterwards.
        loaded.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3);
        Host.tick();
        assertTrue(loaded.targetSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof BossTargetGoal));
    }

    /**
     * A boss hurt to 90 health over a long run, then killed, and the effects of its death.
     */
    @Test
    void woundedBossAndItsDeath() {
        var level = ow();
        var boss = creeper("boss");
        // The player stands 200 blocks off while the boss runs on its own.
        player.snapTo(200, 64, 0, 0, 0);
        Host.tick();
        assertFalse(boss.isPowered());
        boss.setHealth(90);
        var seen = new HashSet<>();
        // The class of every entity present on any of the 1500 ticks is recorded, so short-lived
        // TNT and lightning count even if they are gone by the end.
        for (int i = 0; i < 1500; i++) { Host.tick(); level.getAllEntities().forEach(e -> seen.add(e.getClass())); }
        assertTrue(seen.containsAll(List.of(PrimedTnt.class, LightningBolt.class)));
        assertTrue(boss.isPowered() && level.isThundering());
        var names = level.getAllEntities().stream().map(e -> e.getName().getString()).toList();
        // Exactly eight babies must be present, but robots only up to four.
        assertEquals(8, Collections.frequency(names, "baby"));
        assertTrue(Collections.frequency(names, "robot") <= 4);
        // Snapshot of entities alive before the killing blow; before.add below is true only for
        // entities not in it.
        var before = new HashSet<>(level.getAllEntities());
        // One thousand damage is far above the remaining 90 health.
        boss.hurtServer(level, level.damageSources().mobAttack(player), 1000);
        assertFalse(level.isRaining());
        // Exactly six new lightning bolts appear from the death.
        assertEquals(6, level.getAllEntities().stream().filter(e -> e instanceof LightningBolt && before.add(e)).count());
        // At least 60 soul particles, the warden death sound and a dropped hammer item are
        // expected.
        assertTrue(level.sentParticles.stream().filter(p -> p.type() == ParticleTypes.SOUL).count() >= 60);
        assertTrue(level.playedSounds.stream().anyMatch(s -> s.sound() == SoundEvents.WARDEN_DEATH));
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(ModItems.HAMMER.get())));
    }

    /**
     * Name-chosen textures and scales, and the chicken name being turned into persistent data.
     */
    @Test
    void skinsByName() {
        drawn(creeper("Ghost2"), "creeper/ghost_creeper2.png");
        // An unnamed creeper gives the baseline height; baby must be 0.6 times it and boss 3
        // times, within 1e-3.
        double plain = height(render(creeper(null)));
        assertEquals(0.6 * plain, height(render(creeper("baby"))), 1e-3);
        assertEquals(3 * plain, height(render(creeper("boss"))), 1e-3);
        var chicken = spawn(EntityType.CHICKEN, "Candy", ow());
        // Drawn twice: the second render must still pick the candy texture after the custom name
        // has been cleared.
        for (int i = 0; i < 2; i++) drawn(chicken, "chicken/candy_chicken.png");
        assertFalse(chicken.hasCustomName());
        // The name moves into the "skin" key of persistent data, lower-cased as "candy".
        assertEquals("candy", chicken.getPersistentData().getString("skin").get());
        drawn(spawn(EntityType.PIG, "gold", ow()), "pig/pig_cyan.png");
    }

    /**
     * Spawns a dragon in the given dimension, hits it for 1 with the ingot in the main hand, then
     * checks its custom name (null when it has none) and its texture.
     */
    void hitDragon(ResourceKey<Level> dim, Item ingot, String name, String tex) {
        var level = Host.server().getLevel(dim);
        var dragon = spawn(EntityType.ENDER_DRAGON, null, level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ingot));
        dragon.hurtServer(level, player.damageSources().mobAttack(player), 1);
        assertEquals(name, dragon.hasCustomName() ? dragon.getName().getString() : null);
        drawn(dragon, tex);
    }

    @Test
    void dragonHitWithIngot() {
        hitDragon(Level.OVERWORLD, Items.GOLD_INGOT, "GoldenDragon", "dragon/golden_dragon.png");
        hitDragon(Level.NETHER, Items.IRON_INGOT, "SilverDragon", "dragon/silver_dragon.png");
        // In the End a gold ingot neither renames the dragon nor changes its vanilla texture.
        hitDragon(Level.END, Items.GOLD_INGOT, null, "enderdragon/dragon.png");
    }

    /**
     * Each wool under a water block gives a different expected ARGB colour on the first tesselated
     * water vertex.
     */
    @Test
    void waterTintOverWool() {
        var p = new BlockPos(0, 64, 0);
        Map.of(Blocks.PINK_WOOL, 0xFFFF55FF, Blocks.BLACK_WOOL, 0xFF000000, Blocks.WHITE_WOOL, 0xFF3F76E4).forEach((wool, tint) -> {
            ow().setBlockAndUpdate(p.below(), wool.defaultBlockState());
            ow().setBlockAndUpdate(p, Blocks.WATER.defaultBlockState());
            var buf = new BufferBuilder();
            // Blocks are set on the server level, but the water is tesselated from the client
            // level mc.level.
            mc.getBlockRenderer().getLiquidBlockRenderer().tesselate(mc.level, p, buf, Blocks.WATER.defaultBlockState(), mc.level.getBlockState(p).getFluidState());
            assertEquals(tint, buf.vertices().get(0).color);
        });
    }

    /**
     * One H key press delivered through the keyboard handler, followed by one client tick.
     */
    void pressH() { mc.keyboardHandler.keyPress(0, GLFW.GLFW_KEY_H, 0, GLFW.GLFW_PRESS, 0); Host.clientTick(); }
    @Test
    void heartRain() {
        var spawned = mc.particleEngine.spawned;
        // Clear time 0, rain time 6000, raining on, thundering off.
        ow().setWeatherParameters(0, 6000, true, false);
        pressH();
        // Particles from the key press's own tick are discarded so only the next tick is counted.
        spawned.clear();
        Host.clientTick();
        // That tick must spawn exactly twenty heart-rain particles and nothing else.
        assertEquals(Collections.nCopies(20, ModParticles.HEART_RAIN.get()), spawned.stream().map(s -> s.options()).toList());
        spawned.clear();
        mc.levelRenderer.getWeatherEffectRenderer().tickRainParticles(mc.level, mc.gameRenderer.getMainCamera(), 1, ParticleStatus.MINIMAL);
        // The vanilla rain tick still yields only vanilla rain particles.
        assertTrue(spawned.size() > 0 && spawned.stream().allMatch(s -> s.options() == ParticleTypes.RAIN));
        pressH();
    }

    @Test
    void cloudsAndSun() {
        var clouds = mc.levelRenderer.getCloudRenderer();
        // Renders clouds, then reads the first cell of the cloud texture as a fingerprint of which
        // cloud data is active.
        Supplier<Long> cell = () -> { clouds.render(-1, CloudStatus.FANCY, 192, Vec3.ZERO, 0); return clouds.texture().cells()[0]; };
        long vanilla = cell.get();
        Host.chat(player, "$set clouds");
        long pink = cell.get();
        assertNotEquals(vanilla, pink);
        // A resource reload must keep the custom cell rather than rebuild the vanilla one.
        clouds.reload(mc.getResourceManager(), ProfilerFiller.EMPTY);
        assertEquals(pink, clouds.texture().cells()[0]);
        Host.chat(player, "$set clouds");
        // Sending the same command again brings back the vanilla cell.
        assertEquals(vanilla, cell.get());
        Supplier<Set<String>> sun = () -> textures(draw(b -> mc.levelRenderer.getSkyRenderer().renderSunMoonAndStars(new PoseStack(), b, 0, 0, 0, 1)));
        assertTrue(sun.get().contains("textures/environment/sun.png"));
        Host.chat(player, "$set sun");
        // With the custom sun on, the sky draws only that one texture: Set equality rules out moon
        // or star textures.
        assertEquals(Set.of("textures/environment/custom_sun.png"), sun.get());
        Host.chat(player, "$set sun");
    }

    @Test
    void cursorOnOpeningAChestScreen() {
        var errors = new ArrayList<>();
        // Records every GLFW error code raised while the chest screen opens.
        GLFW.glfwSetErrorCallback((code, desc) -> errors.add(code));
        BlockPos pos = player.blockPosition().offset(2, 0, 0);
        ow().setBlock(pos, ModBlocks.GOLDEN_CHEST.get().defaultBlockState(), 3);
        Host.clientUse(InteractionHand.MAIN_HAND, pos, Direction.UP);
        assertNotNull(mc.screen);
        // Setting a null callback returns the previous one, whose native memory is then freed.
        GLFW.glfwSetErrorCallback(null).free();
        // Opening the golden chest screen must have reached a GLFW call that reported
        // GLFW_NOT_INITIALIZED.
        assertTrue(errors.contains(GLFW.GLFW_NOT_INITIALIZED));
    }

    @Test
    void advancementPages() {
        // Two tabs give no page arrows; three tabs give both "<" and ">".
        for (int tabs = 2; tabs <= 3; tabs++) {
            var screen = new AdvancementsScreen(null);
            for (int i = 0; i < tabs; i++) screen.onAddAdvancementRoot(new AdvancementHolder(ResourceLocation.parse("r" + i), new Advancement(Optional.empty(), Optional.empty(), Set.of())));
            mc.setScreen(screen);
            var labels = screen.renderables().stream().map(r -> ((AbstractWidget) r).getMessage().getString()).toList();
            assertEquals(tabs == 3, labels.containsAll(List.of("<", ">")));
        }
        var screen = new AdvancementsScreen(null); // 17 tabs: three pages
        for (int i = 0; i < 17; i++) screen.onAddAdvancementRoot(new AdvancementHolder(ResourceLocation.parse("r" + i), new Advancement(Optional.empty(), Optional.empty(), Set.of())));
        mc.setScreen(screen);
        Map<String, AbstractWidget> w = new HashMap<>();
        // Widgets keyed by their label text; a later widget with the same label replaces an
        // earlier one.
        screen.renderables().forEach(r -> w.put(((AbstractWidget) r).getMessage().getString(), (AbstractWidget) r));
        var label = w.values().stream().filter(x -> x.getMessage().getString().contains(" / ")).findFirst().orElseThrow();
        var pages = new ArrayList<>(List.of(label.getMessage().getString()));
        // Three forward presses then one back: the third forward stays on 3 / 3, so paging stops
        // at the last page, and back gives 2 / 3.
        for (String b : List.of(">", ">", ">", "<")) { ((Button) w.get(b)).onPress(); pages.add(label.getMessage().getString()); }
        assertEquals(List.of("1 / 3", "2 / 3", "3 / 3", "3 / 3", "2 / 3"), pages);
        mc.setScreen(null);
    }

    /**
     * Opens a three-row chest menu with the given title, renders the GUI, requires every blit to
     * use the given background, and returns each glass-pane item's position encoded as x * 999 +
     * y.
     */
    List<Integer> paneSlots(String title, String background) {
        player.openMenu(new SimpleMenuProvider((id, inv, p) -> ChestMenu.threeRows(id, inv), Component.literal(title)));
        var g = mc.renderGui(0);
        assertTrue(g.blits.stream().allMatch(b -> b.texture().getPath().endsWith(background)));
        return g.items.stream().filter(i -> i.stack().getItem().toString().contains("glass_pane")).map(i -> i.x() * 999 + i.y()).toList();
    }

    @Test
    void customizedChest() {
        // A plain "chest" title keeps the vanilla background and shows no panes.
        assertTrue(paneSlots("chest", "/generic_54.png").isEmpty());
        var first = paneSlots("customized", "/generic_54_g.png");
        Host.tick(6);
        var later = paneSlots("customized", "/generic_54_g.png");
        // Six ticks later the panes are in a different set of slots: together the two sets fill
        // all 27 slots with no slot in both, and the first holds at least 13.
        assertTrue(first.size() >= 13 && first.size() + later.size() == 27 && Collections.disjoint(first, later));
        mc.setScreen(null);
    }

    /**
     * The client must not take the Nether border size, and must get the overworld size back on
     * return.
     */
    @Test
    void borderPacketOutsideOverworld() {
        ow().getWorldBorder().setSize(1000);
        var nether = Host.server().getLevel(Level.NETHER);
        nether.getWorldBorder().setSize(500);
        player.teleportTo(nether, 0, 64, 0, Set.of(), 0, 0, false);
        assertNotEquals(500, mc.level.getWorldBorder().getSize());
        player.teleportTo(ow(), 0, 64, 0, Set.of(), 0, 0, false);
        assertEquals(1000, mc.level.getWorldBorder().getSize());
    }
}
