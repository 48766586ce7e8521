// Stand-in for Minecraft/Forge: a world of blocks, tile entities and entities. Particles, sounds and
// explosions are only recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();

    private final Map<ChunkPosition, Block> blocks = new HashMap<ChunkPosition, Block>();
    private final Map<ChunkPosition, Integer> metadata = new HashMap<ChunkPosition, Integer>();
    private final Map<ChunkPosition, TileEntity> tileEntities = new HashMap<ChunkPosition, TileEntity>();
    private final GameRules gameRules = new GameRules();

    public final List<Entity> entities = new ArrayList<Entity>();
    /** The positions that redstone powers. */
    public final Set<ChunkPosition> powered = new HashSet<ChunkPosition>();
    public final List<String> particles = new ArrayList<String>();
    /** Each sound as {name, x, y, z}. */
    public final List<Object[]> sounds = new ArrayList<Object[]>();
    public final List<Integer> auxEffects = new ArrayList<Integer>();
    public final List<Explosion> explosions = new ArrayList<Explosion>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(new ChunkPosition(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(new ChunkPosition(x, y, z));
        return meta == null ? 0 : meta;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        // Flags are ignored and nothing is notified; Minecraft returns false out of range.
        metadata.put(new ChunkPosition(x, y, z), meta);
        return true;
    }

    /** Places a block as the game does: the old block is broken, a container gets its tile entity. */
    public void setBlock(int x, int y, int z, Block block) {
        ChunkPosition pos = new ChunkPosition(x, y, z);
        Block old = func_147439_a(x, y, z);
        if (old != Blocks.field_150350_a) {
            old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
        }
        tileEntities.remove(pos);
        blocks.put(pos, block);
        metadata.put(pos, 0);
        if (block instanceof BlockContainer) {
            TileEntity tileEntity = ((BlockContainer) block).func_149915_a(this, 0);
            tileEntity.field_145850_b = this;
            tileEntity.field_145851_c = x;
            tileEntity.field_145848_d = y;
            tileEntity.field_145849_e = z;
            tileEntities.put(pos, tileEntity);
        }
        block.func_149726_b(this, x, y, z);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(new ChunkPosition(x, y, z));
    }

    public boolean func_72899_e(int x, int y, int z) {
        // Tests height only; Minecraft also needs the chunk loaded.
        return y >= 0 && y < 256;
    }

    public boolean func_72864_z(int x, int y, int z) {
        // Checks this position only; Minecraft asks its six neighbours for power.
        return powered.contains(new ChunkPosition(x, y, z));
    }

    public boolean func_72838_d(Entity entity) {
        // Added before the event and kept whatever its outcome; Minecraft lets a canceled event
        // keep the entity out.
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        return true;
    }

    public List func_72872_a(Class entityClass, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : entities) {
            // Tests the entity's position, where Minecraft tests its bounding box against the box.
            if (entityClass.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) {
                found.add(entity);
            }
        }
        return found;
    }

    public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        particles.add(name);
    }

    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
        sounds.add(new Object[] {name, x, y, z});
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, name, volume, pitch);
    }

    public void func_72889_a(Entity player, int id, int x, int y, int z, int data) {
        auxEffects.add(id);
    }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoke) {
        Explosion explosion = new Explosion(exploder, x, y, z, strength);
        explosions.add(explosion);
        return explosion;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }
}
