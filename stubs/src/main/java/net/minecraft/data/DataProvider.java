// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
	void run() throws IOException;
	/**
	 * Writes straight to disk without Minecraft's hash cache or key sorting.
	 */
	static void saveStable(JsonElement json, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
	}
}
