// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.Supplier;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		var attachment = type.get();
		return (T) attachments.computeIfAbsent(attachment, t -> attachment.defaultValue.get());
	}
	/**
	 * Returns nothing here, while NeoForge returns the previous value.
	 */
	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }
}
