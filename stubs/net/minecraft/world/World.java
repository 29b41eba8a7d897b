// Stand-in for Minecraft 1.12.2's World: blocks, tile entities, players and dropped items by position; no terrain.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.ISaveHandler;

/**
 * Blocks, tile entities and entities live in plain maps, so every position counts as loaded and
 * nothing is saved.
 */
public class World {
	private static final IBlockState AIR = new Block(Material.field_151575_d).func_176223_P();

	public final boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final ISaveHandler saveHandler;

	public World(File saveDirectory, boolean isRemote) {
		this.saveHandler = () -> saveDirectory;
		this.field_72995_K = isRemote;
	}

	public ISaveHandler func_72860_G() {
		return saveHandler;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public boolean func_175623_d(BlockPos pos) {
		// This is true only for this stub's single AIR state, unlike Minecraft, which asks the
		// block's isAir.
		return func_180495_p(pos) == AIR;
	}

	/** Puts the state; a different block breaks the old one (its breakBlock) and brings its own tile entity. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_180495_p(pos);
		if (state == AIR) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		if (old.func_177230_c() != state.func_177230_c()) {
			old.func_177230_c().func_180663_b(this, pos, old);
			if (state.func_177230_c().hasTileEntity(state)) {
				func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
			}
		}
		// Always true here; Minecraft returns false when the state did not change.
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, AIR);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntity.func_145834_a(this);
		tileEntity.func_174878_a(pos);
		tileEntities.put(pos, tileEntity);
	}

	public void func_175713_t(BlockPos pos) {
		tileEntities.remove(pos);
	}

	/** Adds the entity; players join the player list, and items on the ground are shown. */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		} else {
			System.out.println("[drop] " + entity);
		}
		// Always true, and any non-player entity is printed, unlike Minecraft, which may refuse a
		// spawn.
		return true;
	}

	public void func_72900_e(Entity entity) {
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}
}
