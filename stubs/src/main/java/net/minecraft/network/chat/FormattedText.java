// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
	/**
	 * The style is dropped here.
	 */
	static FormattedText of(String text, Style style) { return () -> text; }
}
