/*
 * Broadcasts a fixed block of chat lines to every player on the server: two bold headers and a
 * divider, then the current ability settings read from the world variables. Tick values are
 * divided by 20 to show seconds, and damage values have the base 4 added and are then halved.
 * Nothing is sent when the level is not a server level.
 */
package net.mcreator.talisfabric.procedures;

import java.text.DecimalFormat;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class PokazProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Игроки").withColor(204).withStyle(ChatFormatting.BOLD), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("---").withColor(3394560), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Демоны").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal(new DecimalFormat("Время КД сек ").format(TalisFabricModVariables.WorldVariables.get(world).kg_number / 20)).withColor(13408512), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal(new DecimalFormat("Урон способности Карателя ").format((TalisFabricModVariables.WorldVariables.get(world).yron_karatel + 4) / 2)).withColor(13421772), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal(new DecimalFormat("Время способности Призрака сек ").format(TalisFabricModVariables.WorldVariables.get(world).prizrak / 20)).withColor(13421772), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal(new DecimalFormat("Урон способности Зажигалки ").format((TalisFabricModVariables.WorldVariables.get(world).yron_fire + 4) / 2)).withColor(13421772), false);
		// podsvet is used as a glowing duration in ticks, so 600 shows as 30 seconds.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal(new DecimalFormat("Время способности Подсвета сек ").format(TalisFabricModVariables.WorldVariables.get(world).podsvet / 20)).withColor(13421772), false);
	}
}
