package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Stand-in for Minecraft's Component: chat text; colour and styles are not kept, since the
 * console prints plain text.
 */
public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public Component withColor(int color) {
		return this;
	}

	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return text;
	}
}
