// Stand-in for Minecraft (not the real game): a thing in a level with a position, motion, box, name, tags and data.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private EntityDimensions dimensions;
    public boolean hurtMarked;
    public boolean noPhysics;
    public int tickCount;
    private UUID uuid = UUID.randomUUID();
    @Nullable private Component customName;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    @Nullable private RemovalReason removalReason;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0.0, 0.0, 0.0);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    public SynchedEntityData getEntityData() { return entityData; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    @Nullable public MinecraftServer getServer() { return level == null ? null : level.getServer(); }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }

    // ---- identity and name ----
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Component getName() { return customName != null ? customName : getTypeName(); }
    protected Component getTypeName() { return type.getDescription(); }
    public Component getDisplayName() { return getName(); }
    public boolean hasCustomName() { return customName != null; }
    @Nullable public Component getCustomName() { return customName; }
    public void setCustomName(@Nullable Component name) { this.customName = name; }
    public boolean addTag(String tag) { return tags.add(tag); }

    /** Forge's per-entity data that mods keep between saves. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    // ---- position, rotation and motion ----
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getX(double scale) { return position.x + getBbWidth() * scale; }
    public double getY(double scale) { return position.y + getBbHeight() * scale; }
    public double getZ(double scale) { return position.z + getBbWidth() * scale; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public BlockPos getOnPos() { return BlockPos.containing(position.x, position.y - 0.2, position.z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Direction getDirection() { return Direction.fromYRot(getYRot()); }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.bb = makeBoundingBox();
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void snapTo(Vec3 pos) { setPos(pos); }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.add(x, y, z)); }

    public Vec3 getEyePosition() { return new Vec3(position.x, position.y + getEyeHeight(), position.z); }
    public float getEyeHeight() { return dimensions.eyeHeight(); }

    public final Vec3 calculateViewVector(float xRot, float yRot) {
        float pitch = (float) Math.toRadians(xRot);
        float yaw = (float) Math.toRadians(-yRot);
        float cy = (float) Math.cos(yaw), sy = (float) Math.sin(yaw);
        float cp = (float) Math.cos(pitch), sp = (float) Math.sin(pitch);
        return new Vec3(sy * cp, -sp, cy * cp);
    }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }

    // ---- size ----
    public AABB getBoundingBox() { return bb; }
    protected AABB makeBoundingBox() { return dimensions.makeBoundingBox(position); }
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }
    /**
     * Always standing, while the game keeps the pose in synched data and changes it for crouching,
     * sleeping, swimming and the like.
     */
    public Pose getPose() { return Pose.STANDING; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }

    /** Asks for the dimensions again (they may depend on name or state) and rebuilds the box. */
    public void refreshDimensions() {
        this.dimensions = getDimensions(getPose());
        this.bb = makeBoundingBox();
    }

    // ---- life ----
    public boolean isAlive() { return !isRemoved(); }
    public boolean isRemoved() { return removalReason != null; }
    @Nullable public RemovalReason getRemovalReason() { return removalReason; }
    public void remove(RemovalReason reason) { setRemoved(reason); }
    public void setRemoved(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }

    /** One game tick: motion is applied, the blocks stepped on and stood in react. */
    public void tick() { baseTick(); }

    /**
     * Motion moves the entity straight through blocks, scaled by the speed factor of the block
     * below and then damped, while in the game baseTick moves nothing and movement goes through
     * move() with collisions.
     */
    public void baseTick() {
        tickCount++;
        if (!noPhysics && deltaMovement.lengthSqr() > 1.0E-7) {
            float speed = level == null ? 1.0F : level.getBlockState(getOnPos()).getBlock().speedFactor;
            setPos(position.add(deltaMovement.multiply(speed, 1.0, speed)));
            deltaMovement = deltaMovement.multiply(0.91, 0.98, 0.91);
        }
        if (level != null && !isRemoved()) checkBlocks();
    }

    private void checkBlocks() {
        BlockPos below = getOnPos();
        BlockState under = level.getBlockState(below);
        // Stepping on a block counts only when y is within 0.001 above a whole block, not by the
        // game's collision-based on-ground flag.
        if (!under.isAir() && position.y - Math.floor(position.y) < 1.0E-3) under.getBlock().stepOn(level, below, under, this);
        AABB box = getBoundingBox().inflate(-1.0E-5);
        int x0 = (int) Math.floor(box.minX), y0 = (int) Math.floor(box.minY), z0 = (int) Math.floor(box.minZ);
        int x1 = (int) Math.floor(box.maxX), y1 = (int) Math.floor(box.maxY), z1 = (int) Math.floor(box.maxZ);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1 && !isRemoved(); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = level.getBlockState(p);
                    if (!s.isAir()) s.entityInside(level, p, this, InsideBlockEffectApplier.NOOP);
                }
    }

    // ---- damage ----
    /** Damages on the server side (client-side hits do nothing here). */
    public boolean hurt(DamageSource source, float amount) {
        return level instanceof ServerLevel sl && hurtServer(sl, source, amount);
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

    public boolean isInvulnerable() { return false; }

    public boolean is(Entity other) { return this == other; }

    // ---- drops ----
    @Nullable public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) { return spawnAtLocation(level, new ItemStack(item), 0.0F); }
    @Nullable public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item, int yOffset) { return spawnAtLocation(level, new ItemStack(item), yOffset); }
    @Nullable public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) { return spawnAtLocation(level, stack, 0.0F); }

    @Nullable
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack, float yOffset) {
        if (stack.isEmpty()) return null;
        ItemEntity e = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        level.addFreshEntity(e);
        return e;
    }

    // ---- messages ----
    public void sendSystemMessage(Component message) {}

    @Override public String toString() { return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", " + position + "]"; }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
