// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	/**
	 * Ignores properties, which the real item reads for stack size and more.
	 */
	public Item(Properties properties) {}
	public String getDescriptionId() {
		var id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}
	public Item asItem() { return this; }
	public String toString() { return BuiltInRegistries.ITEM.getKey(this).getPath(); }
	public static class Properties {}
	public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
}
