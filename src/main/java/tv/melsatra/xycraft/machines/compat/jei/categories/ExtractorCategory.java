/*
 * Shows extractor recipes in JEI. register builds lookup tables from each rule to the block
 * states, items and fluids it matches, then hands the visible recipes to JEI; setRecipe and draw
 * then lay out and paint each recipe page from those tables. register must run before setRecipe,
 * because buildIngredient reads the static RuleToItems and RuleToFluids maps that register clears
 * and refills. Rule matching runs on a separate thread while the main thread sorts recipes, and
 * the two meet at a join before anything is registered. Profile markers time each phase, and the
 * totals go to the debug log.
 */
package tv.melsatra.xycraft.machines.compat.jei.categories;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.registries.GameData;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;

import tv.melsatra.xycraft.core.XyCore;
import tv.melsatra.xycraft.core.ui.NineSlicedResource;
import tv.melsatra.xycraft.core.ui.oldwidget.ImageWidget;
import tv.melsatra.xycraft.core.utils.StreamUtils;
import tv.melsatra.xycraft.core.utils.Utils;
import tv.melsatra.xycraft.core.utils.profiler.ProfileMarker;
import tv.melsatra.xycraft.core.utils.rules.FluidRuleGroup;
import tv.melsatra.xycraft.core.utils.rules.IRule;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.compat.jei.FluidBlockRenderer;
import tv.melsatra.xycraft.machines.content.recipes.producers.extractor.ExtractorRecipe;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;
import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes;

public class ExtractorCategory implements IRecipeCategory<ExtractorRecipe> {
    public static final ResourceLocation Id = XyMachines.resource("extractor");
    public static final RecipeType<ExtractorRecipe> Type = new RecipeType<>(Id, ExtractorRecipe.class);

    /**
     * The three rule maps are written concurrently by the parallel stream in register, hence
     * ConcurrentHashMap. They are keyed by the distinct rules of all visible recipes, and
     * buildIngredient reads them by the same rule objects.
     */
    public static final ConcurrentHashMap<IRule, Set<BlockState>> RuleToBlockState = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<IRule, List<ItemStack>> RuleToItems = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<IRule, List<FluidStack>> RuleToFluids = new ConcurrentHashMap<>();

    private final static ProfileMarker MarkerRegister = ProfileMarker.of("JEI Integration");
    private final static ProfileMarker MarkerRecipeManagerAccess = ProfileMarker.of("RecipeManagerAccess");
    private final static ProfileMarker MarkerSortingRecipes = ProfileMarker.of("SortRecipes");
    private final static ProfileMarker MarkerAccessBlockStateMap = ProfileMarker.of("AccessBlockStates");
    private final static ProfileMarker MarkerMapRules = ProfileMarker.of("MappingRules");
    private final static ProfileMarker MarkerWaiting = ProfileMarker.of("Main Thread Idle Time");
    private final static ProfileMarker MarkerRegisterRecipes = ProfileMarker.of("JEI Internals - Add Recipe");

    private final IDrawable _icon;
    private final IDrawableStatic _background;
    private final FluidBlockRenderer fluidRenderer;

    public ExtractorCategory(IGuiHelper helper) {
        this._icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(MachinesContent.Extractor.block()));
        // Blank 140 by 101 canvas; every slot and widget is placed by absolute offsets inside it.
        this._background = helper.createBlankDrawable(140, 101);
        this.fluidRenderer = new FluidBlockRenderer();
    }

    public static void register(@NotNull IRecipeRegistration registration) {
        // Clearing first drops entries for rules from a previous load, so every lookup reflects
        // only the recipes registered in this run.
        RuleToBlockState.clear();
        RuleToItems.clear();
        RuleToFluids.clear();

        // The level is needed below for its recipe manager; with assertions off, a null level
        // would fail at the getRecipeManager call instead.
        assert Minecraft.getInstance().level != null;

        MarkerRegister.begin();

        MarkerAccessBlockStateMap.begin();
        // Copies every registered block state into a plain list so the mapping thread can stream
        // over it in parallel.
        final var idMap = GameData.getBlockStateIDMap();
        final var blockStates = new ArrayList<BlockState>();
        idMap.forEach(blockStates::add);
        MarkerAccessBlockStateMap.end();

        MarkerRecipeManagerAccess.begin();
        final RecipeManager manager = Minecraft.getInstance().level.getRecipeManager();
        // Hidden recipes are dropped here, so they get neither registered nor mapped rules.
        final var list = manager.getAllRecipesFor(MachinesRecipeTypes.Extractor.type().get())
                                        .stream()
                                        .map(RecipeHolder::value)
                                        .filter(Predicate.not(ExtractorRecipe::hidden))
                                        .collect(Collectors.toCollection(ArrayList::new));
        MarkerRecipeManagerAccess.end();

        // The thread reads list and blockStates while the main thread only streams over list to
        // sort it, so neither collection is changed while both run.
        final Thread thread = new Thread(() -> {
            MarkerMapRules.begin();
            // distinct relies on the rules' equals and hashCode, so equal rules from different
            // recipes are matched against the block states only once.
            StreamUtils.execute(() -> list.parallelStream()
                                          .flatMap(recipe -> recipe.getAllRules().stream())
                                          .distinct()
                                          .forEach(unique -> {
                                              final var matchedStates = blockStates.parallelStream()
                                                                                   .filter(unique::matches)
                                                                                   .collect(Collectors.toSet());

                                              RuleToBlockState.put(unique, matchedStates);
                                              // A FluidRuleGroup gets fluid stacks from the fluid
                                              // state of each matched block state, and any other
                                              // rule gets item stacks of the matched blocks. For
                                              // example, several states of one block collapse to a
                                              // single ItemStack through distinct.
                                              if (unique instanceof FluidRuleGroup) {
                                                  // One 1000 mB stack per matched fluid type.
                                                  RuleToFluids.put(unique,
                                                          matchedStates.stream()
                                                                  .map(state -> state.getFluidState().getType())
                                                                  .distinct()
                                                                  .map(fluid -> new FluidStack(fluid, 1000)).toList());
                                              } else {
                                                  // One ItemStack per matched block.
                                                  RuleToItems.put(unique,
                                                          matchedStates.stream()
                                                                  .map(BlockState::getBlock)
                                                                  .distinct()
                                                                  .map(ItemStack::new).toList());
                                              }

                                          }));
            MarkerMapRules.end();
        });
        thread.setName("RuleMapper");
        thread.start();

        // Sorting runs on the main thread while RuleMapper works, so the two phases overlap;
        // MarkerWaiting then measures only the time left over.
        MarkerSortingRecipes.begin();
        final var itemList = list.stream()
                .filter(Predicate.not(ExtractorRecipe::isFluidRecipe))
                .sorted(ExtractorCategory::compareItemResults)
                .toList();
        final var fluidList = list.stream()
                .filter(ExtractorRecipe::isFluidRecipe)
                .sorted(ExtractorCategory::compareFluidResults)
                .toList();
        MarkerSortingRecipes.end();

        try {
            MarkerWaiting.begin();
            // The join makes sure every rule map is complete before the recipes are handed to JEI.
            thread.join();
            MarkerWaiting.end();
        } catch (InterruptedException e) {
            // An interruption here is rethrown unchecked, so registration stops rather than going
            // on with partial maps.
            throw new RuntimeException(e);
        }

        int ruleCount = RuleToBlockState.size();
        int blockStateCount = blockStates.size();

        MarkerRegisterRecipes.begin();
        // Item recipes are added before fluid recipes, so they come first in JEI's list.
        registration.addRecipes(Type, itemList);
        registration.addRecipes(Type, fluidList);
        MarkerRegisterRecipes.end();

        // The state list is only needed for mapping; the maps keep their own sets and stacks.
        blockStates.clear();
        MarkerRegister.end();

        XyMachines.Logger.debug("------------------------------------------------------------------------");
        XyMachines.Logger.debug("----- JEI Integration Breakdown:");
        XyMachines.Logger.debug("----- BlockState Count: {}",blockStateCount);
        XyMachines.Logger.debug("----- Rule Count: {}",ruleCount);
        XyMachines.Logger.debug("----- {}", MarkerRegister);
        XyMachines.Logger.debug("-------- {}", MarkerRecipeManagerAccess);
        XyMachines.Logger.debug("-------- {}", MarkerAccessBlockStateMap);
        XyMachines.Logger.debug("-------- {}", MarkerSortingRecipes);
        XyMachines.Logger.debug("-------- {}", MarkerMapRules);
        XyMachines.Logger.debug("------------ {}", MarkerWaiting);
        XyMachines.Logger.debug("-------- {}", MarkerRegisterRecipes);
        XyMachines.Logger.debug("------------------------------------------------------------------------");
    }

    /**
     * Only for recipes with an item output: right().get() assumes the item side is present, which
     * the isFluidRecipe filter in register provides. An empty result or the same item with the
     * same components compares as equal; otherwise items are ordered by their string form,
     * ignoring case.
     */
    private static int compareItemResults(ExtractorRecipe o1, ExtractorRecipe o2) {
        ItemStack result1 = o1.output().right().get();
        ItemStack result2 = o2.output().right().get();
        if (result1.isEmpty() || result2.isEmpty() || ItemStack.isSameItemSameComponents(result1, result2))
            return 0;

        return result1.getItem().toString().compareToIgnoreCase(result2.getItem().toString());
    }

    /**
     * Only for fluid recipes, reading the fluid side of the output. Different fluids are ordered
     * by their fluid's hashCode, with the larger hash sorting later and a tie giving -1.
     */
    private static int compareFluidResults(ExtractorRecipe o1, ExtractorRecipe o2) {
        FluidStack result1 = o1.output().left().get();
        FluidStack result2 = o2.output().left().get();
        if (result1.isEmpty() || result2.isEmpty() || FluidStack.isSameFluidSameComponents(result1, result2))
            return 0;

        return result1.getFluid().hashCode() > result2.getFluid().hashCode() ? 1 : -1;
    }

    @Override
    public @NotNull RecipeType<ExtractorRecipe> getRecipeType() {
        return Type;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("jei.xycraft.recipe.extractor");
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return this._background;
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return this._icon;
    }

    @Override
    public void draw(@NotNull ExtractorRecipe recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics graphics, double mouseX, double mouseY) {
        // The arrow textures are tinted with ARGB colours; the first byte is alpha, so 0xAA draws
        // the arrow partly transparent and 0x77 draws the glow fainter on top of it.
        final var arrow = new ImageWidget(null, XyMachines.resource("textures/gui/icons/arrow_full.png"), 103, 34, 16, 16, 0xAACC8822);
        final var arrowGlow = new ImageWidget(null, XyMachines.resource("textures/gui/icons/arrow_glow.png"), 103, 34, 16, 16, 0x77FFFFFF);

        final var slotUi = new NineSlicedResource(XyCore.resource("textures/gui/sliced/slot.png"));

        final var cube = new ImageWidget(null, XyMachines.resource("textures/gui/icons/generic_cube.png"), 0, 0, 16, 16, 0xFFFFFFFF);
        var resultCube = cube;
        // One texture with three tints: an opaque centre cube, a grey cube for a blocked side and
        // a green cube for an allowed side.
        final var invalid = new ImageWidget(null, XyMachines.resource("textures/gui/icons/generic_cube.png"), 0, 0, 16, 16, 0xCCCCCCCC);
        final var valid = new ImageWidget(null, XyMachines.resource("textures/gui/icons/generic_cube.png"), 0, 0, 16, 16, 0xCC55CC55);

        PoseStack stack = graphics.pose();

        //Setup & Validation
        stack.pushPose();

        {
            //Base
            RenderSystem.setShaderColor(1f, 1f, 1f, .8f);
            slotUi.render(stack, 30, 18, 21, 21, 1);
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

            //Arrows
            stack.pushPose();
            // Scales to 80 percent and turns a quarter turn clockwise before the arrow is drawn at
            // its fixed 103, 34 position. The translate is applied in that scaled and rotated
            // space, which moves the arrow to where it shows on the page.
            stack.scale(0.80F, 0.80F, 0.80F);
            stack.mulPose(new Quaternionf().rotationZ(-Mth.HALF_PI));
            stack.translate(-64, 42, 0);
            arrow.render(graphics, (int) mouseX, (int) mouseY, 0);
            arrowGlow.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //Validation Cube
            stack.pushPose();
            // Everything below up to the matching popPose is relative to the validation cube's
            // centre, raised to z 10 so it draws above the background.
            stack.translate(92, 50, 10);
            float scale = 1;
            stack.scale(scale, scale, scale);

            //Directional Label
            stack.pushPose();
            stack.translate(12, 0, 0);
            RenderSystem.setShaderColor(1f, 1f, 1f, .9f);
            // Centres the label on x 12 by moving left half of its rendered width, and lifts it 24
            // pixels above the cube. For example, a 60 pixel wide label starts at 12 - 30 = -18.
            stack.translate(-.5 * Minecraft.getInstance().font.width(Component.translatable("jei.xycraft.recipe.extractor.directions").getString()), -24, 0);
            graphics.drawString(Minecraft.getInstance().font, Component.translatable("jei.xycraft.recipe.extractor.directions"), 0, 0, 0xF0F0F0);
            stack.popPose();

            // Depth testing lets the z offsets of plus or minus one below decide which neighbour
            // cube covers another.
            RenderSystem.enableDepthTest();
            final int x = 12;
            // y is half of x, so side cubes sit 12 across and 6 up or down, giving a slanted
            // layout around the centre.
            final float y = x * 0.5f;
            {
                //Center Cube
                stack.pushPose();
                cube.render(graphics, (int) mouseX, (int) mouseY, 0);
                stack.popPose();
            }

            //Down
            resultCube = recipe.validDirections().contains(Direction.DOWN) ? valid : invalid;
            stack.pushPose();
            stack.translate(0, -x, 1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //Up
            resultCube = recipe.validDirections().contains(Direction.UP) ? valid : invalid;
            stack.pushPose();
            stack.translate(0, x, -1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //West
            resultCube = recipe.validDirections().contains(Direction.WEST) ? valid : invalid;
            stack.pushPose();
            stack.translate(-x, -y, -1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //North
            resultCube = recipe.validDirections().contains(Direction.NORTH) ? valid : invalid;
            stack.pushPose();
            stack.translate(x, -y, -1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //East
            resultCube = recipe.validDirections().contains(Direction.EAST) ? valid : invalid;
            stack.pushPose();
            stack.translate(x, y, 1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            //South
            resultCube = recipe.validDirections().contains(Direction.SOUTH) ? valid : invalid;
            stack.pushPose();
            stack.translate(-x, y, 1);
            resultCube.render(graphics, (int) mouseX, (int) mouseY, 0);
            stack.popPose();

            stack.popPose();
        }
        stack.popPose();

        stack.pushPose();
        {
            stack.translate(4, 4, 0);

            //Misc
            // "#.##" keeps at most two decimals. For example, 30 ticks gives 1.5 and 100 ticks
            // gives 5.
            DecimalFormat df = new DecimalFormat("#.##");

            // Resets the shader colour, so the 0.9 alpha used for the label and cubes does not
            // carry over.
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
            // Ticks become seconds at 20 ticks per second, for example 25 ticks gives 1.25.
            final var time = Component.translatable("jei.xycraft.recipe.general.time")
                    .append(": " + df.format(recipe.ticks() / 20f) + " ")
                    .append(Component.translatable("jei.xycraft.recipe.general.seconds"));
            graphics.drawString(Minecraft.getInstance().font, time, 0, 0, 0xF0F0F0);
        }
        stack.popPose();
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder builder, @NotNull ExtractorRecipe recipe, @NotNull IFocusGroup focuses) {
        // Stacked in one column at x 32: the catalyst at 78, the target at 64, the extractor at 50
        // and the output at 20.
        if (recipe.catalyst().isPresent())
            buildIngredient(32, 78, builder, recipe.catalyst().get());

        buildIngredient(32, 64, builder, recipe.target());

        //do adjacent rules
        int i = 0;
        final int centerX = 32;
        final int centerY = 64;
        // The array holds four angles, so the loop allows at most four adjacent rules. Each angle
        // gets an eighth turn added, which places the rules on the diagonals.
        float[] indices = new float[]{Mth.HALF_PI, Mth.TWO_PI - Mth.HALF_PI, Mth.PI, 0};
        for (var adj : recipe.adjacentRules()) {
            final int x = 24;
            final int y = 0;
            final float angle = indices[i++] + 0.7853982F;

            final float c = Mth.cos(angle);
            // Halving the sine squashes the circle of radius 24 into an ellipse 12 high. Worked
            // for the first rule, with an angle of 3π/4: xRot is about -16.97 and yRot about 8.49,
            // so the slot lands at (15, 72) after the int casts truncate. The other three land at
            // (48, 55), (15, 55) and (48, 72).
            final float s = Mth.sin(angle) / 2f;

            // y is 0, so these reduce to x times cos and x times the halved sine.
            final float xRot = x * c - y * s;
            final float yRot = x * s + y * c;

            buildIngredient((int) (xRot + centerX), (int) (yRot + centerY), builder, adj);
        }

        final var waterlogged = recipe.waterloggedFluid();
        //Actual extractor + waterloggable
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 32, 50)
               .addIngredient(VanillaTypes.ITEM_STACK, new ItemStack(MachinesContent.Extractor.block()));

        if (waterlogged.isPresent()) {
            // This slot shares the extractor's position, so the water is drawn over the extractor
            // item to show it waterlogged.
            builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 32, 50)
                   .setCustomRenderer(NeoForgeTypes.FLUID_STACK, this.fluidRenderer)
                   .addIngredient(NeoForgeTypes.FLUID_STACK, new FluidStack(Fluids.WATER, 1000));
        }

        //result
        if (recipe.output().left().isPresent()) {
            final var fluidStack = recipe.output().left().get();
            builder.addSlot(RecipeIngredientRole.OUTPUT, 32, 20)
                    .setFluidRenderer(1, false, 16, 16)
                   .addFluidStack(fluidStack.getFluid(), fluidStack.getAmount(), fluidStack.getComponentsPatch());
        } else {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 32, 20)
                   .addItemStack(recipe.output().right().get());
        }
    }

    /**
     * Fills one input slot with every stack register precomputed for the rule. A rule that
     * register never mapped gets null from the map.
     */
    private void buildIngredient(int x, int y, @NotNull IRecipeLayoutBuilder builder, IRule rule) {
        final var level = Utils.getClientLevel();
        assert level != null; //How are we rendering without a level??

        // Fluid rules use the same custom fluid renderer as the waterlogged slot; all other rules
        // show their matching blocks as items.
        if (rule instanceof FluidRuleGroup) {
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .setCustomRenderer(NeoForgeTypes.FLUID_STACK, this.fluidRenderer)
                    .addIngredients(NeoForgeTypes.FLUID_STACK, RuleToFluids.get(rule));
        } else {
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(VanillaTypes.ITEM_STACK, RuleToItems.get(rule));
        }
    }
}
