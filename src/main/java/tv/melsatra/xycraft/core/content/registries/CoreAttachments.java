/*
 * Declares the per-player attachment types and registers them on the mod bus. Stage data starts as
 * an empty map. The favoured colour starts as Blue's ARGB value, which FavoredColor reads. The
 * holders resolve only after register has been given the mod bus.
 */
package tv.melsatra.xycraft.core.content.registries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import tv.melsatra.xycraft.api.content.CustomColors;
import tv.melsatra.xycraft.core.XyCore;
import tv.melsatra.xycraft.core.content.attachments.PlayerStageAttachment;

public final class CoreAttachments {
	/**
	 * Registered under XyCore's "xycraft_core" namespace.
	 */
	private static final DeferredRegister<AttachmentType<?>> Attachments = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, XyCore.MODID);

	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerStageAttachment>> PlayerStageData =
			Attachments.register("player_stages", () -> AttachmentType.builder(PlayerStageAttachment::new).build());

	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> FavoredColorData =
			Attachments.register("favored_color", () -> AttachmentType.builder(CustomColors.Blue::getColor).build());

	/**
	 * Must be given the mod bus for the attachment types to exist.
	 */
	public static void register(IEventBus modBus) {
		Attachments.register(modBus);
	}
}
