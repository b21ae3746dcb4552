/*
 * Implements a chest block entity with a slot count chosen per subclass and its own open and close
 * sounds. The constructor replaces the inherited item list and opener counter. The counter's
 * callbacks route through PlaySound and signalOpenCount, which subclasses may override.
 * get_open_count exposes the counter by position. createMenu and writeClientSideData both pass
 * slot_count, so the menu is sized from the same value.
 */
package net.norvebex.chestification.block.entity.abstr;

import net.norvebex.chestification.menu.ModChestMenu;
import net.norvebex.chestification.registry.ModMenus;
import net.norvebex.chestification.registry.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

public abstract class ModChestBlockEntity extends ChestBlockEntity {
    /**
     * Fixed at construction; getContainerSize, createMenu and the client data all report this
     * value.
     */
    private final int slot_count;

    public abstract String texture();

    public ModChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slot_count) {
        super((BlockEntityType<ChestBlockEntity>) type, pos, state);
        this.slot_count = slot_count;
        // Replaces the list the parent constructor made so the stored items match slot_count.
        this.setItems(NonNullList.withSize(slot_count, ItemStack.EMPTY));
        // Swaps in a counter whose sounds and menu check fit this mod's chests.
        this.openersCounter = new ContainerOpenersCounter() {
            protected void onOpen(Level level, BlockPos pos, BlockState state) {
                PlaySound(level, pos, state, ModSounds.metal_chest_open);
            }

            protected void onClose(Level level, BlockPos pos, BlockState state) {
                PlaySound(level, pos, state, ModSounds.metal_chest_close);
            }

            protected void openerCountChanged(Level level, BlockPos pos, BlockState state, int old_count, int new_count) {
                ModChestBlockEntity.this.signalOpenCount(level, pos, state, old_count, new_count);
            }

            // A player counts as a viewer only while their open ModChestMenu wraps this chest, or
            // a compound container that includes it. Any other menu type returns false.
            protected boolean isOwnContainer(Player player) {
                if (player.containerMenu instanceof ModChestMenu menu) {
                    Container container = menu.get_container();
                    return container == ModChestBlockEntity.this || container instanceof CompoundContainer && ((CompoundContainer) container).contains(ModChestBlockEntity.this);
                }

                return false;
            }
        };
    }

    /**
     * Returns 0 when the position has no block entity or holds one of another type.
     */
    public static int get_open_count(BlockGetter level, BlockPos pos) {
        if (level.getBlockState(pos).hasBlockEntity() && level.getBlockEntity(pos) instanceof ModChestBlockEntity entity) {
            return entity.openersCounter.getOpenerCount();
        }
        return 0;
    }

    public int getContainerSize() {
        return slot_count;
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inv) {
        return new ModChestMenu(ModMenus.chest.get(), id, inv, this, slot_count);
    }

    public void writeClientSideData(AbstractContainerMenu menu, RegistryFriendlyByteBuf buf) {
        buf.writeBlockPos(this.worldPosition);
        // Written after the position, so the reader must read the position first and then the slot
        // count.
        buf.writeVarInt(this.slot_count);
    }

    private static void PlaySound(Level level, BlockPos pos, BlockState state, Holder<SoundEvent> sound) {
        ChestType type = state.getValue(ChestBlock.TYPE);
        // A LEFT half stays silent, so a double chest plays once rather than twice.
        if (type != ChestType.LEFT) {
            double x = pos.getX() + 0.5D;
            double y = pos.getY() + 0.5D;
            double z = pos.getZ() + 0.5D;
            // Moves the RIGHT half's sound half a block toward its partner. For example, at x=10
            // with partner step +1, x becomes 10.5+0.5=11.0, between the two blocks.
            if (type == ChestType.RIGHT) {
                Direction dir = ChestBlock.getConnectedDirection(state);
                x += dir.getStepX() * 0.5D;
                z += dir.getStepZ() * 0.5D;
            }

            // Volume is 0.5, and pitch is random in [0.9, 1.0).
            level.playSound(null, x, y, z, sound, SoundSource.BLOCKS, 0.5F, level.random.nextFloat() * 0.1f + 0.9f);
        }

    }
}
