/*
 * Registers the attachment type power_core_map, whose value for a holder comes from
 * PowerCoreMapLevelAttachment's constructor when the holder first asks for it. No serializer is
 * set, so the data is not written out with the holder.
 */
package tv.melsatra.xycraft.machines.content.registries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.attachments.level.PowerCoreMapLevelAttachment;

public final class MachinesAttachments {
	private static final DeferredRegister<AttachmentType<?>> Attachments = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, XyMachines.MODID);

	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PowerCoreMapLevelAttachment>> PowerCoreMapData =
			Attachments.register("power_core_map", () -> AttachmentType.builder(PowerCoreMapLevelAttachment::new).build());

	/**
	 * Call this with the mod event bus so the deferred register fires; until then PowerCoreMapData
	 * cannot be resolved.
	 */
	public static void register(IEventBus modBus) {
		Attachments.register(modBus);
	}
}
