/*
 * Item that stores a function supplied by the caller, taking a float and a block state and
 * returning a float. The item itself never calls this function.
 */
package tv.melsatra.xycraft.machines.content.items.modular.modules.mining;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class MiningSpeedModuleItem extends Item {
	public final BiFunction<Float, BlockState, Float> Speed;

	public MiningSpeedModuleItem(BiFunction<Float, BlockState, Float> speed) {
		super(new Properties());
		this.Speed = speed;
	}
}
