/*
 * Draws the hover pack on living entities whose chest slot holds the HoverPack item, as an extra
 * layer attached to humanoid-model renderers. registerOnAll walks the dispatcher's skin map and
 * its f_114362_ map and hands each renderer to registerOn, which adds a new layer only to living
 * renderers whose model is a HumanoidModel. At draw time the layer transforms the pose stack with
 * the model's f_102810_ part, then renders two baked models: an emissive one tinted with the
 * player's color, or red for non-players, and a base one with color -1.
 */
package tv.melsatra.xycraft.machines.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.core.content.CustomColors;
import tv.melsatra.xycraft.core.content.capabilities.player.ColorCapability;
import tv.melsatra.xycraft.core.utils.ColorUtils;
import tv.melsatra.xycraft.machines.content.MachinesContent;

public class HoverPackArmorLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation _armorLocation = new ResourceLocation("xycraft_machines", "textures/models/armor/test2.png");
    private static final ResourceLocation _emissiveLocation = new ResourceLocation("xycraft_machines", "textures/models/armor/test.png");

    public HoverPackArmorLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float yaw, float pitch, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only entities whose chest-slot stack yields the HoverPack item are drawn; the item is
        // compared by reference, and any other item draws nothing.
        if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() != MachinesContent.HoverPack.item())
            return;

        // The parent model is checked again here, and nothing is drawn when it is not a
        // HumanoidModel, because f_102810_ is read from the humanoid model.
        if (this.m_117386_() instanceof HumanoidModel<?> model) {
            var color = CustomColors.Red.getColor();
            // Players get their ColorCapability color passed through ColorUtils.multiply with
            // factor 1; every other living entity keeps CustomColors.Red.
            if (entity instanceof Player player)
                color = ColorUtils.multiply(ColorCapability.colorOf(player), 1f);
            poseStack.m_85836_();
            model.f_102810_.m_104299_(poseStack);
            // The emissive model is drawn first, with the emissive texture and the chosen tint.
            MachinesModelBakery.HoverPackEmissive.render(
                    poseStack,
                    bufferSource,
                    RenderType.m_110452_(_emissiveLocation),
                    light,
                    color);
            // The base model gets color -1 rather than the tint, so only the emissive model
            // carries the player's color.
            MachinesModelBakery.HoverPack.render(
                    poseStack,
                    bufferSource,
                    RenderType.m_110452_(_armorLocation),
                    light,
                    -1);
            poseStack.m_85849_();
        }
    }

    public static <T extends LivingEntity> void registerOnAll(EntityRenderDispatcher renderManager) {
        for (var renderer : renderManager.getSkinMap().values()) {
            registerOn(renderer);
        }
        // Each renderer from both maps goes through the same filter in registerOn.
        for (var renderer : renderManager.f_114362_.values()) {
            registerOn(renderer);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void registerOn(EntityRenderer<?> entityRenderer) {
        // Renderers that are not LivingEntityRenderer are skipped, as are living ones whose
        // m_7200_ model is not a HumanoidModel, so only humanoid renderers receive a layer.
        if (entityRenderer instanceof LivingEntityRenderer<?, ?> livingRenderer) {
            if (!(livingRenderer.m_7200_() instanceof HumanoidModel<?>))
                return;
            // The layer is built with a raw type because the renderer's generic types are
            // wildcards here, which is why unchecked and raw warnings are suppressed.
            var layer = new HoverPackArmorLayer(livingRenderer);
            livingRenderer.m_115326_(layer);
        }
    }
}
