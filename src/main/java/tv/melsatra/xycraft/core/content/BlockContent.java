/*
 * Configures one block entry, then registers a block, its item and, optionally, a block entity
 * type under one id. The model type and break-rule flag are read later by data generators. The
 * block, item and entity holders are set only in register. Their getters work only after
 * ContentRegistry.register has run.
 */
package tv.melsatra.xycraft.core.content;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.data.BlockModelType;

public final class BlockContent extends IContent.ItemBase<Block, BlockContent> {
	private final Supplier<Block> blockSupplier;
	private final Function<Block, Item> itemFactory;
	private final @Nullable Function<Block, BlockEntityType<?>> entityFactory;
	private DeferredHolder<Block, Block> block;
	private DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> entity;
	/**
	 * Cube unless withModelType picks another.
	 */
	private BlockModelType modelType = BlockModelType.Cube;
	/**
	 * Read through hasCustomBreakRules.
	 */
	private boolean customBreakRule;

	BlockContent(Supplier<Block> block, Function<Block, Item> item, @Nullable Function<Block, BlockEntityType<?>> entity) {
		this.blockSupplier = block;
		this.itemFactory = item;
		this.entityFactory = entity;
	}

	public BlockContent withModelType(BlockModelType modelType) {
		this.modelType = modelType;
		return this;
	}

	/** The loot provider writes the block's table itself instead of a self-drop. */
	public BlockContent withCustomBreakRule() {
		customBreakRule = true;
		return this;
	}

	public boolean hasCustomBreakRules() {
		return customBreakRule;
	}

	/**
	 * Valid only after register has set the holder.
	 */
	public Block block() {
		return block.get();
	}

	/**
	 * Only blocks built with an entity factory get this holder; for others it stays unset.
	 */
	public BlockEntityType<?> entity() {
		return entity.get();
	}

	@Override
	void register(ContentRegistry registry) {
		// Block, item and entity all share the modelPath id, each in its own registry.
		block = registry.Blocks.register(modelPath(), blockSupplier);
		// The factory reads block() inside the supplier, so it runs when the item is created, not
		// here.
		item = registry.Items.register(modelPath(), () -> itemFactory.apply(block()));
		if (entityFactory != null)
			entity = registry.BlockEntities.register(modelPath(), () -> entityFactory.apply(block()));
	}
}
