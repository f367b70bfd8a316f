/*
 * Registers one command whose subcommands each run a single procedure against the level of whoever
 * issued it. register builds the literal tree, and procedure() turns each name and method
 * reference into a leaf that takes no arguments. Brigadier matches the typed word against these
 * literals and calls the leaf's executes lambda. Any word other than the fifteen names fails when
 * the command is parsed, so no procedure runs.
 */
package net.mcreator.talisfabric.command;

import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.mcreator.talisfabric.procedures.Damagk2Procedure;
import net.mcreator.talisfabric.procedures.DamagkProcedure;
import net.mcreator.talisfabric.procedures.Firedamag2Procedure;
import net.mcreator.talisfabric.procedures.FiredamagProcedure;
import net.mcreator.talisfabric.procedures.Kdtamer2Procedure;
import net.mcreator.talisfabric.procedures.KdtamerProcedure;
import net.mcreator.talisfabric.procedures.Komkd2Procedure;
import net.mcreator.talisfabric.procedures.KomkdProcedure;
import net.mcreator.talisfabric.procedures.Podsvet2Procedure;
import net.mcreator.talisfabric.procedures.PodsvetProcedure;
import net.mcreator.talisfabric.procedures.PokazProcedure;
import net.mcreator.talisfabric.procedures.Prizrak2Procedure;
import net.mcreator.talisfabric.procedures.PrizrakProcedure;
import net.mcreator.talisfabric.procedures.Rodves2Procedure;
import net.mcreator.talisfabric.procedures.RodvesProcedure;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.LevelAccessor;

/**
 * /damagkaretel <name> runs the procedure of that name in the source's level.
 */
public class DamagkaretelCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		// The root literal has no executes of its own, so /damagkaretel typed alone is an
		// incomplete command. Each name is a distinct literal, so the order of the children does
		// not change which procedure a word reaches.
		dispatcher.register(Commands.literal("damagkaretel")
				.then(procedure("damagk", DamagkProcedure::execute))
				.then(procedure("damagk2", Damagk2Procedure::execute))
				.then(procedure("firedamag", FiredamagProcedure::execute))
				.then(procedure("firedamag2", Firedamag2Procedure::execute))
				.then(procedure("kdtamer", KdtamerProcedure::execute))
				.then(procedure("kdtamer2", Kdtamer2Procedure::execute))
				.then(procedure("komkd", KomkdProcedure::execute))
				.then(procedure("komkd2", Komkd2Procedure::execute))
				.then(procedure("podsvet", PodsvetProcedure::execute))
				.then(procedure("podsvet2", Podsvet2Procedure::execute))
				.then(procedure("prizrak", PrizrakProcedure::execute))
				.then(procedure("prizrak2", Prizrak2Procedure::execute))
				.then(procedure("rodves", RodvesProcedure::execute))
				.then(procedure("rodves2", Rodves2Procedure::execute))
				.then(procedure("pokaz", PokazProcedure::execute)));
	}

	/**
	 * Wraps one procedure as a leaf node. The Consumer type gives every procedure the same shape:
	 * it receives only the level, never the executing player or the command's position.
	 */
	private static LiteralArgumentBuilder<CommandSourceStack> procedure(String name, Consumer<LevelAccessor> procedure) {
		return Commands.literal(name).executes(arguments -> {
			// The source's level is the level the command ran in. WorldVariables changed by a
			// procedure are therefore those of that dimension, while MapVariables resolve to the
			// overworld whatever the level.
			procedure.accept(arguments.getSource().getLevel());
			// Brigadier takes the returned int as the command's result, and it is 0 whatever the
			// procedure did.
			return 0;
		});
	}
}
