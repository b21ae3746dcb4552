package net.norvebex.chestification.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModModelLayers;
import net.norvebex.chestification.util.ModLoc;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Draws every chest tier as the vanilla chest renderer does: a bottom, a lid that opens with the
 * viewers and a lock, in the material's model and the block entity's texture.
 */
@OnlyIn(Dist.CLIENT)
public class ModChestRenderer implements BlockEntityRenderer<ModChestBlockEntity>
{
	/**
	 * Per material, its models indexed by ChestType: single, left, right.
	 */
	private final Map<String, ModelPart[]> models = new HashMap<>();

	/**
	 * Every tier's texture, less any "trapped_" prefix, must be one of these five names, since
	 * render looks its model up by that name.
	 */
	public ModChestRenderer(BlockEntityRendererProvider.Context ctx)
	{
		bake(ctx, "iron", ModModelLayers.iron_chest, ModModelLayers.iron_chest_left, ModModelLayers.iron_chest_right);
		bake(ctx, "golden", ModModelLayers.golden_chest, ModModelLayers.golden_chest_left, ModModelLayers.golden_chest_right);
		bake(ctx, "emerald", ModModelLayers.emerald_chest, ModModelLayers.emerald_chest_left, ModModelLayers.emerald_chest_right);
		bake(ctx, "diamond", ModModelLayers.diamond_chest, ModModelLayers.diamond_chest_left, ModModelLayers.diamond_chest_right);
		bake(ctx, "netherite", ModModelLayers.netherite_chest, ModModelLayers.netherite_chest_left, ModModelLayers.netherite_chest_right);
	}

	private void bake(BlockEntityRendererProvider.Context ctx, String material, ModelLayerLocation single, ModelLayerLocation left, ModelLayerLocation right)
	{
		// The array order must follow ChestType ordinals (SINGLE, LEFT, RIGHT), because render
		// indexes it with type.ordinal().
		models.put(material, new ModelPart[] { ctx.bakeLayer(single), ctx.bakeLayer(left), ctx.bakeLayer(right) });
	}

	@Override
	public void render(ModChestBlockEntity chest, float partial, PoseStack pose, MultiBufferSource buffer, int light, int overlay)
	{
		BlockState state = chest.getBlockState();
		ChestType type = state.getValue(ChestBlock.TYPE);
		// A trapped chest is drawn in its material's model, and in its own texture.
		ModelPart model = models.get(chest.texture().replace("trapped_", ""))[type.ordinal()];
		// Each half draws its own texture; an iron LEFT half draws
		// textures/entity/chest/iron_left.png.
		String suffix = type == ChestType.SINGLE ? "" : type == ChestType.LEFT ? "_left" : "_right";

		pose.pushPose();
		// Turns the model about the block centre to face the chest's way.
		pose.translate(0.5d, 0.5d, 0.5d);
		// The models face south. toYRot gives north 180, so a north chest turns by -180° and its
		// lock moves to the -z side.
		pose.mulPose(Axis.YP.rotationDegrees(-state.getValue(ChestBlock.FACING).toYRot()));
		pose.translate(-0.5d, -0.5d, -0.5d);

		// Eased like the vanilla lid: it moves fast at first and slows as it opens.
		float open = 1.0f - chest.getOpenNess(partial);
		// Openness 0.5 gives 1 − 0.5³ = 0.875 of the full swing.
		open = 1.0f - open * open * open;
		ModelPart lid = model.getChild("lid");
		// A negative xRot raises the front edge. At the full -90° a diamond lid, 14 deep and
		// hinged at 10, reaches 24/16.
		lid.xRot = -(open * ((float) Math.PI / 2f));
		// The lock shares the lid's pivot, so the same angle carries it round with the lid front.
		model.getChild("lock").xRot = lid.xRot;

		model.render(pose, buffer.getBuffer(RenderType.entityCutout(ModLoc.get("textures/entity/chest/" + chest.texture() + suffix + ".png"))), light, overlay);
		pose.popPose();
	}

	/**
	 * In sixteenths of a block: a bottom, a lid hinged at its back edge up to the top, and a lock.
	 */
	private static LayerDefinition layer(int x, int z, int width, int depth, int bottom, int top, int lock_x, int lock_width)
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("bottom", CubeListBuilder.create().texOffs(0, 19).addBox(x, 0, z, width, bottom, depth), PartPose.ZERO);
		// The lid's pivot sits on top of the bottom at its back edge z, so its box starts at local
		// z 0 and turns about that hinge.
		root.addOrReplaceChild("lid", CubeListBuilder.create().texOffs(0, 0).addBox(x, 0, 0, width, top - bottom, depth), PartPose.offset(0, bottom, z));
		// The lock stands one sixteenth in front of the lid, reaching 2 below and 2 above the
		// seam.
		root.addOrReplaceChild("lock", CubeListBuilder.create().texOffs(0, 0).addBox(lock_x, -2, depth, lock_width, 4, 1), PartPose.offset(0, bottom, z));
		return LayerDefinition.create(mesh, 64, 64);
	}

	/**
	 * A half of a pair reaches the block edge on its other half's side.
	 */
	private static LayerDefinition single(int inset, int bottom, int top)
	{
		// A single chest is centred; inset 1 gives x 1 to 15 and a 2-wide lock at 7 to 9.
		return layer(inset, inset, 16 - 2 * inset, 16 - 2 * inset, bottom, top, 7, 2);
	}

	private static LayerDefinition right(int inset, int bottom, int top)
	{
		// A right half spans x from inset to 16, with its one-wide lock at 15, so the two halves'
		// locks meet at the seam as one 2-wide lock.
		return layer(inset, inset, 16 - inset, 16 - 2 * inset, bottom, top, 15, 1);
	}

	private static LayerDefinition left(int inset, int bottom, int top)
	{
		// A left half mirrors the right: x 0 to 16 − inset, with its lock at 0 to 1.
		return layer(0, inset, 16 - inset, 16 - 2 * inset, bottom, top, 0, 1);
	}

	// Iron, golden and diamond take the vanilla chest's size.
	public static LayerDefinition iron_model() { return single(1, 10, 14); }
	public static LayerDefinition iron_right_model() { return right(1, 10, 14); }
	public static LayerDefinition iron_left_model() { return left(1, 10, 14); }

	public static LayerDefinition golden_model() { return single(1, 10, 14); }
	public static LayerDefinition golden_right_model() { return right(1, 10, 14); }
	public static LayerDefinition golden_left_model() { return left(1, 10, 14); }

	// Emerald matches its block's narrow shape: 12 wide and the full 16 high.
	public static LayerDefinition emerald_model() { return single(2, 11, 16); }
	public static LayerDefinition emerald_right_model() { return right(2, 11, 16); }
	public static LayerDefinition emerald_left_model() { return left(2, 11, 16); }

	public static LayerDefinition diamond_model() { return single(1, 10, 14); }
	public static LayerDefinition diamond_right_model() { return right(1, 10, 14); }
	public static LayerDefinition diamond_left_model() { return left(1, 10, 14); }

	// Netherite fills its whole block.
	public static LayerDefinition netherite_model() { return single(0, 11, 16); }
	public static LayerDefinition netherite_right_model() { return right(0, 11, 16); }
	public static LayerDefinition netherite_left_model() { return left(0, 11, 16); }
}
