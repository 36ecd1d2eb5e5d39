// Stand-in for the game's loader: does the host's part for the mod and prints what it did.
package net.neoforged.fml;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.*;

public final class Launcher {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	private static List<Class<?>> classes;

	/** Constructs the @Mod class, registers the subscribers, posts the registry, capability and colour events. */
	public static synchronized void start() throws Exception {
		if (classes != null) return;
		List.of(Items.AIR, RecipeType.CRAFTING, RecipeSerializer.SHAPELESS_RECIPE, NeoForgeRegistries.FLUID_TYPES);
		classes = scan();
		// Only a public constructor taking just the mod bus is looked up here; NeoForge also
		// accepts constructors taking the mod container or the dist, in any order.
		for (var type : annotated(Mod.class)) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
		for (var type : annotated(EventBusSubscriber.class))
			(type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
		for (var registry : List.copyOf(Registry.ROOT.values())) MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
	}

	/** Runs data generation, then loads the recipes and English names written there into the game. */
	public static List<RecipeHolder<?>> generateData(Path folder) throws IOException {
		var generator = new DataGenerator(folder);
		MOD_BUS.post(new GatherDataEvent(generator));
		generator.run();
		var recipes = new ArrayList<RecipeHolder<?>>();
		try (var files = Files.walk(folder)) {
			for (var file : files.filter(Files::isRegularFile).sorted().toList()) {
				var parts = folder.relativize(file).toString().replace(File.separatorChar, '/').split("/", 4);
				var recipe = parts[0].equals("data") && parts[2].equals("recipe");
				if (!recipe && !parts[3].equals("en_us.json")) continue;
				var json = JsonParser.parseString(Files.readString(file));
				if (recipe)
					recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")), Recipe.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow()));
				if (parts[3].equals("en_us.json")) {
					var names = new HashMap<String, String>();
					json.getAsJsonObject().entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
					Language.inject(names);
				}
			}
		}
		// Recipes go straight into the shared recipe manager here, without the data-pack reload
		// the game runs.
		joinWorld().getRecipeManager().replaceRecipes(recipes);
		return recipes;
	}

	public static ClientLevel joinWorld() {
		var minecraft = Minecraft.getInstance();
		if (minecraft.level == null) minecraft.player = new Player(minecraft.level = new ClientLevel());
		return minecraft.level;
	}

	public static JeiRuntime startJei() throws Exception {
		joinWorld();
		var plugins = new ArrayList<IModPlugin>();
		for (var type : annotated(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
		return JeiRuntime.load(plugins);
	}

	private static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
		return classes.stream().filter(type -> type.isAnnotationPresent(annotation)).toList();
	}

	private static List<Class<?>> scan() throws Exception {
		var loader = Thread.currentThread().getContextClassLoader();
		var found = new ArrayList<Class<?>>();
		for (var url : Collections.list(loader.getResources("")))
			if (url.getProtocol().equals("file")) {
				var root = Path.of(url.toURI());
				try (var files = Files.walk(root)) {
					for (var name : files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class") && !f.endsWith("-info.class")).toList())
						found.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
				}
			}
		return found;
	}

	public static void main(String[] args) throws Exception {
		var folder = Path.of(args.length > 0 ? args[0] : "run/generated");
		start();
		for (var registry : Registry.ROOT.values()) {
			var ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList();
			System.out.printf("== Registry %s: %d entries of the mod%n", registry.key().location(), ids.size());
			ids.forEach(id -> System.out.println("  " + id));
		}
		var recipes = generateData(folder);
		try (var files = Files.walk(folder)) {
			System.out.printf("== Data generation wrote %d files under %s%n", files.filter(Files::isRegularFile).count(), folder.toAbsolutePath());
		}
		System.out.printf("== Recipes loaded into the game: %d%n", recipes.size());
		var jei = startJei();
		jei.categories.forEach((type, category) -> {
			var list = jei.recipes.getOrDefault(type, List.of());
			System.out.printf("== JEI category %s \"%s\", %dx%d, icon %s: %d recipes%n", type.getUid(), category.getTitle().getString(),
					category.getBackground().getWidth(), category.getBackground().getHeight(), ((JeiRuntime.Drawable) category.getIcon()).ingredient(), list.size());
			for (var recipe : list) {
				System.out.println("  " + recipe);
				JeiRuntime.layout(category, recipe).forEach(slot -> System.out.printf("    %s (%d,%d)%s %s%n", slot.role(), slot.x(), slot.y(), slot.visible() ? "" : " hidden", slot.ingredients()));
			}
		});
	}
}
