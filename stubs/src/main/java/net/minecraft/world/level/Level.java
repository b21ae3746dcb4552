// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Records the sounds played and the neighbour updates. */
public class Level implements BlockGetter {
	public final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<BlockPos> neighborUpdates = new ArrayList<>();

	public record PlayedSound(double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {}

	/**
	 * Flags are ignored and true is always returned; setting the same state again replaces the
	 * block entity here, while Minecraft leaves the block alone and returns false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) {
			BlockEntity entity = block.newBlockEntity(pos, state);
			entity.setLevel(this);
			blockEntities.put(pos, entity);
		}
		return true;
	}

	@Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	@Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public List<Player> players() { return players; }

	/**
	 * The excepted player is ignored.
	 */
	public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
	}

	public void updateNeighborsAt(BlockPos pos, Block block) { neighborUpdates.add(pos); }
}
