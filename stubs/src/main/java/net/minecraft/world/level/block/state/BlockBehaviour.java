// Stand-in for Minecraft (not the real game): the overridable behaviour of blocks, their properties and the state base.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected final boolean hasCollision;
    protected final float explosionResistance;
    protected final boolean isRandomlyTicking;
    protected final SoundType soundType;
    public final float speedFactor;
    public final float jumpFactor;
    protected final ResourceKey<Block> id;

    protected BlockBehaviour(Properties properties) {
        if (properties.id == null) throw new NullPointerException("Block id not set");
        this.properties = properties;
        this.id = properties.id;
        this.hasCollision = properties.hasCollision;
        this.explosionResistance = properties.explosionResistance;
        this.isRandomlyTicking = properties.isRandomlyTicking;
        this.soundType = properties.soundType;
        this.speedFactor = properties.speedFactor;
        this.jumpFactor = properties.jumpFactor;
    }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        // In this stub the returned codec fails on any decode, whatever factory is given; vanilla
        // builds a working codec that creates the block from its properties.
        return MapCodec.unit(() -> { throw new UnsupportedOperationException("block codecs are not used by the stand-in"); });
    }

    protected abstract MapCodec<? extends Block> codec();

    /**
     * In this stub one colour serves every state; vanilla's properties hold a function of the
     * state, so its map colour can differ from state to state.
     */
    public MapColor defaultMapColor() { return properties.mapColor; }

    protected boolean hasLootTable() { return !properties.noLootTable; }

    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel level, BlockPos pos, boolean movedByPiston) {}

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {}

    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                                     BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return state;
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {}

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return hasCollision ? state.getShape(level, pos, context) : Shapes.empty();
    }

    protected boolean isSignalSource(BlockState state) { return false; }

    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) { return null; }

    /**
     * This stub answers true for every WATER and AIR query and decides LAND by the collision flag
     * alone; vanilla asks whether the collision shape is a full block, and for WATER whether the
     * state holds water.
     */
    protected boolean isPathfindable(BlockState state, PathComputationType type) {
        return type != PathComputationType.LAND || !hasCollision;
    }

    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }

    protected boolean isRandomlyTicking(BlockState state) { return isRandomlyTicking; }

    protected BlockState rotate(BlockState state, Rotation rotation) { return state; }

    protected boolean canBeReplaced(BlockState state) { return properties.replaceable; }

    protected float getDestroySpeed(BlockState state) { return properties.destroyTime; }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        ResourceKey<Block> id;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isRandomlyTicking;
        boolean requiresCorrectToolForDrops;
        boolean ignitedByLava;
        boolean replaceable;
        boolean liquid;
        boolean isAir;
        boolean spawnTerrainParticles = true;
        boolean noLootTable;
        float destroyTime;
        float explosionResistance;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        MapColor mapColor = MapColor.NONE;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        OffsetType offsetType = OffsetType.NONE;
        PushReaction pushReaction = PushReaction.NORMAL;

        private Properties() {}

        public static Properties of() { return new Properties(); }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties ignitedByLava() { ignitedByLava = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties air() { isAir = true; return this; }
        public Properties noTerrainParticles() { spawnTerrainParticles = false; return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties instabreak() { return strength(0.0F); }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties strength(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, resistance);
            return this;
        }
        public Properties explosionResistance(float resistance) { explosionResistance = Math.max(0.0F, resistance); return this; }
        public Properties speedFactor(float factor) { speedFactor = factor; return this; }
        public Properties jumpFactor(float factor) { jumpFactor = factor; return this; }
        public Properties sound(SoundType type) { soundType = type; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> emission) { lightEmission = emission; return this; }
        public Properties mapColor(MapColor color) { mapColor = color; return this; }
        public Properties instrument(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
        public Properties offsetType(OffsetType type) { offsetType = type; return this; }
        public Properties pushReaction(PushReaction reaction) { pushReaction = reaction; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        private int lightEmission = -1;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        protected abstract BlockState asState();

        public Block getBlock() { return owner; }

        public boolean is(Block block) { return owner == block; }

        public boolean is(TagKey<Block> tag) { return Blocks.isInTag(owner, tag); }

        public boolean isAir() { return owner.properties.isAir; }

        public int getLightEmission() {
            if (lightEmission < 0) lightEmission = owner.properties.lightEmission.applyAsInt(asState());
            return lightEmission;
        }

        public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.getDestroySpeed(asState()); }

        public PushReaction getPistonPushReaction() { return owner.properties.pushReaction; }

        public boolean requiresCorrectToolForDrops() { return owner.properties.requiresCorrectToolForDrops; }

        public boolean canOcclude() { return owner.properties.canOcclude; }

        /**
         * Here any block with collision blocks motion; vanilla goes by whether the state is solid
         * and makes exceptions for cobweb and bamboo saplings.
         */
        public boolean blocksMotion() { return owner.hasCollision; }

        public boolean isRandomlyTicking() { return owner.isRandomlyTicking(asState()); }

        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

        public boolean canBeReplaced() { return owner.canBeReplaced(asState()); }

        public FluidState getFluidState() { return owner.getFluidState(asState()); }

        public MenuProvider getMenuProvider(Level level, BlockPos pos) { return owner.getMenuProvider(asState(), level, pos); }

        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }

        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }

        public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.useItemOn(stack, asState(), level, hit.getBlockPos(), player, hand, hit);
        }

        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
            return owner.useWithoutItem(asState(), level, hit.getBlockPos(), player, hit);
        }

        public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
            owner.entityInside(asState(), level, pos, entity, effectApplier);
        }

        public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
            owner.onPlace(asState(), level, pos, oldState, movedByPiston);
        }

        public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean movedByPiston) {
            owner.affectNeighborsAfterRemoval(asState(), level, pos, movedByPiston);
        }

        public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
            owner.neighborChanged(asState(), level, pos, neighborBlock, orientation, movedByPiston);
        }

        public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                                      BlockPos neighborPos, BlockState neighborState, RandomSource random) {
            return owner.updateShape(asState(), level, ticks, pos, direction, neighborPos, neighborState, random);
        }

        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }

        public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
            return owner.getShape(asState(), level, pos, context);
        }

        public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getSignal(asState(), level, pos, direction); }

        public BlockState rotate(Rotation rotation) { return owner.rotate(asState(), rotation); }
    }
}
