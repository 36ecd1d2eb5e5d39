/*
 * Writes the translation file for one locale of the machines module. addTranslations first adds a
 * display name for every mapped content entry through handleLang. Then, for en_us only, it adds
 * tooltips plus command, GUI, JEI, sound and recipe strings. The two addToolTip overloads build
 * tooltip keys from the content's description id. Both of them and handleLang dispatch on whether
 * the content is a block, item or fluid and ignore any other kind.
 */
package tv.melsatra.xycraft.machines.data;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;
import net.neoforged.neoforge.common.data.LanguageProvider;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.FluidContent;
import tv.melsatra.xycraft.core.content.IContent;
import tv.melsatra.xycraft.core.content.ItemContent;
import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachineLanguageDataGen extends LanguageProvider implements IConditionBuilder {
	/**
	 * Kept because both the per-content name lookup and the English-only branch depend on which
	 * locale this instance writes.
	 */
	private final String locale;

	public MachineLanguageDataGen(final PackOutput output, final String modId, final String locale) {
		super(output, modId, locale);
		this.locale = locale;
	}

	@Override
	protected void addTranslations() {
		// Runs for every locale; entries without a name for this locale are skipped inside
		// handleLang rather than filtered here.
		MachinesContent.Map.MappedContent.forEach(this::handleLang);

		// Every hand-written string below is English, so other locales receive only the names from
		// mapped content. The base class throws on a key added twice, so each key in this branch
		// must be unique.
		if (locale.equals("en_us")) {
			addToolTip(MachinesContent.VoidContainer, "Black hole contained within! Can be used to void things.");
			addToolTip(MachinesContent.Extractor, "Extracts Items & Fluids out of the environment.");
			addToolTip(MachinesContent.Fabricator, "Crafts items automatically.");
			addToolTip(MachinesContent.WaterBlock, "Schr\u00f6dinger's water block!");
			addToolTip(MachinesContent.FluidVoid, "Stops fluids from flowing into adjacent blocks.");
			// Indexed tooltips become separate keys: LightField gets its description id plus
			// .tooltip.0 and .tooltip.1. The %s in the second line is a placeholder for an
			// argument supplied when the line is shown.
			addToolTip(MachinesContent.LightField, "Prevents spawns in a cubed volume.", 0);
			addToolTip(MachinesContent.LightField, "Radius: %s", 1);
			addToolTip(MachinesContent.ItemSelector, "Creative item: ", 0);
			addToolTip(MachinesContent.ItemSelector, "Creates an unlimited amount of items!", 1);
			addToolTip(MachinesContent.FluidSelector, "Creative item: ", 0);
			addToolTip(MachinesContent.FluidSelector, "Creates an unlimited amount of a fluid!", 1);
			addToolTip(MachinesContent.HydroPump, "Automatically pumps water into a connected tank.", 0);
			addToolTip(MachinesContent.HydroPump, "Can be extracted from at a higher rate.", 1);
			addToolTip(MachinesContent.HydroPump, "Base Rate: %s per cycle.", 2);
			addToolTip(MachinesContent.HydroPump, "Waterlogged: %s per cycle", 3);
			addToolTip(MachinesContent.FlareRod, "Consumes %s to place a light");
			addToolTip(MachinesContent.Stake, "How... did you inflate a wool balloon?");
			addToolTip(MachinesContent.MelsatraBox, "It's not random if you put it there!");
			// The doubled percent sign is the escape for a literal percent in translation strings,
			// so 70% is displayed. A single % would be read as the start of a format specifier.
			addToolTip(MachinesContent.NitrogenExtractor, "70%% seems excessive! Let's bring it down a bit.");
			addToolTip(MachinesContent.IgnitionPlate, "Fire on demand!");
			addToolTip(MachinesContent.Valve, "Allows the creation of tanks!", 0);
			addToolTip(MachinesContent.Valve, "Maximum size: %s", 1);
			addToolTip(MachinesContent.ItemIo, "The fluid mode can be toggled with a wrench");

			addToolTip(MachinesContent.ModuleLooting, "Provides Looting I to a modular weapon");
			addToolTip(MachinesContent.ModuleFortune, "Provides Fortune I to a modular tool");

			addToolTip(MachinesContent.ModuleAreaSurvey, "Unlocks a toggleable 3x3 mining ability");

			addToolTip(MachinesContent.ModuleMiningMk1, "Improves mining speed");
			addToolTip(MachinesContent.ModuleMiningMk2, "Considerably improves mining speed");
			addToolTip(MachinesContent.ModuleMiningMk3, "Drastically improves mining speed");

			addToolTip(MachinesContent.ModuleProspector, "Specializes a modular tool with Fortune VII");
			addToolTip(MachinesContent.ModuleHunter, "Specializes a modular weapon for  Looting VII");
			addToolTip(MachinesContent.ModuleSnipe, "Utilizes the full extent of the modular tool to snipe its target");

			// The first message takes two arguments in order: the allowed maximum, then the
			// specified block count.
			add("commands.xycraft.buildtank.toobig", "Too many blocks in the specified area (maximum %s, specified %s)");
			add("commands.xycraft.buildtank.failed", "No blocks placed");

			add("gui.xycraft_machines.tank", "Tank");
			add("gui.xycraft_machines.collector", "Collector");
			add("gui.xycraft_machines.fabricator.always_on", "Always On");
			add("gui.xycraft_machines.fabricator.high_signal", "High Signal");
			add("gui.xycraft_machines.fabricator.pulse", "Pulse");
			add("gui.xycraft_machines.tank.empty", "Empty");
			add("gui.xycraft_machines.tank.capacity", "Capacity");

			add("itemGroup.xycraft_machines_tab", "XyCraft Machines");
			add("itemGroup.xycraft_machines_fluids", "XyCraft Foils");

			add("jei.xycraft.recipe.extractor", "Extractor");
			add("jei.xycraft.recipe.extractor.directions", "Orientations");
			add("jei.xycraft.recipe.general.time", "Time");
			add("jei.xycraft.recipe.general.seconds", "seconds");
			// Displays as 25% chance when the argument is 25, again using %% for the literal sign.
			add("jei.xycraft.recipe.crusher.tooltip", "%s%% chance");
			add("jei.xycraft.recipe.crusher", "Crusher");
			add("jei.xycraft.recipe.squasher", "Squasher");
			add("jei.xycraft.recipe.refinery", "Refinery");
			add("jei.xycraft.recipe.blender", "Blender");
			add("jei.xycraft.recipe.centrifuge", "Centrifuge");

			add("attribute.xycraft.hover_flight", "Hover Flight");

			add("sound.xycraft_machines.subtitle.melsatra_box_deposit", "Woop!");
			add("sound.xycraft_machines.subtitle.balloon_pop", "Balloon Popped!");
			add("sound.xycraft_machines.subtitle.balloon_inflate", "Inflating Balloon");

			// Each key and text pair held in RecipeNames becomes its own entry, so those keys must
			// not clash with any added above.
			IRecipeBuilder.RecipeNames.forEach(this::add);
		}
	}

	/**
	 * Writes the single key description id plus .tooltip. Blocks and items use their own
	 * description id, and fluids use their fluid type's. Null content or any other kind adds
	 * nothing, so a wrong wrapper type is silently skipped rather than throwing.
	 */
	private void addToolTip(final IContent<?> content, final String tooltip) {
		switch (content) {
			case final BlockContent wrapper:
				add(wrapper.block().getDescriptionId() + ".tooltip", tooltip);
				break;
			case final ItemContent itemWrapper:
				add(itemWrapper.item().getDescriptionId() + ".tooltip", tooltip);
				break;
			case final FluidContent fluidWrapper:
				add(fluidWrapper.Type.get().getDescriptionId() + ".tooltip", tooltip);
				break;
			case null, default:
				break;
		}
	}

	/**
	 * Same dispatch as the one-line form but appends the index, so a tooltip of several lines is
	 * stored as .tooltip.0, .tooltip.1 and so on. Indexes are not checked here for gaps or
	 * repeats, and a repeat would hit the duplicate-key error.
	 */
	private void addToolTip(final IContent<?> content, final String tooltip, final int index) {
		switch (content) {
			case final BlockContent wrapper:
				add(wrapper.block().getDescriptionId() + ".tooltip." + index, tooltip);
				break;
			case final ItemContent itemWrapper:
				add(itemWrapper.item().getDescriptionId() + ".tooltip." + index, tooltip);
				break;
			case final FluidContent fluidWrapper:
				add(fluidWrapper.Type.get().getDescriptionId() + ".tooltip." + index, tooltip);
				break;
			case null, default:
				break;
		}
	}

	private void handleLang(final IContent<?> content) {
		// A null name means no translation exists for this locale, so nothing is written. The
		// content itself must not be null, since it is dereferenced before the switch.
		final String name = content.getLocalizedName(locale);
		if (name == null) return;
		switch (content) {
			case final BlockContent wrapper:
				add(wrapper.block(), name);
				break;
			case final ItemContent itemWrapper:
				add(itemWrapper.item(), name);
				break;
			case final FluidContent fluidWrapper:
				// The key comes from the fluid type's description id, the same base the fluid
				// tooltip keys use.
				add(fluidWrapper.Type.get().getDescriptionId(), name);
				break;
			default:
				break;
		}
	}
}
