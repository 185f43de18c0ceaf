/*
 * Registers the mod's block entity types in the "happyplantmod" namespace through one
 * DeferredRegister. Each entry is a supplier pairing a block entity constructor with the single
 * block allowed to hold it, so the ModBlocks lookups run only when the registry fires.
 * register(eventBus) must be called for the entries to be created, and the block entity
 * constructors read these holders, so no such entity can be built before registration.
 */
package net.welvemex.tutorialmod.block.entity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.backported.ShelfBlockEntity;
import net.welvemex.tutorialmod.block.entity.children.ABlenderBlockEntityA;
import net.welvemex.tutorialmod.block.entity.children.CoinEntity;
import net.welvemex.tutorialmod.block.entity.children.FenceEntity;
import net.welvemex.tutorialmod.block.entity.children.FenceEntity2;
import net.welvemex.tutorialmod.block.entity.children.GiantChestEntity;
import net.welvemex.tutorialmod.block.entity.children.GoldenChestEntity;
import net.welvemex.tutorialmod.block.entity.children.HdGrasBlockEntity;
import net.welvemex.tutorialmod.block.entity.children.HedgeEntity;
import net.welvemex.tutorialmod.block.entity.children.HedgeEntityTrue;
import net.welvemex.tutorialmod.block.entity.children.NewChestEntity;
import net.welvemex.tutorialmod.block.entity.children.SuperBlenderBlockEntityA;
import net.welvemex.tutorialmod.block.entity.children.ThirdChestEntity;
import net.welvemex.tutorialmod.block.furnaces.furnaceentities.FurnaceBlockEntity1;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.RGBBlockEntity;
import net.welvemex.tutorialmod.windmill.WindmillBlockEntity;

public class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "happyplantmod");

	
	/**
	 * Returns a factory that builds a Boat of the given type in the given level, passing the item
	 * supplier through to the Boat constructor.
	 */
	private static EntityType.EntityFactory<Boat> boatFactory(Supplier<Item> boatItemGetter) 
	{
		return (type, level) -> new Boat(type, level, boatItemGetter);
	}
	
/**
 * Each string is the id the type is registered under; BallBlockEntity's constructor calls
 * BALL_BE.get(), so this entry must be registered before any ball entity is made.
 */
public static final RegistryObject<BlockEntityType<BallBlockEntity>> BALL_BE = 
            BLOCK_ENTITIES.register("ball_be",
                    () -> new BlockEntityType<>(BallBlockEntity::new, Set.of(ModBlocks.BALL_BLOCK.get())));	
	

/**
 * Windmill block entities may only sit on the WINDMILL block.
 */
public static final RegistryObject<BlockEntityType<WindmillBlockEntity>> WINDMILL_BE = 
BLOCK_ENTITIES.register("windmill_be",
        () -> new BlockEntityType<>(WindmillBlockEntity::new, Set.of(ModBlocks.WINDMILL.get())));


/**
 * ShelfBlockEntity is tied to OAK_SHELF alone; any further shelf block would need adding to this
 * set to host one.
 */
public static final RegistryObject<BlockEntityType<ShelfBlockEntity>> SHELF_BE = 
		 BLOCK_ENTITIES.register("shelf_be", 
				 () -> new BlockEntityType<>( 
						 ShelfBlockEntity::new, Set.of(ModBlocks.OAK_SHELF.get()) 
						 ));
	




/**
 * BlenderBlockEntity's constructor reads this holder, binding every blender entity to this type.
 */
public static final RegistryObject<BlockEntityType<BlenderBlockEntity>> BLENDER_BE = 
        BLOCK_ENTITIES.register("blender_be",
                () -> new BlockEntityType<>(
                    BlenderBlockEntity::new,
                    Set.of(ModBlocks.BLENEDR_BLOCK.get())
                ));

/**
 * Read by ABlenderBlockEntity's constructor and valid only on ADVANCED_BLENEDER_BLOCK.
 */
public static final RegistryObject<BlockEntityType<ABlenderBlockEntity>> A_BLENDER_BE= 
        BLOCK_ENTITIES.register("a_blender_be",
                () -> new BlockEntityType<>(
                    ABlenderBlockEntity::new,
                    Set.of(ModBlocks.ADVANCED_BLENEDER_BLOCK.get())
                ));

/**
 * A separate type for ADVANCED_BLENEDER_BLOCK_A, distinct from A_BLENDER_BE.
 */
public static final RegistryObject<BlockEntityType<ABlenderBlockEntityA>> A_BLENDER_BE_A= 
        BLOCK_ENTITIES.register("a_blender_be_a",
                () -> new BlockEntityType<>(
                    ABlenderBlockEntityA::new,
                    Set.of(ModBlocks.ADVANCED_BLENEDER_BLOCK_A.get())
                ));

public static final RegistryObject<BlockEntityType<SuperBlenderBlockEntityA>> SA_BLENDER_BE_A= 
        BLOCK_ENTITIES.register("sa_blender_be_a",
                () -> new BlockEntityType<>(
                    SuperBlenderBlockEntityA::new,
                    Set.of(ModBlocks.SUPER_ADVANCED_BLENEDER_BLOCK_A.get())
                ));


public static final RegistryObject<BlockEntityType<HdGrasBlockEntity>> HD_GRAS_BLOCK_BE = BLOCK_ENTITIES.register("hd_gras_block_be",
					() -> new BlockEntityType<>( HdGrasBlockEntity::new, 
																		  Set.of(ModBlocks.HD_GRAS_BLOCK.get())));

/**
 * FENCE and FENCE2 get separate types, so each entity kind stays bound to its own block.
 */
public static final RegistryObject<BlockEntityType<FenceEntity>> FENCE_BE = BLOCK_ENTITIES.register("fence_be",
		() -> new BlockEntityType<>( FenceEntity::new, 
															  Set.of(ModBlocks.FENCE.get())));


public static final RegistryObject<BlockEntityType<FenceEntity2>> FENCE_BE2 = BLOCK_ENTITIES.register("fence_be2",
		() -> new BlockEntityType<>( FenceEntity2::new, 
															  Set.of(ModBlocks.FENCE2.get())));



/**
 * Likewise HEDGE and HEDGE_TRUE each have a type of their own.
 */
public static final RegistryObject<BlockEntityType<HedgeEntity>> HEDGE_BE = BLOCK_ENTITIES.register("hedge_be",
		() -> new BlockEntityType<>( HedgeEntity::new, 
															  Set.of(ModBlocks.HEDGE.get())));

public static final RegistryObject<BlockEntityType<HedgeEntityTrue>> HEDGE_TRUE_BE = BLOCK_ENTITIES.register("hedge_true_be",
		() -> new BlockEntityType<>( HedgeEntityTrue::new, 
															  Set.of(ModBlocks.HEDGE_TRUE.get())));


/**
 * Valid only on the COIN block.
 */
public static final RegistryObject<BlockEntityType<CoinEntity>> COIN_BE = BLOCK_ENTITIES.register("coin_be",
		() -> new BlockEntityType<>( CoinEntity::new, 
															  Set.of(ModBlocks.COIN.get())));

/**
 * The four chest types from here on each accept only their matching chest block.
 */
public static final RegistryObject<BlockEntityType<GoldenChestEntity>> GOLDEN_CHEST_BE = 
		BLOCK_ENTITIES.register("golden_chest_be",
		() -> new BlockEntityType<>( GoldenChestEntity::new, 
															  Set.of(ModBlocks.GOLDEN_CHEST.get())));

public static final RegistryObject<BlockEntityType<NewChestEntity>> NEW_CHEST_BE = 
		BLOCK_ENTITIES.register("new_chest_be",
		() -> new BlockEntityType<>( NewChestEntity::new, 
															  Set.of(ModBlocks.NEW_CHEST.get())));

public static final RegistryObject<BlockEntityType<GiantChestEntity>> GIANT_CHEST_BE = BLOCK_ENTITIES.register
		("giant_chest_be",
		() -> new BlockEntityType<>( GiantChestEntity::new, 
															  Set.of(ModBlocks.GIANT_CHEST.get())));

public static final RegistryObject<BlockEntityType<ThirdChestEntity>> THIRD_CHEST_BE = BLOCK_ENTITIES.register
		("third_chest_be",
		() -> new BlockEntityType<>( ThirdChestEntity::new, 
															  Set.of(ModBlocks.THIRD_CHEST.get())));



/**
 * The id here is "furnace1", without the _be suffix most other ids use.
 */
public static final RegistryObject<BlockEntityType<FurnaceBlockEntity1>> FURNACE1 = BLOCK_ENTITIES.register
		("furnace1",
		() -> new BlockEntityType<>( FurnaceBlockEntity1::new, 
				Set.of(ModBlocks.FURNACE1.get())));



/**
 * Registered as "rgb_block_entity" though the field is RGB_BLOCK; the string, not the field name,
 * is the registry id.
 */
public static final RegistryObject<BlockEntityType<RGBBlockEntity>> RGB_BLOCK = 
		BLOCK_ENTITIES.register("rgb_block_entity",
				() -> new BlockEntityType<>(
				RGBBlockEntity::new,
				Set.of(ModBlocks.RGB_BLOCK.get()) ));

	/**
	 * Attaches the DeferredRegister to the mod event bus; without this call none of the holders
	 * above would resolve.
	 */
	public static void register(IEventBus eventBus) {
		BLOCK_ENTITIES.register(eventBus);
	}

}
