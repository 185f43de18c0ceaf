// Stand-in for Minecraft (not the real game): a plain level holding block states, block entities, scheduled ticks and entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }

    public record ScheduledTick(BlockPos pos, Block block, long due) {}

    public record PlayedSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    private final WorldBorder worldBorder = new WorldBorder();
    private DamageSources damageSources;
    private long gameTime;
    private long dayTime;
    private int updateDepth;
    protected boolean raining, thundering;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.isClientSide = clientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public RandomSource getRandom() {
        return random;
    }

    public MinecraftServer getServer() {
        return null;
    }

    public RegistryAccess registryAccess() {
        // Always empty here, while a real level returns its world's registries.
        return RegistryAccess.EMPTY;
    }

    public DamageSources damageSources() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    /** The height just above the column's top block (the overworld's bottom, -64, for an empty column). */
    public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored and every stored block counts, since the stub keeps no
        // heightmaps.
        return blocks.keySet().stream().filter(p -> p.getX() == x && p.getZ() == z).mapToInt(p -> p.getY() + 1).max().orElse(-64);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }

    // ---- blocks ----
    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.AIR.defaultBlockState();
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public LevelChunk getChunkAt(BlockPos pos) {
        // A new chunk object on each call, while the game returns the loaded chunk.
        return new LevelChunk(this, new ChunkPos(pos));
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // There is no build-height check here, and of the flag bits only 1 (neighbour updates) and
        // 16 (skip shape updates) are read.
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        Block block = state.getBlock();
        BlockEntity be = blockEntities.get(pos);
        if (be != null && (old.getBlock() != block || !(block instanceof EntityBlock))) {
            if (!isClientSide) be.preRemoveSideEffects(pos, old);
            be.setRemoved();
            blockEntities.remove(pos);
            be = null;
        }
        if (be != null) be.setBlockState(state);
        if (be == null && block instanceof EntityBlock eb) {
            be = eb.newBlockEntity(pos, state);
            if (be != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        // Updates stop past a nesting depth of 64 here, while the game's default limit is 512.
        if (isClientSide || updateDepth > 64) return true;
        updateDepth++;
        try {
            if (old.getBlock() != block && !old.isAir() && this instanceof ServerLevel sl) old.affectNeighborsAfterRemoval(sl, pos, false);
            if (old.getBlock() != block) state.onPlace(this, pos, old, false);
            if ((flags & 1) != 0) updateNeighborsAt(pos, block);
            if ((flags & 16) == 0) {
                for (Direction d : Direction.values()) {
                    BlockPos np = pos.relative(d);
                    BlockState ns = getBlockState(np);
                    if (ns.isAir()) continue;
                    BlockState updated = ns.updateShape(this, this, np, d.getOpposite(), pos, getBlockState(pos), random);
                    if (updated != ns) setBlock(np, updated, flags & ~1);
                }
            }
        } finally {
            updateDepth--;
        }
        return true;
    }

    @Override
    public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
        // Always air with flags 3 here, while the game leaves the position's fluid block (water
        // for a waterlogged block) and adds flag 64 when a piston moved it.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop && !isClientSide) Block.dropResources(state, this, pos, getBlockEntity(pos), null, ItemStack.EMPTY);
        // Unlike the game, no break effect or sound is sent, and the block becomes air even where
        // it held a fluid.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    private final Deque<Runnable> neighborUpdates = new ArrayDeque<>();
    private final List<Runnable> addedUpdates = new ArrayList<>();
    private boolean updatingNeighbors;

    /** Queued as vanilla's neighbour updater: nested updates run after the current one, none is dropped. */
    public void updateNeighborsAt(BlockPos pos, Block source) {
        for (Direction d : Direction.values()) {
            BlockPos np = pos.relative(d);
            addedUpdates.add(() -> {
                BlockState ns = getBlockState(np);
                if (!ns.isAir()) ns.handleNeighborChanged(this, np, source, null, false);
            });
        }
        if (updatingNeighbors) return;
        updatingNeighbors = true;
        try {
            while (!addedUpdates.isEmpty() || !neighborUpdates.isEmpty()) {
                for (int i = addedUpdates.size() - 1; i >= 0; i--) neighborUpdates.push(addedUpdates.get(i));
                addedUpdates.clear();
                neighborUpdates.pop().run();
            }
        } finally {
            updatingNeighbors = false;
            neighborUpdates.clear();
            addedUpdates.clear();
        }
    }

    /**
     * Reads only the weak signal each neighbour sends toward this block, while the game also
     * counts strong signal carried through solid blocks.
     */
    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction d : Direction.values()) {
            BlockPos np = pos.relative(d);
            if (getBlockState(np).getSignal(this, np, d) > 0) return true;
        }
        return false;
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    /**
     * Samples points every 0.05 blocks and treats any block it hits as a full cube, ignoring the
     * Block mode, while the game walks the grid exactly against real shapes.
     */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo();
        Vec3 dir = to.subtract(from);
        double len = dir.length();
        BlockPos last = null;
        for (double t = 0; t <= len; t += 0.05) {
            Vec3 p = from.add(dir.scale(len == 0 ? 0 : t / len));
            BlockPos bp = BlockPos.containing(p.x, p.y, p.z);
            if (bp.equals(last)) continue;
            BlockState s = getBlockState(bp);
            boolean fluid = !s.getFluidState().isEmpty();
            boolean hit = fluid ? (ctx.fluid() == ClipContext.Fluid.ANY || (ctx.fluid() == ClipContext.Fluid.SOURCE_ONLY && s.getFluidState().isSource())
                    || (ctx.fluid() == ClipContext.Fluid.WATER && s.is(Blocks.WATER)))
                    : !s.isAir();
            if (hit) {
                // A hit in the first cell reports UP, since there is no previous cell, while the
                // game takes the face from the shape it hit.
                Direction face = Direction.UP;
                if (last != null) for (Direction d : Direction.values())
                    if (bp.relative(d).equals(last)) face = d;
                return new BlockHitResult(p, face, bp, false);
            }
            last = bp;
        }
        // The game gives a miss the face nearest the reverse of the ray, not always UP.
        return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
    }

    /**
     * Every mode but NONE acts alike here: blocks inside the sphere with resistance under 1200 are
     * removed, with no rays, entity damage or drops.
     */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (isClientSide || interaction == ExplosionInteraction.NONE) return;
        int r = (int) Math.ceil(radius);
        BlockPos c = BlockPos.containing(x, y, z);
        Explosion explosion = () -> source instanceof net.minecraft.world.entity.item.PrimedTnt t ? t.getOwner() : source instanceof net.minecraft.world.entity.LivingEntity l ? l : null;
        for (BlockPos p : BlockPos.betweenClosed(c.offset(-r, -r, -r), c.offset(r, r, r))) {
            BlockState s = getBlockState(p);
            if (!s.isAir() && sq(p.getX() + 0.5 - x) + sq(p.getY() + 0.5 - y) + sq(p.getZ() + 0.5 - z) <= radius * radius && s.getBlock().getExplosionResistance() < 1200) {
                removeBlock(p.immutable(), false);
                if (this instanceof ServerLevel server) s.getBlock().wasExploded(server, p.immutable(), explosion);
            }
        }
    }

    private static double sq(double d) {
        return d * d;
    }

    // ---- entities ----
    @Override
    public boolean addFreshEntity(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) out.add(p);
        return out;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)) out.add(e);
        return out;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    public Player getNearestPlayer(Entity from, double maxDistance) {
        Player best = null;
        double bestSq = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (Player p : players()) {
            double d = p.distanceToSqr(from);
            if (p != from && d <= bestSq) {
                best = p;
                bestSq = d;
            }
        }
        return best;
    }

    // ---- effects ----
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Sounds are only appended to playedSounds, and nothing is sent to players.
        playedSounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, BlockPos.containing(x, y, z), sound, source, volume, pitch);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        playSound(player, pos, sound, source, 1.0F, 1.0F);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    // ---- ticking ----
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        dayTime++;
        if (!(this instanceof ServerLevel sl)) return;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due() <= gameTime) {
                due.add(t);
                it.remove();
            }
        }
        for (ScheduledTick t : due) {
            BlockState s = getBlockState(t.pos());
            if (s.is(t.block())) s.tick(sl, t.pos(), random);
        }
        tickBlockEntities(this);
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) entities.remove(e);
            else e.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }

    /** Runs the block entities' tickers got for the given level (a client level showing this one: client tickers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities(Level as) {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState s = getBlockState(be.getBlockPos());
            if (s.getBlock() instanceof EntityBlock eb) {
                BlockEntityTicker ticker = eb.getTicker(as, s, be.getType());
                if (ticker != null) ticker.tick(as, be.getBlockPos(), s, be);
            }
        }
    }

    public void randomTick(BlockPos pos) {
        BlockState s = getBlockState(pos);
        if (this instanceof ServerLevel sl && s.isRandomlyTicking()) s.randomTick(sl, pos, random);
    }
}
