// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, true, args); }
	static MutableComponent literal(String text) { return new MutableComponent(text, false); }
}
