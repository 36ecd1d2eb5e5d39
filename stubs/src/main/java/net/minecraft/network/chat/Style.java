// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Style(int color) {
	/**
	 * No colour is -1 here; Minecraft's empty style holds a null colour.
	 */
	public static final Style EMPTY = new Style(-1);
	public Style withColor(int color) { return new Style(color); }
}
