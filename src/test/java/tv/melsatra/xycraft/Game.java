/*
 * Starts the game once in the static initializer, generates data into a new temp directory and
 * keeps the recipes that are returned. start() is empty and only forces that setup. json reparses
 * a generated file into compact text, so tests compare it without whitespace.
 */
package tv.melsatra.xycraft;

import com.google.gson.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.Launcher;

public final class Game {
	public static final Path Data;
	public static final List<RecipeHolder<?>> Recipes;

	static {
		try {
			Launcher.start();
			Recipes = Launcher.generateData(Data = Files.createTempDirectory("xycraft"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void start() {
	}

	public static String json(String path) throws Exception {
		return JsonParser.parseString(Files.readString(Data.resolve(path))).toString();
	}
}
