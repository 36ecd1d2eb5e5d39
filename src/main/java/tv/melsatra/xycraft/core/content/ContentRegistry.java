/*
 * Collects block, item and fluid entries through factory methods, then turns them into deferred
 * registrations when register gets the mod bus. Each entry joins MappedContent, whose order sets
 * registration order; blocks and items also join their own lists. Every registry built joins a
 * static list, so tabContents can gather items across all of them for one creative tab. Entries
 * must be fully set up, English name included, before register runs, since their ids and holders
 * come from it.
 */
package tv.melsatra.xycraft.core.content;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.blocks.XyBlock;
import tv.melsatra.xycraft.core.content.items.XyBlockItem;

public final class ContentRegistry {
	/**
	 * Every registry built, in creation order. tabContents scans all of them, so an entry of one
	 * registry can show in another's tab through setTab.
	 */
	private static final List<ContentRegistry> AllRegistries = new ArrayList<>();

	public final List<BlockContent> ListOfBlocks = new ArrayList<>();
	public final List<ItemContent> ListOfItems = new ArrayList<>();
	/**
	 * Every entry in creation order, fluids included; register walks it, and tooltips and tabs
	 * read it.
	 */
	public final List<IContent<?>> MappedContent = new ArrayList<>();

	/**
	 * Package-private so the entry classes add their holders from their own register methods.
	 */
	final DeferredRegister<Block> Blocks;
	final DeferredRegister<Item> Items;
	final DeferredRegister<BlockEntityType<?>> BlockEntities;
	final DeferredRegister<Fluid> Fluids;
	final DeferredRegister<FluidType> FluidTypes;
	private final DeferredRegister<CreativeModeTab> Tabs;
	/**
	 * Default tab of this registry's entries; null until tab is called.
	 */
	private @Nullable DeferredHolder<CreativeModeTab, CreativeModeTab> tab;

	private ContentRegistry(String modId) {
		Blocks = DeferredRegister.create(Registries.BLOCK, modId);
		Items = DeferredRegister.create(Registries.ITEM, modId);
		BlockEntities = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, modId);
		Fluids = DeferredRegister.create(Registries.FLUID, modId);
		FluidTypes = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, modId);
		Tabs = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, modId);
		AllRegistries.add(this);
	}

	public static ContentRegistry builder(String modId) {
		return new ContentRegistry(modId);
	}

	/**
	 * A later call replaces the default, so entries without setTab join the last tab made here.
	 */
	public DeferredHolder<CreativeModeTab, CreativeModeTab> tab(String name, Supplier<CreativeModeTab> tab) {
		return this.tab = Tabs.register(name, tab);
	}

	/** The items of every registry whose tab it is: their own registry's, unless setTab moved them. */
	public static Stream<ItemLike> tabContents(DeferredHolder<CreativeModeTab, CreativeModeTab> tab) {
		// Tabs compare by holder identity, and fluid entries are never ItemBase, so they never
		// show. Example: with default tab A, an entry given setTab(B) is listed for B and not for
		// A.
		return AllRegistries.stream().flatMap(registry -> registry.MappedContent.stream()
				.filter(content -> content instanceof IContent.ItemBase<?, ?> item && (item.tab != null ? item.tab : registry.tab) == tab).map(ItemLike.class::cast));
	}

	public BlockContent block() {
		// XyBlock::new supplies a block on XyBlock's no-argument properties, paired with an
		// XyBlockItem on default item properties.
		return block(XyBlock::new);
	}

	public BlockContent block(Supplier<Block> block) {
		return block(block, b -> new XyBlockItem(b, new Item.Properties()));
	}

	public BlockContent block(Supplier<Block> block, Function<Block, Item> item) {
		return add(ListOfBlocks, new BlockContent(block, item, null));
	}

	public BlockContent block(Supplier<Block> block, Function<Block, Item> item, Function<Block, BlockEntityType<?>> entity) {
		return add(ListOfBlocks, new BlockContent(block, item, entity));
	}

	public ItemContent item() {
		return item(() -> new Item(new Item.Properties()));
	}

	public ItemContent item(Supplier<Item> item) {
		return add(ListOfItems, new ItemContent(item));
	}

	public FluidContent fluid() {
		// Fluids join only MappedContent, since there is no fluid list.
		return add(null, new FluidContent());
	}

	/**
	 * A null list skips the typed list, but the entry still joins MappedContent and so gets
	 * registered.
	 */
	private <C extends IContent<?>> C add(@Nullable List<? super C> list, C content) {
		if (list != null) list.add(content);
		MappedContent.add(content);
		return content;
	}

	/**
	 * Registers every entry on the mod bus, and the tooltips of tooltip-enabled entries on the
	 * game bus.
	 */
	public void register(IEventBus modBus) {
		// The cast holds for the entries the factory methods add, each being a Base subclass.
		// Entries fill the deferred registers before those join the mod bus, so each register is
		// complete when its registry event fires.
		MappedContent.forEach(content -> ((IContent.Base<?, ?>) content).register(this));
		Stream.of(Blocks, Items, BlockEntities, Fluids, FluidTypes, Tabs).forEach(register -> register.register(modBus));
		// Tooltips listen on the game bus, not the mod bus.
		NeoForge.EVENT_BUS.addListener(ItemTooltipEvent.class, this::appendToolTip);
	}

	private void appendToolTip(ItemTooltipEvent event) {
		var item = event.getItemStack().getItem();
		// Only items of this registry's entries with enableToolTip get lines; any other item
		// returns untouched.
		if (MappedContent.stream().noneMatch(content -> content instanceof IContent.ItemBase<?, ?> entry && entry.toolTip && entry.item() == item))
			return;

		var language = Language.getInstance();
		// Keys build on the item's description id: the plain ".tooltip" key first, then
		// ".tooltip.0", ".tooltip.1" and on.
		var key = item.getDescriptionId() + ".tooltip";
		if (language.has(key)) event.getToolTip().add(Component.translatable(key));
		// Numbering stops at the first missing index. With .0, .1 and .3 present, two lines are
		// added and .3 is skipped.
		for (int line = 0; language.has(key + "." + line); line++)
			event.getToolTip().add(Component.translatable(key + "." + line));
	}
}
