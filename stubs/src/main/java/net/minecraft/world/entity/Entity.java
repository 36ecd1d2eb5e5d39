// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public class Entity extends AttachmentHolder {
	private final Level level;
	/**
	 * Takes only the level; Minecraft's Entity constructor also takes the EntityType.
	 */
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
}
