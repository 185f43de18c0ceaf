/*
 * Changes every vanilla creeper based on its custom name, compared without regard to case.
 * Creepers named "baby" get a minimum speed and a weaker blast. Creepers named "boss" get a health
 * bar, raised stats, a target goal, random summons, weather changes, a slam and contact damage,
 * and never explode. The tick hook does almost all of this and keeps per-creeper state in the
 * unique fields. The explosion hooks cancel or scale the blast, and the death-loot hook plays the
 * one-off boss death effects and drops one ModItems.HAMMER.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.welvemex.tutorialmod.entity.creeper.boss.BossTargetGoal;
import net.welvemex.tutorialmod.item.ModItems;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@org.spongepowered.asm.mixin.Mixin(Creeper.class)
public class BabyCreeperSpeedMixin {

    /**
     * Creeper's synced powered flag; the boss phase writes it directly, so the creeper turns
     * charged without any lightning strike.
     */
    @org.spongepowered.asm.mixin.Shadow
    private static net.minecraft.network.syncher.EntityDataAccessor<java.lang.Boolean> DATA_IS_POWERED;

    /**
     * Set the first time boss health drops below 100, so this creeper instance starts the storm
     * only once.
     */
    @org.spongepowered.asm.mixin.Unique
    private boolean happyplantmod$thunderstormTriggered = false;
    /**
     * Baby role seen on the previous tick; comparing against it makes refreshDimensions run only
     * on the tick the name switches into or out of baby.
     */
    @org.spongepowered.asm.mixin.Unique
    private boolean happyplantmod$wasBaby = false;

    /**
     * Boss role seen on the previous tick, used the same way as the baby flag above.
     */
    @org.spongepowered.asm.mixin.Unique
    private boolean happyplantmod$wasBoss = false;

    /**
     * Created the first tick this creeper is a boss and never replaced afterwards; the death hook
     * also treats a non-null bar as proof that this instance ticked as a boss.
     */
    @org.spongepowered.asm.mixin.Unique
    private net.minecraft.server.level.ServerBossEvent bossBar;

    /**
     * Makes sure the target goal is registered once per instance rather than on every tick.
     */
    @org.spongepowered.asm.mixin.Unique
    private boolean bossGoalAdded = false;

    /**
     * Forced to false on every boss tick, together with a zero swell direction, so the fuse never
     * counts down.
     */
    @org.spongepowered.asm.mixin.Shadow
    @org.spongepowered.asm.mixin.Final
    private static net.minecraft.network.syncher.EntityDataAccessor<java.lang.Boolean> DATA_IS_IGNITED;

    /**
     * Names a spawned skinned creeper can receive; the boss counts nearby creepers with any of
     * these names to cap them. With one entry the random pick is always index 0.
     */
    @org.spongepowered.asm.mixin.Unique
    private static final String[] CREEPER_SKINS = new String[]{
            "robot"
    };

    /**
     * Runs at the start of every creeper tick on both client and server. The role is recomputed
     * from the name each time, so renaming a creeper switches its behaviour on the next tick.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "tick",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD")
    )
    private void injectBabySpeed(CallbackInfo ci) {

        // ============================================================
        // REFRESH HITBOX (Baby + Boss)
        // Recalculates the bounding box whenever the role changes.
        // ============================================================
        Creeper self = (Creeper)(Object)this;

        // Only an exact match counts: "Baby" qualifies and "baby 2" does not. Both flags are false
        // when there is no custom name.
        boolean isBaby = self.hasCustomName() && self.getName().getString().equalsIgnoreCase("baby");
        boolean isBoss = self.hasCustomName() && self.getName().getString().equalsIgnoreCase("boss");

        if (isBaby != happyplantmod$wasBaby) {
            // If a rename goes straight from baby to boss, both blocks fire and the dimensions are
            // refreshed twice in that tick.
            self.refreshDimensions();
            happyplantmod$wasBaby = isBaby;
        }

        if (isBoss != happyplantmod$wasBoss) {
            self.refreshDimensions();
            happyplantmod$wasBoss = isBoss;
        }

        // ============================================================
        // BOSS HEALTH BAR (visible to nearby players)
        // ============================================================
        if (isBoss && bossBar == null) {

            // The bar starts green and full, and its text is fixed.
            bossBar = new net.minecraft.server.level.ServerBossEvent(
                    Component.literal("Boss Creeper"),
                    net.minecraft.world.BossEvent.BossBarColor.GREEN,
                    net.minecraft.world.BossEvent.BossBarOverlay.PROGRESS
            );
            bossBar.setProgress(1.0f);
            // tag the boss creeper
            self.addTag("boss_creeper");
        }

        // DYNAMIC COLOR + PROGRESS UPDATE
        if (bossBar != null) {

            // Fraction of max health. For example, 90/400 = 0.225 gives yellow, 60/400 = 0.15
            // gives red, and 200/400 = 0.5 stays green because the checks are strictly below.
            float progress = self.getHealth() / self.getMaxHealth();

            // color based on health
            if (progress < 0.2f) {
                bossBar.setColor(net.minecraft.world.BossEvent.BossBarColor.RED);
            } else if (progress < 0.5f) {
                bossBar.setColor(net.minecraft.world.BossEvent.BossBarColor.YELLOW);
            } else {
                bossBar.setColor(net.minecraft.world.BossEvent.BossBarColor.GREEN);
            }

            bossBar.setProgress(progress);
        }

        // Viewers are only changed on the server side, and the ServerLevel cast below relies on
        // that check.
        if (bossBar != null && isBoss && !self.level().isClientSide()) {

            for (ServerPlayer player : ((net.minecraft.server.level.ServerLevel)self.level()).players()) {

                double dist = player.distanceTo(self);

                // Players within 40 blocks see the bar, and anyone who moves farther out is
                // removed on the next tick, so the viewer set follows the players.
                if (dist < 40) {
                    bossBar.addPlayer(player);
                } else {
                    bossBar.removePlayer(player);
                }
            }
        }


        // Once the creeper dies or loses its boss name, the bar loses all viewers. The bar object
        // is kept, so renaming the creeper back to boss lets the distance loop add players again.
        if (bossBar != null && (!self.isAlive() || !isBoss)) {
            bossBar.removeAllPlayers();
        }

        // ============================================================
        // BABY BEHAVIOR
        // ============================================================
        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("baby")) {

            AttributeInstance speed = self.getAttribute(Attributes.MOVEMENT_SPEED);

            // Raises the base speed to at least 0.4 but never lowers a higher value. After the
            // first tick the condition is false, so each later tick costs only one comparison.
            if (speed != null && speed.getBaseValue() < 0.4) {
                speed.setBaseValue(0.4);
            }
        }

        // ============================================================
        // BOSS BEHAVIOR
        // ============================================================
        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("boss")) {

            // ------------------------------
            // DISABLE EXPLOSION ATTACK
            // ------------------------------
            if (isBoss) {
                // continuously ensure boss never "charges"
                self.setSwellDir(0);
                // Resetting the swell direction and the ignited flag each tick keeps the fuse from
                // advancing; explodeCreeper is also cancelled below as a second guard.
                self.getEntityData().set(DATA_IS_IGNITED, false);
            }

            AttributeInstance speed = self.getAttribute(Attributes.MOVEMENT_SPEED);
            AttributeInstance step  = self.getAttribute(Attributes.STEP_HEIGHT);
            AttributeInstance dmg   = self.getAttribute(Attributes.ATTACK_DAMAGE);
            AttributeInstance hp    = self.getAttribute(Attributes.MAX_HEALTH);

            // The speed check doubles as a done marker: once base speed is 0.3 the block is
            // skipped, so health is filled to 400 only once instead of every tick. If any of the
            // four attributes is missing, nothing is changed.
            if (speed != null && speed.getBaseValue() < 0.3
                    && step != null && dmg != null && hp != null) {

                speed.setBaseValue(0.3);
                step.setBaseValue(2.0);
                dmg.setBaseValue(80.0);
                hp.setBaseValue(400.0);

                // Sets current health to the new maximum so the boss starts full; for example, a
                // vanilla creeper at 20 HP jumps to 400.
                self.setHealth((float) hp.getBaseValue());
            }

            // add combat AI (also when the boss comes back from a save with its attributes already set)
            if (!bossGoalAdded) {
                bossGoalAdded = true;
                self.targetSelector.addGoal(1, new BossTargetGoal(self));
            }

            // ============================================================
            // BOSS ABILITIES
            // ============================================================
            if (self.getHealth() < 200f) {

                // 1. Summon mini creepers
                if (self.getRandom().nextInt(40) == 0) {

                    // Counts creepers named baby inside the boss's box grown by 20 blocks on each
                    // side. This runs on a 1 in 40 roll, roughly every two seconds at 20 ticks per
                    // second, and only while boss health is under 200, half of the 400 set above.
                    long babyCount = self.level().getEntitiesOfClass(
                            Creeper.class,
                            self.getBoundingBox().inflate(20),
                            c -> c.hasCustomName() && c.getName().getString().equalsIgnoreCase("baby")
                    ).size();

                    // Allows at most 8 nearby babies. A new one appears within one block of the
                    // boss on each horizontal axis, because (nextDouble() - 0.5) * 2 lies in [-1,
                    // 1).
                    if (babyCount < 8) {
                        Creeper mini = new Creeper(EntityType.CREEPER, self.level());
                        if (mini != null) {
                            // The name alone makes it a baby; its own ticks apply the speed
                            // minimum and the smaller explosion.
                            mini.setCustomName(Component.literal("baby"));
                            mini.snapTo(self.getX() + (self.getRandom().nextDouble() - 0.5) * 2,
                                    self.getY(),
                                    self.getZ() + (self.getRandom().nextDouble() - 0.5) * 2,
                                    self.getYRot(), self.getXRot());
                            self.level().addFreshEntity(mini);
                        }
                    }
                }


                // 2. Summon skinned creeper
                if (self.getRandom().nextInt(200) == 0) {

                    // Uses the same 20-block count but matches any name in CREEPER_SKINS. This
                    // runs on a 1 in 200 roll, about every ten seconds, and is capped at 4.
                    long skinnedCount = self.level().getEntitiesOfClass(
                            Creeper.class,
                            self.getBoundingBox().inflate(20),
                            c -> c.hasCustomName() && java.util.Arrays.stream(CREEPER_SKINS)
                                    .anyMatch(s -> c.getName().getString().equalsIgnoreCase(s))
                    ).size();

                    if (skinnedCount < 4) {
                        Creeper skinned = new Creeper(EntityType.CREEPER, self.level());
                        if (skinned != null) {
                            // random skin selection
                            String skin = CREEPER_SKINS[self.getRandom().nextInt(CREEPER_SKINS.length)];

                            skinned.setCustomName(Component.literal(skin));
                            skinned.snapTo(self.getX() + (self.getRandom().nextDouble() - 0.5) * 2,
                                    self.getY(),
                                    self.getZ() + (self.getRandom().nextDouble() - 0.5) * 2,
                                    self.getYRot(), self.getXRot());
                            self.level().addFreshEntity(skinned);
                        }
                    }
                }


                // 3. Summon TNT
                if (self.getRandom().nextInt(80) == 0) {

                    // The TNT lands within 8 blocks of the boss horizontally, because
                    // (nextDouble() - 0.5) * 16 lies in [-8, 8), starts 10 blocks above it and has
                    // no owner.
                    PrimedTnt tnt = new PrimedTnt(
                            self.level(),
                            self.getX() + (self.getRandom().nextDouble() - 0.5) * 16,
                            self.getY() + 10,
                            self.getZ() + (self.getRandom().nextDouble() - 0.5) * 16,
                            null
                    );

                    // The fuse is 60 ticks, three seconds at 20 ticks per second; the boss takes
                    // no harm from the blast because of the explosion immunity mixin.
                    tnt.setFuse(60);
                    self.level().addFreshEntity(tnt);
                }

                // 4. Summon lightning
                if (self.getRandom().nextInt(100) == 0) {

                    for (int i = 0; i < 8; i++) {

                        // Places eight bolts at 45 degree steps on a 10 block circle: i = 0 gives
                        // (10, 0), i = 2 gives (0, 10) and i = 4 gives (-10, 0).
                        double angle = i * (Math.PI / 4);

                        double dx = Math.cos(angle) * 10;
                        double dz = Math.sin(angle) * 10;

                        LightningBolt bolt = new LightningBolt(EntityType.LIGHTNING_BOLT, self.level());
                        if (bolt != null) {
                            // Bolts are placed at the boss's Y, not on the ground under each ring
                            // point.
                            bolt.setPos(self.getX() + dx, self.getY(), self.getZ() + dz);
                            self.level().addFreshEntity(bolt);
                        }
                    }
                }

                // 5. Charge/powerup
                if (!self.isPowered()) {
                    // Written on each tick the creeper is not charged, so the charged state comes
                    // back if something clears it while health stays under 200.
                    self.getEntityData().set(DATA_IS_POWERED, true);
                }
            }

            // Trigger thunderstorm below 100 HP
            if (self.getHealth() < 100f && !happyplantmod$thunderstormTriggered) {

                // The flag is set before the side check, so the client copy of the entity marks
                // itself too, but only the server copy changes the weather.
                happyplantmod$thunderstormTriggered = true;

                if (!self.level().isClientSide() && self.level() instanceof net.minecraft.server.level.ServerLevel server) {
                    // The arguments are clear time, weather time, raining and thundering, giving a
                    // 6000-tick storm, which is five minutes at 20 ticks per second.
                    server.setWeatherParameters(
                            0,      // clear
                            6000,   // thunder
                            true,
                            true
                    );
                }
            }

            if (isBoss && !self.level().isClientSide()) {

                // slam attack (upward launch)
                if (self.getRandom().nextInt(100) == 0) {

                    // The cast relies on the server-side check above.
                    ServerLevel server = (ServerLevel) self.level();

                    // Finds the nearest player within 40 blocks, or null; only server players are
                    // thrown.
                    net.minecraft.world.entity.player.Player target = server.getNearestPlayer(self, 40);

                    if (target instanceof ServerPlayer serverPlayer) {

                        // upward launch
                        target.teleportTo(
                                target.getX(),
                                target.getY() + 2.5,
                                target.getZ()
                        );

                        // directional throw
                        double dx = self.getX() - target.getX();
                        // The vector runs from the player to one block above the boss's feet, so
                        // the throw pulls the player toward the boss rather than away.
                        double dy = (self.getY() + 1.0) - target.getY();
                        double dz = self.getZ() - target.getZ();

                        // normalize direction
                        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        // A length near zero means the player is already at that point. The vector
                        // is then left unnormalized, and the throw is almost only the 0.2 upward
                        // term.
                        if (len > 0.0001) {
                            dx /= len;
                            dy /= len;
                            dz /= len;
                        }

                        double strength = 1.2;

                        // Velocity is 1.2 times the unit direction plus 0.2 upward. For example, a
                        // player due east at that height gets direction (-1, 0, 0) and velocity
                        // (-1.2, 0.2, 0).
                        target.setDeltaMovement(
                                dx * strength,
                                dy * strength + 0.2,
                                dz * strength
                        );

                        // Marks the entity so the server sends the new velocity to the player's
                        // client, which otherwise keeps its own motion.
                        target.hurtMarked = true;
                    }
                }

                // passive melee damage
                for (net.minecraft.world.entity.player.Player p : ((ServerLevel) self.level()).players()) {
                    // Every player within 1.5 blocks takes 2 damage as a mob attack from the boss
                    // on each tick they stay in range.
                    if (p.distanceTo(self) < 1.5) {
                        p.hurt(((net.minecraft.world.entity.monster.Creeper) (Object) this).damageSources().mobAttack((net.minecraft.world.entity.monster.Creeper) (Object) this), 2f);
                    }
                }
            }


        }
    }



    /**
     * Cancels explodeCreeper at its start for boss-named creepers, so a boss never explodes even
     * if the swell guard in the tick hook is bypassed.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "explodeCreeper",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            cancellable = true
    )
        private void preventBossExplosion(CallbackInfo ci){

        Creeper self = (Creeper)(Object)this;

        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("boss")) {
            // no vanilla explosion
            ci.cancel();
        }
    }



    /**
     * Stops the death effects from running twice for one creeper instance.
     */
    @org.spongepowered.asm.mixin.Unique
    private boolean happyplantmod$bossDeathTriggered = false;
    /**
     * Runs at the start of dropCustomDeathLoot, which supplies the server level used for
     * particles, bolts and sound. It affects only boss-named creepers, and its effects happen
     * before the vanilla body of the method.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "dropCustomDeathLoot",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD")
    )
    private void bossDeathEffects(ServerLevel level,
                                  net.minecraft.world.damagesource.DamageSource source,
                                  boolean recentlyHit,
                                  CallbackInfo ci) {

        Creeper self = (Creeper)(Object)this;

        // ============================================================
        // BOSS DEATH EVENT
        // ============================================================
        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("boss")) {

            // run death effects only once
            if (happyplantmod$bossDeathTriggered) {
                return;
            }
            happyplantmod$bossDeathTriggered = true;

            // ============================================================
            // CLEAR WEATHER (remove thunderstorm)
            // ============================================================
            if (bossBar != null && !self.level().isClientSide() && self.level() instanceof net.minecraft.server.level.ServerLevel server) {
                // Ends the storm started at 100 HP by turning rain and thunder off. It runs only
                // if this instance created a boss bar, that is, if it ticked as a boss at least
                // once.
                server.setWeatherParameters(
                        0,     // clear weather
                        1000,  // short clear time
                        false,
                        false
                );
            }

            // ============================================================
            // SOUL SPIRAL PATTERN (spiral upward particles)
            // ============================================================
            for (int i = 0; i < 60; i++) {

                // Places 60 particles on a widening spiral. Each step turns 0.35 rad, moves 0.06
                // outward and 0.03 upward, so i = 59 sits about 3.5 blocks out and 1.9 blocks up
                // after roughly 3.3 turns.
                double angle = i * 0.35;
                double radius = i * 0.06;

                double x = self.getX() + Math.cos(angle) * radius;
                double z = self.getZ() + Math.sin(angle) * radius;
                double y = self.getY() + 0.1 + (i * 0.03);

                // Each point gets one particle with zero spread and speed, so the spiral keeps its
                // exact shape.
                level.sendParticles(
                        net.minecraft.core.particles.ParticleTypes.SOUL,
                        x,
                        y,
                        z,
                        1,
                        0, 0, 0, 0
                );
            }

            // ============================================================
            // LIGHTNING EXPLOSION BURST (6 strikes around boss)
            // ============================================================
            for (int i = 0; i < 6; i++) {

                // Places six bolts 60 degrees apart on a 6 block circle; for example, i = 1 lands
                // about (3, 5.2) from the boss.
                double angle = i * (Math.PI / 3); // 60 degree spread
                double dx = Math.cos(angle) * 6;
                double dz = Math.sin(angle) * 6;

                net.minecraft.world.entity.LightningBolt bolt =
                        new net.minecraft.world.entity.LightningBolt(
                                net.minecraft.world.entity.EntityType.LIGHTNING_BOLT,
                                level
                        );

                bolt.setPos(self.getX() + dx, self.getY(), self.getZ() + dz);
                level.addFreshEntity(bolt);
            }

            // ============================================================
            // BOSS DEATH SOUND (Warden death sound)
            // ============================================================
            level.playSound(null,
                    self.blockPosition(),
                    net.minecraft.sounds.SoundEvents.WARDEN_DEATH,
                    net.minecraft.sounds.SoundSource.HOSTILE,
                    2.0f,   // volume
                    0.6f    // pitch (lower = deeper)
            );

            // ============================================================
            // GUARANTEED DROP
            // ============================================================
            self.spawnAtLocation((net.minecraft.server.level.ServerLevel) self.level(),
                    ModItems.HAMMER.get(), 1);
        }
    }


    /**
     * Rewrites the first float local stored in explodeCreeper. A stored 1.0 becomes 0.4 for a
     * creeper named baby, and any other name keeps the original value.
     */
    @org.spongepowered.asm.mixin.injection.ModifyVariable(
            method = "explodeCreeper",
            at = @org.spongepowered.asm.mixin.injection.At("STORE"),
            ordinal = 0
    )
    private float modifyExplosionStrength(float original) {

        Creeper self = (Creeper)(Object)this;

        // baby -> small explosion
        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("baby")) {
            return original * 0.4f;
        }

        // boss → bigger explosion
        if (self.hasCustomName() && self.getName().getString().equalsIgnoreCase("boss")) {
            return original * 1.6f;
        }

        return original;
    }

}
