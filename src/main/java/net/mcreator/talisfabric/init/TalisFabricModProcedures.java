/*
 * Instantiates each procedure once; constructors such as KdProcedure's register event handlers, so
 * the objects themselves need not be kept.
 */
package net.mcreator.talisfabric.init;

import net.mcreator.talisfabric.procedures.Kd2Procedure;
import net.mcreator.talisfabric.procedures.KdProcedure;
import net.mcreator.talisfabric.procedures.VesProcedure;

public class TalisFabricModProcedures {
	public static void load() {
		new KdProcedure();
		new Kd2Procedure();
		new VesProcedure();
	}
}
