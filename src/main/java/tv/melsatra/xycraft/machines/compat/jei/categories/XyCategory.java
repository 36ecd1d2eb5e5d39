/*
 * Supplies a shared base for JEI recipe categories whose recipes may need a player stage. The
 * static helpers turn fluid-or-item inputs and outputs into JEI slots, either as visible slots or
 * as invisible ingredients that can still be looked up but take no space. draw() frames the recipe
 * in a window tinted with the viewing player's favored colour. If the player lacks the recipe's
 * stage, it shows a lock notice instead of calling the drawSlots() hook that subclasses override.
 */
package tv.melsatra.xycraft.machines.compat.jei.categories;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.datafixers.util.Either;

import java.util.Arrays;
import java.util.Optional;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.api.content.CustomColors;
import tv.melsatra.xycraft.api.content.IStage;
import tv.melsatra.xycraft.core.XyCore;
import tv.melsatra.xycraft.core.content.attachments.PlayerStageAttachment;
import tv.melsatra.xycraft.core.content.attachments.accessors.FavoredColor;
import tv.melsatra.xycraft.core.content.recipe.IRecipeContent;
import tv.melsatra.xycraft.core.content.recipe.IRecipeWithStage;
import tv.melsatra.xycraft.core.content.registries.CoreAttachments;
import tv.melsatra.xycraft.core.ui.NineSlicedResource;
import tv.melsatra.xycraft.core.ui.Rectangle;
import tv.melsatra.xycraft.core.ui.oldwidget.WindowWidget;
import tv.melsatra.xycraft.core.utils.Utils;

public abstract class XyCategory<T extends IRecipeContent<?, ?> & IRecipeWithStage> implements IRecipeCategory<T>, IXyRecipeCategory<T> {

    public final IGuiHelper _guiHelper;
    private final RecipeType<T> _type;
    private final String _translationKey;
    private final IDrawable _icon;
    private final IDrawableStatic _background;
    private final Rectangle _dimensions;

    /**
     * Nine-sliced border texture shared by every category instance; each instance's
     * ColorableWindow draws it at its own size and colour.
     */
    private static final NineSlicedResource Background = new NineSlicedResource(XyCore.resource("textures/gui/sliced/border.png"));
    public static final NineSlicedResource slotUi = new NineSlicedResource(XyCore.resource("textures/gui/sliced/slot.png"));

    /**
     * The colour given here is only a starting value, because draw() recolours the window each
     * frame before it renders.
     */
    private final WindowWidget ColorableWindow;

    /**
     * The window is 16 wider and 12 taller than the recipe area, which draw() offsets by (-8,-6)
     * to leave an even margin. With a 120x60 area the window is 136x72 and spans (-8,-6) to
     * (128,66).
     */
    public XyCategory(String translationKey, IGuiHelper guiHelper, RecipeType<T> type, IDrawable icon, IDrawableStatic background, Rectangle dimensions) {
        _guiHelper = guiHelper;
        _type = type;
        this._translationKey = translationKey;
        this._icon = icon;
        this._background = background;
        this._dimensions = dimensions;
        this.ColorableWindow = new WindowWidget(null, Background, 0, 0, dimensions.width() + 16, dimensions.height() + 12, CustomColors.Blue.getColor());
    }

    /**
     * The map() result is thrown away; the call only picks the fluid branch (left) or the item
     * branch (right) of the Either, and each branch adds exactly one output slot at (x,y).
     */
    static void handleOutputSlot(@NotNull IRecipeLayoutBuilder builder, int x, int y, Either<FluidStack, ItemStack> either) {
        either.map(left -> {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                    .addFluidStack(left.getFluid(), left.getAmount(), left.getComponentsPatch())
                    .setFluidRenderer(1, false, 16, 16);
            return true;
        }, right -> {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                    .addItemStack(right);
            return true;
        });
    }

    /**
     * Fluid ingredients list every fluid stack the ingredient accepts, so JEI can cycle through
     * them. Item ingredients pass the plain ingredient, so the size from SizedIngredient is not
     * given to JEI here.
     */
    static void handleInputSlot(@NotNull IRecipeLayoutBuilder builder, int x, int y, Either<SizedFluidIngredient, SizedIngredient> either) {
        either.map(left -> {
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(NeoForgeTypes.FLUID_STACK, Arrays.asList(left.getFluids()))
                    .setFluidRenderer(1, false, 16, 16);
            return true;
        }, right -> {
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(right.ingredient());
            return true;
        });
    }

    /**
     * Adds the input as an invisible ingredient with no position, so JEI can still find the recipe
     * by this ingredient while no slot is drawn. This suits locked recipes whose layout draw()
     * hides.
     */
    static void handleUnresearchedInput(@NotNull IRecipeLayoutBuilder builder, Either<SizedFluidIngredient, SizedIngredient> input) {
        input.map(left -> {
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                    .addIngredients(NeoForgeTypes.FLUID_STACK, Arrays.asList(left.getFluids()));
            return true;
        }, right -> {
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                    .addIngredients(right.ingredient());
            return true;
        });
    }

    /**
     * Output counterpart of handleUnresearchedInput; fluids keep their amount and component patch,
     * and items are added as the full stack.
     */
    static void handleUnresearchedOutput(@NotNull IRecipeLayoutBuilder builder, Either<FluidStack, ItemStack> output) {
        output.map(left -> {
            builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT)
                    .addFluidStack(left.getFluid(), left.getAmount(), left.getComponentsPatch());
            return true;
        }, right -> {
            builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT)
                    .addItemStack(right);
            return true;
        });
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable(_translationKey);
    }

    @Override
    public @NotNull RecipeType<T> getRecipeType() {
        return _type;
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return _icon;
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return _background;
    }

    public Rectangle getDimensions() {
        return _dimensions;
    }

    /**
     * Empty hook for subclasses. draw() calls it only once the window is drawn and the recipe is
     * not locked for the current player.
     */
    public void drawSlots(@NotNull T recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {
    }

    @Override
    public void draw(@NotNull T recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The player can be null; the stage check below is then skipped, so the recipe draws
        // normally.
        var player = Utils.getClientPlayer();
        this.ColorableWindow.setColor(FavoredColor.of(player));
        // The push/pop pair confines the (-8,-6) offset to the window, so the lock text and slots
        // keep the recipe's own coordinates.
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(-8, -6, 0);
        this.ColorableWindow.render(guiGraphics, (int) mouseX, (int) mouseY, 0);
        guiGraphics.pose().popPose();

        if (recipe.getRequiredStage().isPresent() && player != null) {
            var stage = recipe.getRequiredStage();
            var data = player.getData(CoreAttachments.PlayerStageData);
            // getOrDefault treats a stage missing from the player's map the same as one marked
            // false, so the recipe counts as locked.
            if (!data.stages().getOrDefault(stage.get(), false)) {
                var x = 12;
                var y = 12;
                var wrapping = 116;
                guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("jei.xycraft.recipe.general.requirement.locked"), x, y, 0xF0F0F0);
                // The stage label is drawn twice. This darker pass sits one pixel right and down
                // from the lighter pass below, which is drawn on top and acts as a drop shadow.
                // Both wrap at 116 pixels.
                guiGraphics.drawWordWrap(Minecraft.getInstance().font, FormattedText.of(stage.get().presentedLabel().getString(), Style.EMPTY.withColor(0x805020)), x + 1, y + 16, wrapping, -1);
                guiGraphics.drawWordWrap(Minecraft.getInstance().font, FormattedText.of(stage.get().presentedLabel().getString(), Style.EMPTY.withColor(0xffd0b0)), x, y + 15, wrapping, -1);
                // The early return skips drawSlots, so a locked recipe shows only the framed
                // window and the notice.
                return;
            }
        }

        drawSlots(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);

    }

    @Override
    public boolean isHandled(T recipe) {
        var player = Utils.getClientPlayer();
        // With no client player there is no stage data to check, so the recipe is treated as
        // handled.
        if (player == null) {
            return true;
        }

        var stageOptional = recipe.getRequiredStage();
        if (stageOptional.isEmpty()) {
            return true;
        }

        // Locked recipes are shown as well; draw() renders the lock notice for them.
        return true;
    }

    @Override
    public boolean handleInput(T recipe, double mouseX, double mouseY, InputConstants.Key input) {
        // Passes input straight to JEI's default handling; subclasses can override this to react
        // to clicks or keys.
        return IRecipeCategory.super.handleInput(recipe, mouseX, mouseY, input);
    }
}
