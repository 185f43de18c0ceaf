/*
 * Tests that drive the mod's blocks through a hosted server level and the player inherited from
 * ModTest. Helper methods set and read states, use an item on a block face, place blocks, find
 * nearby entities, round-trip block entities through saved data and render them into a vertex
 * list. Each test builds its own layout near the origin, often stepping cases along x so they stay
 * apart. It then checks states, drops, player motion, sent packets, particles, sounds or rendered
 * vertices.
 */
package net.welvemex.tutorialmod;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.entity.state.TntRenderState;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.standin.Host;
import net.welvemex.tutorialmod.block.*;
import net.welvemex.tutorialmod.block.backported.ShelfBlockEntity;
import net.welvemex.tutorialmod.block.leavs.*;
import net.welvemex.tutorialmod.block.orientation.OrientedBlock;
import net.welvemex.tutorialmod.block.tnt.CustomPrimedTnt;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;
import net.welvemex.tutorialmod.effects.particles.ModParticles;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.screen.gui.children.CraftingMenu2;
import net.welvemex.tutorialmod.windmill.WindmillBlockEntity;
import org.junit.jupiter.api.Test;

import java.util.*;

import static net.minecraft.core.Direction.DOWN;
import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static net.welvemex.tutorialmod.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

class BlocksTest extends ModTest {
	/**
	 * Placing onto P.below() puts the new block at P, which is how most single-block tests use it.
	 */
	static final BlockPos P = new BlockPos(0, 1, 0);

	net.minecraft.server.level.ServerLevel lv() { return Host.overworld(); }
	BlockState st(BlockPos p) { return lv().getBlockState(p); }
	/**
	 * Flag 3 both notifies neighbours and sends the change to clients, so supports, wires and
	 * attached blocks react as they would in play.
	 */
	void set(BlockPos p, BlockState s) { lv().setBlock(p, s, 3); }
	void set(BlockPos p, Block b) { set(p, b.defaultBlockState()); }
	boolean is(BlockPos p, net.minecraft.world.level.block.state.properties.Property<Boolean> prop) { return st(p).getValue(prop); }
	/**
	 * The stack goes into the main hand first, so afterwards getMainHandItem shows what the
	 * interaction consumed or returned. The result is true only when the interaction consumed the
	 * action, which tests treat as the block accepting the use.
	 */
	boolean use(BlockPos p, ItemStack held, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		return Host.useItemOn(player, InteractionHand.MAIN_HAND, p, face).consumesAction();
	}
	boolean use(BlockPos p, Item held) { return use(p, new ItemStack(held), UP); }
	boolean use(BlockPos p) { return use(p, ItemStack.EMPTY, UP); }
	/**
	 * Places by using the block's item on the top face of 'on', so the block appears at
	 * on.above(). Stone is added only when 'on' is air, so a soil set by the test is kept.
	 */
	boolean place(Block b, BlockPos on) {
		if (st(on).isAir()) set(on, STONE);
		return use(on, b.asItem());
	}
	<T extends net.minecraft.world.entity.Entity> List<T> near(Class<T> type) { return lv().getEntitiesOfClass(type, new AABB(-20, -20, -20, 20, 20, 20)); }
	/**
	 * Returns true as soon as any position in the inclusive box between a and b holds the block.
	 * It returns false for an empty match.
	 */
	boolean any(BlockPos a, BlockPos b, Block block) {
		for (BlockPos p : BlockPos.betweenClosed(a, b)) if (st(p).is(block)) return true;
		return false;
	}
	<T extends BlockEntity> T reload(T be, T fresh) {
		// Saves the live entity and loads the data into a freshly built one, so assertions check
		// what persists rather than in-memory fields.
		fresh.loadWithComponents(be.saveWithoutMetadata(lv().registryAccess()), lv().registryAccess());
		return fresh;
	}
	/**
	 * Renders with partial tick 0 and an identity pose, so the vertices are in block-local
	 * coordinates. The vertices of every buffer the render touched are appended to one list.
	 */
	List<BufferBuilder.Vertex> render(BlockEntity be) {
		BufferSource buf = new BufferSource();
		Minecraft.getInstance().getBlockEntityRenderDispatcher().render(be, 0, new PoseStack(), buf);
		List<BufferBuilder.Vertex> vs = new ArrayList<>();
		buf.buffers().values().forEach(b -> vs.addAll(b.vertices()));
		return vs;
	}

	@Test
	void corn() {
		place(CORN.get(), P.below());
		int grown = 0;
		// Runs 3000 random ticks; each may raise STAGE by one, and never from 7. A plant at 7 is
		// replaced with a fresh corn block so growth keeps counting. A total between 200 and 400
		// bounds the rate, for example 300 steps is about one step per 10 ticks.
		for (int i = 0; i < 3000; i++) {
			int before = st(P).getValue(Corn.STAGE);
			lv().randomTick(P);
			int step = st(P).getValue(Corn.STAGE) - before;
			assertTrue(step == 0 || step == 1 && before < 7);
			grown += step;
			if (before == 7) set(P, CORN.get());
		}
		assertTrue(grown > 200 && grown < 400);
	}

	@Test
	void lamp() {
		// Each empty-handed use flips CLICKED: the first use gives light 15 and the second gives
		// 0.
		place(LAMP.get(), P.below());
		use(P);
		assertTrue(is(P, Lamp.CLICKED));
		assertEquals(15, st(P).getLightEmission());
		use(P);
		assertEquals(0, st(P).getLightEmission());
	}

	@Test
	void mushrooms() {
		int x = 0;
		// Pairs each mushroom with its cap block, ten blocks apart on x so generated caps cannot
		// overlap. Empty-hand use must be refused. Two bone meal must lose exactly one, leaving a
		// stem at the planting spot and a matching cap somewhere in the 5×8×5 box above.
		for (var e : Map.of(GREEN_MUSHROOM, GREEN_MUSHROOM_BLOCK, ORANGE_MUSHROOM, ORANGE_MUSHROOM_BLOCK, PINK_MUSHROOM,
				PINK_MUSHROOM_BLOCK, TURQUOISE_MUSHROOM, TURQUOISE_MUSHROOM_BLOCK, YELLOW_MUSHROOM, YELLOW_MUSHROOM_BLOCK).entrySet()) {
			BlockPos p = new BlockPos(x += 10, 1, 0);
			set(p.below(), DIRT);
			assertTrue(place(e.getKey().get(), p.below()));
			assertFalse(use(p));
			use(p, new ItemStack(Items.BONE_MEAL, 2), UP);
			assertEquals(1, player.getMainHandItem().getCount());
			assertTrue(st(p).is(MUSHROOM_STEM));
			assertTrue(any(p.offset(-2, 0, -2), p.offset(2, 7, 2), e.getValue().get()));
		}
	}

	@Test
	void mushroomSoils() {
		int x = 0;
		for (var m : List.of(GREEN_MUSHROOM, ORANGE_MUSHROOM, PINK_MUSHROOM, TURQUOISE_MUSHROOM, YELLOW_MUSHROOM))
			for (Block soil : List.of(DIRT, MYCELIUM, PODZOL, OAK_LOG, STONE)) {
				BlockPos p = new BlockPos(x += 2, 0, 0);
				set(p, soil);
				// Expected rule: stone refuses every mushroom, oak log takes only green and
				// orange, and dirt, mycelium and podzol take all five.
				assertEquals(soil != STONE && (soil != OAK_LOG || m == GREEN_MUSHROOM || m == ORANGE_MUSHROOM), place(m.get(), p));
			}
	}

	@Test
	void vineGrowsHangsFalls() {
		// bottom starts at the first vine block under the log. Before each random tick the loop
		// walks down to the vine's lowest block, so only the tip is ticked.
		BlockPos top = new BlockPos(0, 10, 0), vine = top.below(), bottom = vine;
		set(top, OAK_LOG);
		use(top, new ItemStack(PASSION_FRUIT_WINE.get()), DOWN);
		for (int i = 0; i < 40; i++) {
			while (st(bottom.below()).is(PASSION_FRUIT_WINE.get())) bottom = bottom.below();
			lv().randomTick(bottom);
		}
		// After 40 ticks the tip is five blocks below the first vine block at y 4 and has reached
		// AGE 2. An empty-hand use drops a grape and lowers AGE to 1.
		assertEquals(vine.below(5), bottom);
		assertEquals(2, st(bottom).getValue(PassionFruitWineBlock.AGE));
		use(bottom);
		assertEquals(1, st(bottom).getValue(PassionFruitWineBlock.AGE));
		assertTrue(near(ItemEntity.class).get(0).getItem().is(ModItems.GRAPE.get()));
		assertTrue(st(vine).getBlock().isLadder(st(vine), lv(), vine, player));
		// Standing inside the vine at y 5 must cost health within one tick.
		player.setPos(0.5, 5, 0.5);
		float health = player.getHealth();
		Host.tick();
		assertTrue(player.getHealth() < health);
		// The player is moved away before the log is broken; within 10 ticks no vine block may
		// remain anywhere from the tip up to the first vine block.
		player.setPos(50, 5, 50);
		Host.breakBlock(player, top);
		Host.tick(10);
		assertFalse(any(bottom, vine, PASSION_FRUIT_WINE.get()));
		int x = 0;
		// Planks and the mossy block accept a vine on their bottom face, and stone refuses it.
		for (Block b : List.of(OAK_PLANKS, ALFA_MOSSY_BLOCK.get(), STONE)) {
			set(P.offset(x += 2, 0, 0), b);
			assertEquals(b != STONE, use(P.offset(x, 0, 0), new ItemStack(PASSION_FRUIT_WINE.get()), DOWN));
		}
	}

	@Test
	void activatorChain() {
		BlockPos lever = P.offset(-1, 0, 0);
		set(lever, LEVER);
		// Four activators in a row along x, each with a south-facing piston beside it. Only the
		// west end touches the lever, so every activator and piston must follow it through the
		// chain, and the first activator then emits 15 upward.
		for (int i = 0; i < 4; i++) {
			set(P.offset(i, 0, 0), PISTON_ACTIVATOR.get());
			set(P.offset(i, 0, 1), PISTON.defaultBlockState().setValue(FACING, SOUTH));
		}
		for (boolean on : new boolean[]{true, false}) {
			use(lever); Host.tick();
			for (int i = 0; i < 4; i++) {
				assertEquals(on, is(P.offset(i, 0, 0), PistonActivatorBlock.ACTIVATED));
				assertEquals(on, is(P.offset(i, 0, 1), EXTENDED));
			}
			assertEquals(on ? 15 : 0, st(P).getSignal(lv(), P, UP));
		}
		// Switching the lever on and then breaking it leaves the chain latched as far as the
		// fourth block. An empty-hand use on the first activator then retracts all four pistons
		// after one tick.
		use(lever);
		Host.breakBlock(player, lever);
		assertTrue(is(P.offset(3, 0, 0), PistonActivatorBlock.ACTIVATED));
		use(P); Host.tick();
		for (int i = 0; i < 4; i++) assertFalse(is(P.offset(i, 0, 1), EXTENDED));
	}

	@Test
	void activatorWireBehindRod() {
		set(P, PISTON_ACTIVATOR.get());
		set(P.offset(1, 0, 0), LIGHTNING_ROD.defaultBlockState().setValue(FACING, EAST));
		set(P.offset(2, 0, 0), REDSTONE_WIRE);
		set(P.offset(3, 0, 0), LEVER);
		// Power from the lever must reach the activator through the wire and the east-facing
		// lightning rod, and switching the lever off must clear it.
		use(P.offset(3, 0, 0));
		assertTrue(is(P, PistonActivatorBlock.ACTIVATED));
		use(P.offset(3, 0, 0));
		assertFalse(is(P, PistonActivatorBlock.ACTIVATED));
		BlockPos a = P.offset(0, 0, 5); // a repeater, no lever, button or rod next to it
		set(a, PISTON_ACTIVATOR.get());
		set(a.relative(EAST), REPEATER.defaultBlockState().setValue(HORIZONTAL_FACING, EAST));
		set(a.relative(EAST, 2), LEVER);
		for (boolean on : new boolean[]{true, false}) {
			// Three ticks are allowed per toggle so the repeater's delay has passed before
			// ACTIVATED is checked.
			use(a.relative(EAST, 2)); Host.tick(3);
			assertEquals(on, is(a, PistonActivatorBlock.ACTIVATED));
		}
	}

	@Test
	void conveyor() {
		set(P, CONVEYOR_BLOCK.get().defaultBlockState().setValue(FACING, EAST));
		// Standing on an east-facing conveyor for one tick must set x velocity to exactly 0.1.
		player.setPos(0.5, 1.1, 0.5);
		Host.tick();
		assertEquals(0.1, player.getDeltaMovement().x, 1e-6);
	}

	@Test
	void jumpAndSpeedBlocks() {
		// Each round starts at x 0.5 with x velocity 0.1 while jumping. After one tick, plain
		// stone moves the player 0.1 to x 0.6 and the speed block triples that to 0.8. Upward
		// velocity is 0.42, tripled to 1.26 on the jump block.
		for (Block block : List.of(STONE, JUMP_BLOCK.get(), SPEED_BLOCK.get())) {
			set(P, block);
			player.setPos(0.5, 2, 0.5);
			player.setDeltaMovement(0.1, 0, 0);
			player.setJumping(true);
			Host.tick();
			assertEquals(block == SPEED_BLOCK.get() ? 0.8 : 0.6, player.getX(), 1e-6);
			assertEquals(block == JUMP_BLOCK.get() ? 1.26 : 0.42, player.getDeltaMovement().y, 1e-6);
		}
	}

	@Test
	void elevatorTopOrBottom() {
		// A column of elevator blocks from y 1 to y 5, used on its east face from x 3.5. The first
		// use must put the player at y 2 beside the column, and the second at y 6, one above its
		// top.
		for (int y = 1; y <= 5; y++) set(new BlockPos(0, y, 0), ELEVATOR_BLOCK.get());
		player.setPos(3.5, 3, 0.5);
		use(new BlockPos(0, 3, 0), ItemStack.EMPTY, EAST);
		assertEquals(new BlockPos(1, 2, 0), player.blockPosition());
		use(new BlockPos(0, 3, 0), ItemStack.EMPTY, EAST);
		assertEquals(new BlockPos(1, 6, 0), player.blockPosition());
	}

	@Test
	void loveBlock() {
		place(LOVE_BLOCK.get(), P.below());
		// The list is held by reference and fills as ticks run. Nothing is sent in the first 39
		// ticks, the 40th sends 10 heart-rain particles, and 40 more ticks bring the total to 20.
		var sent = lv().sentParticles;
		Host.tick(39);
		assertEquals(0, sent.size());
		Host.tick();
		assertEquals(10, sent.stream().filter(s -> s.type() == ModParticles.HEART_RAIN.get()).count());
		Host.tick(40);
		assertEquals(20, sent.size());
	}

	@Test
	void tv() {
		place(TV.get(), P.below());
		use(P);
		// Using the TV must send the player a game-event packet carrying WIN_GAME.
		assertTrue(player.connection.sentPackets.stream().anyMatch(p -> p instanceof ClientboundGameEventPacket g && g.getEvent() == ClientboundGameEventPacket.WIN_GAME));
	}

	@Test
	void luckyBlock() {
		place(LUCKY_BLOCK.get(), P.below());
		Host.breakBlock(player, P);
		// Breaking it must drop exactly one item entity, and that item must not be the lucky block
		// itself.
		assertEquals(1, near(ItemEntity.class).size());
		assertNotSame(LUCKY_BLOCK.get().asItem(), near(ItemEntity.class).get(0).getItem().getItem());
	}

	@Test
	void workBench() {
		place(DIAMOND_WORK_BENCH.get(), P.below());
		// The player stands two blocks away, within reach. The menu must stay open for a tick
		// while the bench exists and close once the block is replaced by a crafting table.
		player.setPos(0.5, 1, 2.5);
		use(P);
		assertInstanceOf(CraftingMenu2.class, player.containerMenu);
		Host.tick();
		assertNotNull(player.containerMenu);
		set(P, CRAFTING_TABLE);
		Host.tick();
		assertNull(player.containerMenu);
	}

	@Test
	void windmill() {
		// Four planks next to w become arms, and one plank sits at z -1. Placed with yaw 180 the
		// windmill faces south: it takes in the four arms, leaving air, but not the plank at z -1.
		BlockPos w = new BlockPos(0, 5, 0);
		List<BlockPos> arms = List.of(w.below(), w.above(), w.offset(1, 0, 0), w.offset(2, 0, 0));
		for (BlockPos p : arms) set(p, OAK_PLANKS);
		set(w.offset(0, 0, -1), OAK_PLANKS);
		player.setYRot(180);
		place(WINDMILL.get(), w.below());
		assertEquals(SOUTH, st(w).getValue(FACING));
		assertTrue(arms.stream().allMatch(p -> st(p).isAir()) && st(w.offset(0, 0, -1)).is(OAK_PLANKS));
		// A player standing in the east arm must be pushed upward faster than 0.15 per tick.
		player.setPos(1.5, 5.2, 0.5);
		Host.tick();
		assertTrue(player.getDeltaMovement().y > 0.15);
		var live = (WindmillBlockEntity) lv().getBlockEntity(w);
		var be = reload(live, new WindmillBlockEntity(w, st(w)));
		// After one tick the saved rotation is 10 degrees, and the saved arm offsets and states
		// must match the absorbed planks.
		assertEquals(10f, be.rotation);
		assertEquals(new HashSet<>(arms.stream().map(p -> p.subtract(w) + "" + OAK_PLANKS.defaultBlockState()).toList()),
				new HashSet<>(be.arms.stream().map(a -> a.offset + "" + a.state).toList()));
		var vs = render(live);
		// Four arms of 24 vertices each.
		assertEquals(24 * 4, vs.size());
		// Each vertex is rotated back by 10 degrees about the block centre in the x-y plane. It
		// must then lie inside its arm's unit cell, within 1e-4, and at most one block beyond it
		// on z.
		double c = Math.cos(Math.toRadians(10)), s = Math.sin(Math.toRadians(10)), x, y;
		for (int k = 0; k < 4; k++) {
			BlockPos a = live.arms.get(k).offset;
			for (int i = 0; i < 24; i++) {
				var v = vs.get(k * 24 + i);
				x = (v.x - .5) * c + (v.y - .5) * s + .5;
				y = (v.y - .5) * c - (v.x - .5) * s + .5;
				assertTrue(x >= a.getX() - 1e-4 && x <= a.getX() + 1.0001 && y >= a.getY() - 1e-4 && y <= a.getY() + 1.0001 && v.z - a.getZ() <= 1);
			}
		}
		player.setPos(.16, 6.2, .5); // at the upper arm, which turns towards -x
		player.setDeltaMovement(Vec3.ZERO);
		// Velocity along x must drop below -0.15.
		Host.tick();
		assertTrue(player.getDeltaMovement().x < -.15);
		set(w.offset(-1, -1, 0), OAK_PLANKS);
		live.fullPlane = true;
		live.scanArms();
		assertTrue(st(w).is(WINDMILL.get()) && live.arms.size() == 1);
		set(w, AIR);
		assertEquals(1, near(ItemEntity.class).stream().filter(e -> e.getItem().is(OAK_PLANKS.asItem())).count());
	}

	@Test
	void windmillPushesWhereItsArmIsDrawn() {
		var alex = Host.join("Alex");
		// Checked for an east-facing and an upward-facing windmill, each with one plank arm. The
		// placement pose is set so the windmill ends up with the wanted facing.
		for (Direction facing : List.of(EAST, UP)) {
			BlockPos w = new BlockPos(0, 5, facing == UP ? 20 : 0), support = w.relative(facing.getOpposite());
			set(w.relative(facing == UP ? NORTH : UP), OAK_PLANKS);
			set(support, STONE);
			player.setYRot(90);
			player.setXRot(facing == UP ? 90 : 0);
			use(support, new ItemStack(WINDMILL.get()), facing);
			assertEquals(facing, st(w).getValue(FACING));
			// Both players wait far away for 9 ticks so the arm has moved from its start before
			// anyone is hit.
			player.setPos(50, 5, 50);
			alex.setPos(-50, 5, -50);
			Host.tick(9);
			var vs = render(lv().getBlockEntity(w));
			double x = 0, y = 0, z = 0;
			for (var v : vs) { x += v.x / vs.size(); y += v.y / vs.size(); z += v.z / vs.size(); }
			// The player's feet go 0.9 below the centroid of the drawn vertices, so a 1.8-tall
			// body is centred on it. Alex's body centre lands at the centroid mirrored through the
			// block centre, (1-x, 1-y, 1-z). Only the first player may be pushed, so the hit box
			// matches where the arm is drawn.
			player.setPos(w.getX() + x, w.getY() + y - .9, w.getZ() + z);
			alex.setPos(w.getX() + 1 - x, w.getY() + .1 - y, w.getZ() + 1 - z);
			player.setDeltaMovement(Vec3.ZERO);
			alex.setDeltaMovement(Vec3.ZERO);
			Host.tick();
			assertTrue(player.getDeltaMovement().length() > .1, facing + " drawn arm");
			assertEquals(Vec3.ZERO, alex.getDeltaMovement(), facing + " mirror");
		}
	}

	@Test
	void tntPowerToBlock() {
		set(P.offset(9, 0, 0), STONE);
		set(P.offset(11, 0, 0), STONE);
		place(GREEN_TNT.get(), P.below());
		use(P, Items.FLINT_AND_STEEL);
		// Lighting green TNT costs the flint and steel one point of damage.
		assertEquals(1, player.getMainHandItem().getDamageValue());
		// The render state of the primed entity must carry the green TNT block.
		var state = Minecraft.getInstance().getEntityRenderDispatcher().render(near(CustomPrimedTnt.class).get(0), 0, 0, 0, 0, new PoseStack(), new BufferSource(), 0);
		assertSame(GREEN_TNT.get(), ((TntRenderState) state).blockState.getBlock());
		Host.tick(80);
		// After 80 ticks the stone nine blocks east is gone and the one eleven blocks east
		// remains.
		assertTrue(st(P.offset(9, 0, 0)).isAir() && st(P.offset(11, 0, 0)).is(STONE));
		// Blue and orange TNT must prime entities carrying their own block. Each entity is
		// discarded and a tick run so the next search finds only the new one.
		for (var t : List.of(BLUE_TNT, ORANGE_TNT)) {
			set(P, t.get());
			use(P, Items.FLINT_AND_STEEL);
			CustomPrimedTnt tnt = near(CustomPrimedTnt.class).get(0);
			assertSame(t.get(), tnt.getBlockState().getBlock());
			tnt.discard();
			Host.tick();
		}
		set(P, GREEN_TNT.get());
		// A nearby explosion of power 3 must prime the green TNT rather than destroy it, and the
		// primed entity keeps the green block.
		lv().explode(null, 0.5, 1, 2.5, 3, net.minecraft.world.level.Level.ExplosionInteraction.TNT);
		assertSame(GREEN_TNT.get(), near(CustomPrimedTnt.class).get(0).getBlockState().getBlock());
	}

	@Test
	void generators() {
		// The snow generator's ENABLED state gives light 7 and drops it to 0 when toggled off. The
		// rain generator toggles weather, and the cloud generator refuses an empty-hand use.
		place(SNOW_GENERATOR.get(), P.below());
		use(P);
		assertTrue(is(P, ENABLED));
		assertEquals(7, st(P).getLightEmission());
		use(P);
		assertEquals(0, st(P).getLightEmission());
		set(P, RAIN_GENERATOR.get());
		use(P);
		assertTrue(lv().isRaining());
		use(P);
		assertFalse(lv().isRaining());
		set(P, CLOUD_GENERATOR.get());
		assertFalse(use(P));
	}

	@Test
	void doorBellAndFurnace() {
		set(P, DOOR_BELL.get());
		// The last played sound must be the door bell. POWERED holds through 119 ticks and clears
		// on the 120th.
		use(P);
		var sounds = lv().playedSounds;
		assertSame(SoundRegistration.DOOR_BELL.get(), sounds.get(sounds.size() - 1).sound());
		Host.tick(119);
		assertTrue(is(P, POWERED));
		Host.tick();
		assertFalse(is(P, POWERED));

		BlockPos f = P.offset(3, 0, 0);
		place(FURNACE1.get(), f.below());
		use(f);
		// Iron goes into slot 0 and coal into slot 1. After one tick the furnace must be LIT with
		// light level 13.
		player.containerMenu.slots.get(0).set(new ItemStack(Items.IRON_INGOT));
		player.containerMenu.slots.get(1).set(new ItemStack(Items.COAL));
		Host.tick();
		assertEquals(13, st(f).getLightEmission());
		assertTrue(lv().getBlockEntity(f).getBlockState().getValue(LIT));
	}

	@Test
	void shelf() {
		place(OAK_SHELF.get(), P.below());
		// One egg goes onto the shelf (3 down to 2). The diamond and the first coal fill the next
		// two slots, so the second coal is refused and stays in hand with count 1. An empty-hand
		// use then takes the coal back out.
		use(P, new ItemStack(Items.EGG, 3), UP);
		assertEquals(2, player.getMainHandItem().getCount());
		for (Item i : new Item[]{Items.DIAMOND, Items.COAL, Items.COAL}) use(P, i);
		assertEquals(1, player.getMainHandItem().getCount());
		use(P);
		assertTrue(player.getMainHandItem().is(Items.COAL));
		ShelfBlockEntity shelf = (ShelfBlockEntity) lv().getBlockEntity(P), loaded = reload(shelf, new ShelfBlockEntity(P, st(P)));
		assertTrue(loaded.getItem(0).is(Items.EGG) && loaded.getItem(1).is(Items.DIAMOND) && loaded.getItem(2).isEmpty());
		// With clientHasData cleared, the first render draws nothing and sets the flag again. The
		// next render gives 8 vertices.
		shelf.clientHasData = false;
		assertEquals(0, render(shelf).size());
		assertTrue(shelf.clientHasData);
		assertEquals(8, render(shelf).size());
		// Breaking the shelf must drop the egg and the diamond as item entities.
		Host.breakBlock(player, P);
		assertEquals(2, near(ItemEntity.class).stream().filter(e -> e.getItem().is(Items.EGG) || e.getItem().is(Items.DIAMOND)).count());
	}

	@Test
	void everyOtherBlock() {
		int x = 0;
		// Only blocks whose class is one of these or anonymous, and that have an item, are placed.
		// Every registered block still has its translation key checked first.
		Set<Class<?>> plain = Set.of(Block.class, DropExperienceBlock.class, IronBarsBlock.class, OrientedBlock.class,
				PersimonTree.class, LeafHorizontalPlane.class, LeafVerticalPlane.class);
		for (Block b : ForgeRegistries.BLOCKS.getValues()) {
			var id = ForgeRegistries.BLOCKS.getKey(b);
			assertEquals("block." + id.getNamespace() + "." + id.getPath(), b.getDescriptionId());
			if (!plain.contains(b.getClass()) && !b.getClass().isAnonymousClass() || b.asItem() == Items.AIR) continue;
			BlockPos p = new BlockPos(x += 2, 0, 0);
			assertTrue(place(b, p) && st(p.above()).is(b));
		}
		// x grows by 2 per placed block, so more than 100 means at least 51 blocks were placed.
		assertTrue(x > 100);
		// Plants that need a particular soil are set on it next to water. The soil is then
		// removed, and within 2 ticks the plant must be gone.
		Map<Block, Block> soils = new HashMap<>(Map.of(NORDIC_BERRY_BUSH.get(), DIRT, DAISY.get(), DIRT, FLOWER_A.get(), DIRT,
				PINK_MELON_STEM.get(), FARMLAND, PINK_SUGAR_CANE.get(), SAND, ORANGE_SUGAR_CANE.get(), SAND));
		for (var c : List.of(YELLOW_CACTUS, RED_CACTUS, BLUE_CACTUS, PINK_CACTUS, ORANGE_CACTUS, BLACK_CACTUS, WHITE_CACTUS)) soils.put(c.get(), SAND);
		for (var e : soils.entrySet()) {
			BlockPos p = new BlockPos(x += 3, 0, 0);
			set(p, e.getValue());
			set(p.offset(0, 0, 1), WATER);
			assertTrue(place(e.getKey(), p) && st(p.above()).is(e.getKey()));
			set(p, AIR);
			Host.tick(2);
			assertTrue(st(p.above()).isAir());
		}
		// A lily set on water must pop off once the water below turns to stone.
		for (var lily : List.of(YELLOW_WATER_LILLY, YELLOW_WATER_LILLY_BLOCK)) {
			set(P.below(), WATER);
			set(P, lily.get());
			set(P.below(), STONE);
			assertTrue(st(P).isAir());
		}
	}
}
