// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translated;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, boolean translated, Object... args) {
		this.text = text;
		this.translated = translated;
		this.args = args;
	}
	public MutableComponent append(String text) { return append(Component.literal(text)); }
	public MutableComponent append(Component component) {
		siblings.add(component);
		return this;
	}
	public String getString() {
		var own = translated ? Language.getInstance().getOrDefault(text) : text;
		// String.format accepts any specifier; Minecraft accepts only %s, positional %n$s and %%.
		var builder = new StringBuilder(args.length > 0 ? String.format(own, args) : own);
		siblings.forEach(sibling -> builder.append(sibling.getString()));
		return builder.toString();
	}
	public String toString() { return getString(); }
}
