/*
 * The base types of registrable entries. Each entry keeps names per locale, and its English name
 * gives the registry id and model path. Setters return the concrete type through the self-type
 * parameter so calls chain. ItemBase adds tab, tooltip and item-model flags, plus an item holder
 * that subclasses fill in register.
 */
package tv.melsatra.xycraft.core.content;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

public interface IContent<T> {
	/**
	 * The locale that withName(name) writes and modelPath reads.
	 */
	String DefaultLocale = "en_us";

	/** Null where no name was given for the locale. */
	@Nullable String getLocalizedName(String locale);

	/**
	 * S is the concrete subclass, so the cast in the setters returns that type for chaining.
	 */
	abstract class Base<T, S extends Base<T, S>> implements IContent<T> {
		private final Map<String, String> names = new HashMap<>();

		public S withName(String name) {
			return withName(DefaultLocale, name);
		}

		@SuppressWarnings("unchecked")
		public S withName(String locale, String name) {
			// A second name for the same locale replaces the first.
			names.put(locale, name);
			return (S) this;
		}

		@Override
		public @Nullable String getLocalizedName(String locale) {
			return names.get(locale);
		}

		/**
		 * The English name lower-cased, every other character turned to '_': "Block of Resin"
		 * gives "block_of_resin".
		 */
		public String modelPath() {
			// Needs an English name set first, since without one names.get returns null. Names
			// that differ only in punctuation collide: "Resin-Block" and "Resin Block" both give
			// resin_block.
			return names.get(DefaultLocale).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		}

		/**
		 * Package-private, so only ContentRegistry triggers it.
		 */
		abstract void register(ContentRegistry registry);
	}

	@SuppressWarnings("unchecked")
	abstract class ItemBase<T, S extends ItemBase<T, S>> extends Base<T, S> implements ItemLike {
		/**
		 * Null means the owning registry's default tab applies.
		 */
		@Nullable DeferredHolder<CreativeModeTab, CreativeModeTab> tab;
		/**
		 * Read by ContentRegistry's tooltip listener.
		 */
		boolean toolTip;
		private boolean customItemModel;
		/**
		 * Set by each subclass's register; item() works only after that.
		 */
		DeferredHolder<Item, Item> item;

		public S setTab(DeferredHolder<CreativeModeTab, CreativeModeTab> tab) {
			this.tab = tab;
			return (S) this;
		}

		public S enableToolTip() {
			toolTip = true;
			return (S) this;
		}

		public S withCustomItemModel() {
			customItemModel = true;
			return (S) this;
		}

		public boolean hasCustomItemModel() {
			return customItemModel;
		}

		public Item item() {
			return item.get();
		}

		@Override
		public Item asItem() {
			return item();
		}
	}
}
