// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	/**
	 * Created at class load with no game running, unlike Minecraft's client startup.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public Player player;
	public final Font font = new Font();
	private final BlockColors blockColors = new BlockColors();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	public static Minecraft getInstance() { return INSTANCE; }
	public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
	public BlockColors getBlockColors() { return blockColors; }
}
