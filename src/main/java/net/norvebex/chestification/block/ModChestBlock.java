/*
 * Chest block shared by the mod's chest tiers, keeping vanilla chest behaviour but creating block
 * entities from a supplied type. The supplier is read lazily, when a shape, menu or block entity
 * is needed, so it only has to resolve after registration. Opening goes through combine, which
 * pairs the halves of a double chest and hands them to menu_combiner. A double chest gets one menu
 * over both halves, and a single chest serves as its own menu provider.
 */
package net.norvebex.chestification.block;

import com.mojang.serialization.MapCodec;

import java.util.Optional;
import java.util.function.Supplier;

import net.norvebex.chestification.menu.ModChestMenu;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.norvebex.chestification.registry.ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModChestBlock extends ChestBlock
{
	public final MapCodec<ChestBlock> codec;
	protected final Supplier<? extends BlockEntityType<? extends ChestBlockEntity>> type;
	private final boolean block_shape;

	/**
	 * Emerald outlines in 1/16-block units: the single shape spans 2 to 14 on X and Z at full
	 * height, and each directional variant reaches the block edge on one side, e.g. north runs Z
	 * from 0.
	 */
	private static final VoxelShape emerald = box(2, 0, 2, 14, 16, 14);
	private static final VoxelShape emerald_north = box(2, 0, 0, 14, 16, 14);
	private static final VoxelShape emerald_south = box(2, 0, 2, 14, 16, 16);
	private static final VoxelShape emerald_west = box(0, 0, 2, 14, 16, 14);
	private static final VoxelShape emerald_east = box(2, 0, 2, 16, 16, 14);

	/**
	 * Static and stateless, so one combiner is shared by every block instance.
	 */
	private static final DoubleBlockCombiner.Combiner<ChestBlockEntity, Optional<MenuProvider>> menu_combiner = new DoubleBlockCombiner.Combiner<>()
	{
		@Override
		public Optional<MenuProvider> acceptDouble(ChestBlockEntity first, ChestBlockEntity second)
		{
			Container container = new CompoundContainer(first, second);
			return Optional.of(new MenuProvider()
			{
				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player)
				{
					// Both halves must permit opening; otherwise null is returned and no menu
					// opens.
					if (first.canOpen(player) && second.canOpen(player))
					{
						// Each half's loot is filled before the menu exposes its slots.
						first.unpackLootTable(inventory.player);
						second.unpackLootTable(inventory.player);

						// The menu covers both halves, e.g. two 54-slot emerald halves give 108
						// slots.
						return new ModChestMenu(ModMenus.chest.get(), id, inventory, container, container.getContainerSize());
					}
					else return null;
				}
				@Override
				public Component getDisplayName()
				{
					// The first half's custom name wins, then the second half's, then the generic
					// double-chest title.
					if (first.hasCustomName()) return first.getDisplayName();
					else return second.hasCustomName() ? second.getDisplayName() : Component.translatable("container.chestDouble");
				}
				// Client data is written in this order: the first half's position, then the
				// combined slot count.
				@Override
				public void writeClientSideData(AbstractContainerMenu menu, RegistryFriendlyByteBuf buf)
				{
					buf.writeBlockPos(first.getBlockPos());
					buf.writeVarInt(container.getContainerSize());
				}
			});
		}
		@Override
		public Optional<MenuProvider> acceptSingle(ChestBlockEntity e)
		{
			// The single chest's block entity already implements MenuProvider, so it is returned
			// unchanged.
			return Optional.of(e);
		}
		@Override
		public Optional<MenuProvider> acceptNone()
		{
			return Optional.empty();
		}
	};

	public ModChestBlock(BlockBehaviour.Properties props, Supplier<? extends BlockEntityType<? extends ChestBlockEntity>> type)
	{
		this(props, type, false);
	}

	public ModChestBlock(BlockBehaviour.Properties props, Supplier<? extends BlockEntityType<? extends ChestBlockEntity>> type, boolean block_shape)
	{
		// The method reference keeps the parent's lookup lazy as well.
		super(props, type::get);
		this.type = type;
		// The codec rebuilds through the two-argument constructor, so a block it creates has
		// block_shape set to false.
		codec = simpleCodec(props2 -> new ModChestBlock(props2, type));
		this.block_shape = block_shape;
	}

	@Override
	public MapCodec<? extends ChestBlock> codec()
	{
		return codec;
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
	{
		// The full-cube flag takes precedence over every other outline.
		if (block_shape) return Shapes.block();
		// Only the two emerald types get custom outlines; every other type keeps the vanilla chest
		// shape.
		if (type.get() != ModBlockEntities.emerald_chest.get() && type.get() != ModBlockEntities.trapped_emerald_chest.get())
			return super.getShape(state, level, pos, ctx);
		if (state.getValue(TYPE) == ChestType.SINGLE) return emerald;
		// A double half takes the shape that extends toward its partner, e.g. a partner to the
		// east gives emerald_east, spanning X from 2 to 16; north falls to the default branch.
		return switch (getConnectedDirection(state)) {
			case EAST -> emerald_east;
			case SOUTH -> emerald_south;
			case WEST -> emerald_west;
			default -> emerald_north;
		};
	}

	@Override
	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos)
	{
		// With the flag false, a chest that vanilla's check finds blocked resolves through
		// acceptNone, which becomes null, so no menu opens.
		return combine(state, level, pos, false).apply(menu_combiner).orElse(null);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return type.get().create(pos, state);
	}
}
