/*
 * Exercises the mod end to end on an in-process server. It covers registration, the delayed work
 * queue, each item's right-click and inventory effects, kd and Ves jump damping, the damagkaretel
 * command, client sync and saving. Before each test a fresh server with two joined players is
 * built over the same save map, so a test can restart the server and read back what was saved.
 * Helpers tick the server, run subcommands, capture console output, build player-attack damage and
 * fire jump events straight through the event invoker.
 */
package net.mcreator.talisfabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.mcreator.talisfabric.event.LivingEntityEvents;
import net.mcreator.talisfabric.init.TalisFabricModItems;
import net.mcreator.talisfabric.init.TalisFabricModMobEffects;
import net.mcreator.talisfabric.network.TalisFabricModVariables.MapVariables;
import net.mcreator.talisfabric.network.TalisFabricModVariables.WorldVariables;
import net.mcreator.talisfabric.potion.PalMobEffect;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class TalisFabricModTest {
	/**
	 * Vec3.ZERO means no damping was applied.
	 */
	static final Vec3 DAMPED = new Vec3(0.25, 0.05, 0.25);
	/**
	 * startServer reuses this map, so saved data outlive a restart within one test. JUnit makes a
	 * new test instance for each test, so tests do not share saves.
	 */
	final Map<String, Object> save = new HashMap<>();
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer user;
	ServerPlayer other;

	@BeforeAll
	static void loadMods() throws Exception {
		// Runs once for the whole class. Static state, such as the mod's work queue, carries over
		// between tests.
		Main.loadMods();
	}

	@BeforeEach
	void startServer() {
		server = new MinecraftServer(save);
		level = server.overworld();
		user = join();
		other = join();
	}

	ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(level);
		level.addFreshEntity(player);
		return player;
	}

	/**
	 * Each step is one full server tick, so the end-of-tick hooks, work queue first and then sync,
	 * run once per step.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	/**
	 * Uses the server's own command source, so procedures run against the overworld.
	 */
	void run(String command, int times) {
		for (int i = 0; i < times; i++)
			server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "/damagkaretel " + command);
	}

	String console(String command) {
		// System.out is swapped only for this one command and is restored in finally, even if the
		// command throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			run(command, 1);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	WorldVariables vars() {
		return WorldVariables.get(level);
	}

	DamageSource attackBy(Entity attacker) {
		// A PLAYER_ATTACK source with the given attacker, the shape the kd tests below depend on.
		return new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.PLAYER_ATTACK), attacker);
	}

	ItemStack give(Player player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.getInventory().add(stack);
		return stack;
	}

	void jump(LivingEntity entity) {
		// Calls the listeners directly, without the mixin, so no real jump happens; only what the
		// listeners set is checked.
		LivingEntityEvents.ENTITY_JUMP.invoker().onJump(entity);
	}

	@Test
	void loadRegistersTheItemsInTheCombatTabAndPal() {
		List<Item> tab = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).invoker().modifyOutput(tab::add);
		List<Item> registered = List.of("x", "x_2", "x_3", "n_1", "n_2", "t_1", "t_2", "t_3", "t_4").stream()
				.map(name -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("talis_fabric", name))).toList();
		// The combat tab must receive exactly these items in this order.
		assertEquals(registered, tab);
		assertEquals(TalisFabricModItems.T_4, tab.get(8));
		Identifier pal = Identifier.fromNamespaceAndPath("talis_fabric", "pal");
		assertInstanceOf(PalMobEffect.class, BuiltInRegistries.MOB_EFFECT.getValue(pal));
		// A saved or sent effect names its effect by this key.
		assertTrue(TalisFabricModMobEffects.PAL.is(ResourceKey.create(Registries.MOB_EFFECT, pal)));
	}

	@Test
	void queuedWorkRunsAtTheTickEndWhereItsCountReachesZero() {
		List<String> ran = new ArrayList<>();
		TalisFabricMod.queueServerWork(20, () -> {
			ran.add("20");
			TalisFabricMod.queueServerWork(2, () -> ran.add("chained"));
		});
		// A negative delay runs at the first tick end, just like 0.
		TalisFabricMod.queueServerWork(-5, () -> ran.add("negative"));
		tick(1);
		assertEquals(List.of("negative"), ran);
		// After 19 tick ends the 20-tick entry stands at 1 and is still waiting.
		tick(18);
		assertEquals(List.of("negative"), ran);
		tick(1);
		assertEquals(List.of("negative", "20"), ran);
		// The chained entry was queued with 2 during tick 20, so tick 21 only counts it down to 1
		// and it runs at tick 22.
		tick(1);
		assertEquals(List.of("negative", "20"), ran);
		tick(1);
		assertEquals(List.of("negative", "20", "chained"), ran);
	}

	@Test
	void n1CountsDownFiveLevelsInvisibleAndUsesOneItem() {
		ItemStack stack = new ItemStack(TalisFabricModItems.N_1, 2);
		user.getInventory().add(stack);
		// On a client-side Level the procedure is skipped, so the stack keeps both items.
		TalisFabricModItems.N_1.use(new Level(true), user, InteractionHand.MAIN_HAND);
		assertEquals(2, stack.getCount());
		TalisFabricModItems.N_1.use(level, user, InteractionHand.MAIN_HAND);
		// The use grants 5 levels, then the levels fall by one every 20 ticks: 4 after 20 ticks
		// and 0 after 100.
		assertEquals(5, user.experienceLevel);
		assertEquals(1, stack.getCount());
		assertEquals(100, user.getCooldowns().cooldowns.get(TalisFabricModItems.N_1));
		assertEquals(120, user.getEffect(MobEffects.INVISIBILITY).duration());
		tick(20);
		assertEquals(4, user.experienceLevel);
		tick(80);
		assertEquals(0, user.experienceLevel);
	}

	@Test
	void n2CountsDownTenLevelsInvisible() {
		give(user, TalisFabricModItems.N_2);
		TalisFabricModItems.N_2.use(level, user, InteractionHand.MAIN_HAND);
		// 10 levels over 200 ticks, again one level per 20 ticks.
		assertEquals(10, user.experienceLevel);
		assertEquals(200, user.getCooldowns().cooldowns.get(TalisFabricModItems.N_2));
		assertEquals(220, user.getEffect(MobEffects.INVISIBILITY).duration());
		tick(200);
		assertEquals(0, user.experienceLevel);
	}

	@Test
	void t1HurtsEveryPlayerByFourPlusYronKaratel() {
		// One damagk step sets yron_karatel to 2, so both players lose 4 + 2 = 6 of their 20
		// health and are left at 14.
		run("damagk", 1);
		give(user, TalisFabricModItems.T_1);
		TalisFabricModItems.T_1.use(level, user, InteractionHand.MAIN_HAND);
		assertEquals(14, user.getHealth());
		assertEquals(14, other.getHealth());
		assertEquals(12, user.experienceLevel);
		assertEquals(2400, user.getCooldowns().cooldowns.get(TalisFabricModItems.T_1));
		tick(200);
		assertEquals(11, user.experienceLevel);
	}

	@Test
	void t2SetsEveryPlayerOnFireForFourPlusYronFireSeconds() {
		give(user, TalisFabricModItems.T_2);
		TalisFabricModItems.T_2.use(level, user, InteractionHand.MAIN_HAND);
		// With yron_fire still 0, the burn is 4 seconds, which is 80 ticks, on every player.
		assertEquals(80, user.getRemainingFireTicks());
		assertEquals(80, other.getRemainingFireTicks());
		assertEquals(10, user.experienceLevel);
		assertEquals(2000, user.getCooldowns().cooldowns.get(TalisFabricModItems.T_2));
	}

	@Test
	void t3MakesEveryPlayerGlowAndSpeedsTheUser() {
		give(user, TalisFabricModItems.T_3);
		TalisFabricModItems.T_3.use(level, user, InteractionHand.MAIN_HAND);
		assertEquals(300, user.getEffect(MobEffects.GLOWING).duration());
		assertEquals(300, other.getEffect(MobEffects.GLOWING).duration());
		assertEquals(300, user.getEffect(MobEffects.SPEED).duration());
		// Glowing reaches every player, but speed reaches only the user.
		assertFalse(other.hasEffect(MobEffects.SPEED));
		assertEquals(8, user.experienceLevel);
		assertEquals(1600, user.getCooldowns().cooldowns.get(TalisFabricModItems.T_3));
	}

	@Test
	void t1InAnInventoryHealsAndClearsDarknessEveryTick() {
		give(user, TalisFabricModItems.T_1);
		user.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0, false, true));
		// One tick is enough, because the held T1 runs its inventory hook every server tick.
		tick(1);
		assertEquals(60, user.getEffect(MobEffects.INSTANT_HEALTH).duration());
		assertEquals(60, user.getEffect(MobEffects.FIRE_RESISTANCE).duration());
		assertFalse(user.hasEffect(MobEffects.DARKNESS));
		assertFalse(other.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void kdStartsWhenAPlayerWithANetheriteSwordHitsAndEndsTenTicksEarlyAfterTheLastHit() {
		give(user, Items.NETHERITE_SWORD);
		assertTrue(other.hurtServer(level, attackBy(user), 5));
		// The hit itself still lands: 20 - 5 leaves 15.
		assertEquals(15, other.getHealth());
		assertTrue(MapVariables.get(level).kd);
		for (Holder<MobEffect> effect : List.of(MobEffects.UNLUCK, MobEffects.SLOWNESS, MobEffects.BLINDNESS, MobEffects.WEAKNESS)) {
			assertEquals(100, user.getEffect(effect).duration());
			assertEquals(255, user.getEffect(effect).amplifier());
		}
		tick(50);
		give(other, Items.NETHERITE_SWORD);
		// The second hit at tick 50 restarts the countdown. kd then holds for 89 ticks and clears
		// on the 90th tick after that hit.
		user.hurtServer(level, attackBy(other), 1);
		tick(40);
		assertTrue(MapVariables.get(level).kd);
		tick(49);
		assertTrue(MapVariables.get(level).kd);
		tick(1);
		assertFalse(MapVariables.get(level).kd);
	}

	@Test
	void kdNeedsAPlayerAttackerWithAListedWeaponAndTheMaceIsMilder() {
		other.hurtServer(level, attackBy(user), 1);
		LivingEntity mob = new LivingEntity(level);
		user.hurtServer(level, attackBy(mob), 1);
		user.hurtServer(level, new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.GENERIC)), 1);
		// An unarmed attacker, a mob and a source with no attacker all leave kd off.
		assertFalse(MapVariables.get(level).kd);
		assertFalse(user.hasEffect(MobEffects.UNLUCK));
		give(user, Items.MACE);
		// With a mace the attacker gets slowness at amplifier 3 and unluck, but no blindness or
		// weakness.
		other.hurtServer(level, attackBy(user), 1);
		assertTrue(MapVariables.get(level).kd);
		assertEquals(3, user.getEffect(MobEffects.SLOWNESS).amplifier());
		assertTrue(user.hasEffect(MobEffects.UNLUCK));
		assertNull(user.getEffect(MobEffects.BLINDNESS));
		assertFalse(user.hasEffect(MobEffects.WEAKNESS));
	}

	@Test
	void kdDampsTheJumpOfAnArmedPlayerWithUnluckOnServerAndClient() {
		give(user, Items.TRIDENT);
		give(other, Items.TRIDENT);
		other.hurtServer(level, attackBy(user), 1);
		jump(user);
		// Both players hold tridents, but only the attacker has unluck, so only the attacker is
		// damped.
		jump(other);
		assertEquals(DAMPED, user.stuckSpeedMultiplier);
		assertEquals(Vec3.ZERO, other.stuckSpeedMultiplier);
		// A client-side player reads kd from the client copy, which stays false until the tick-end
		// sync. The first jump is therefore not damped, and the jump after tick(1) is.
		Player clientCopy = new Player(new Level(true));
		give(clientCopy, Items.TRIDENT);
		clientCopy.addEffect(user.getEffect(MobEffects.UNLUCK));
		jump(clientCopy);
		assertEquals(Vec3.ZERO, clientCopy.stuckSpeedMultiplier);
		tick(1);
		jump(clientCopy);
		assertEquals(DAMPED, clientCopy.stuckSpeedMultiplier);
	}

	@Test
	void vesDampsTheJumpOfAPlayerWithAMaceWhileSet() {
		give(user, Items.MACE);
		run("rodves", 1);
		jump(user);
		// Only user holds a mace, so other is not damped.
		jump(other);
		assertEquals(DAMPED, user.stuckSpeedMultiplier);
		assertEquals(Vec3.ZERO, other.stuckSpeedMultiplier);
		run("rodves2", 1);
		// Reset by hand, because nothing else clears the multiplier between jumps.
		user.stuckSpeedMultiplier = Vec3.ZERO;
		jump(user);
		assertEquals(Vec3.ZERO, user.stuckSpeedMultiplier);
	}

	@Test
	void commandStepsEachValueWithinItsRange() {
		// Each command steps its value and stops at a bound. Five damagk runs reach only 8, six
		// kdtamer runs reach 600, and podsvet2 does not go below 300.
		run("damagk", 5);
		assertEquals(8, vars().yron_karatel);
		run("damagk2", 5);
		assertEquals(0, vars().yron_karatel);
		run("firedamag", 4);
		assertEquals(6, vars().yron_fire);
		run("firedamag2", 1);
		assertEquals(4, vars().yron_fire);
		run("kdtamer", 6);
		assertEquals(600, vars().kg_number);
		run("kdtamer2", 6);
		assertEquals(100, vars().kg_number);
		run("komkd2", 1);
		assertEquals(0, vars().kg_number);
		run("komkd", 1);
		assertEquals(100, vars().kg_number);
		run("podsvet2", 1);
		assertEquals(300, vars().podsvet);
		run("podsvet", 4);
		assertEquals(600, vars().podsvet);
		run("prizrak", 4);
		run("prizrak2", 1);
		assertEquals(500, vars().prizrak);
		run("rodves", 1);
		assertTrue(MapVariables.get(level).Ves);
		run("rodves2", 1);
		assertFalse(MapVariables.get(level).Ves);
	}

	@Test
	void pokazPrintsTheSettingsInSecondsAndHalves() {
		run("kdtamer", 2);
		run("damagk", 5);
		// The expected lines show tick values in seconds (300 as 15) and damage in halves (4 + 8 =
		// 12 as 6).
		assertEquals(List.of("Игроки", "---", "Демоны", "Время КД сек 15", "Урон способности Карателя 6", "Время способности Призрака сек 15", "Урон способности Зажигалки 2",
				"Время способности Подсвета сек 15"), console("pokaz").lines().toList());
	}

	@Test
	void anUnknownNameIsASyntaxErrorAndChangesNothing() {
		// The unknown name fails at parse time, so no procedure runs and nothing is marked dirty.
		assertTrue(console("nothing").startsWith("Unknown or incomplete command"));
		assertEquals(0, vars().yron_karatel);
		assertEquals(100, vars().kg_number);
		assertFalse(vars().isDirty());
	}

	@Test
	void changesReachTheClientAtTheTickEndAndJoiningPlayersAtOnce() {
		// A client-side Level makes get return the static client copies.
		Level client = new Level(true);
		run("damagk", 1);
		// The command changes only the server copy; the client sees 2 only after the tick-end
		// sync.
		assertEquals(0, WorldVariables.get(client).yron_karatel);
		tick(1);
		assertEquals(2, WorldVariables.get(client).yron_karatel);
		run("rodves", 1);
		assertFalse(MapVariables.get(client).Ves);
		// Joining sends both snapshots at once, before any tick.
		join();
		assertTrue(MapVariables.get(client).Ves);
	}

	@Test
	void savedVariablesComeBackAfterARestart() {
		run("firedamag", 1);
		run("rodves", 1);
		server.saveEverything();
		// saveEverything writes into the shared save map, and startServer builds a new server over
		// it. yron_karatel reads 0 because it was never changed.
		startServer();
		assertEquals(2, vars().yron_fire);
		assertEquals(0, vars().yron_karatel);
		assertTrue(MapVariables.get(level).Ves);
	}
}
