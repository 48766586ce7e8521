/*
 * Client-side proxy that adds rendering and visual effects on top of CommonProxy. It registers the
 * wild boar renderer and keeps BlockMeatMachine.instance.serverCaptures in step with capture and
 * kill messages from the server. It also spawns particles and passes sound names to the client's
 * WorldClient at given coordinates. Capture checks and machine updates fall through to the
 * CommonProxy versions unchanged.
 */
package uk.co.jallafen.moremeat;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.model.ModelPig;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

import uk.co.jallafen.moremeat.block.BlockMeatMachine;
import uk.co.jallafen.moremeat.entity.EntityWildBoar;
import uk.co.jallafen.moremeat.render.RenderWildBoar;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {
        // The boar renderer gets two ModelPig instances, the second built with 0.5F, plus a 0.7F
        // value.
        RenderingRegistry.registerEntityRenderingHandler(EntityWildBoar.class, new RenderWildBoar( new ModelPig(), new ModelPig(0.5F), 0.7F ));
    }

    @Override
    public void updateMeatMachine( BlockMeatMachine mm) {
        // Delegates unchanged, so the shared capture and damage logic runs here too;
        // CommonProxy.CheckEntity returns at once for any world that isn't a WorldServer.
        super.updateMeatMachine(mm);
    }

    @Override
    public void CheckEntity( BlockMeatMachine mm, World world, Entity entity, int x, int y, int z) {
        super.CheckEntity(mm, world, entity, x, y, z);
    }

    /* **************************************** */
    /* Entity Capture & Death Handling          */
    /* **************************************** */

    @Override
    public void serverCapture( ChunkPosition pos ) {
        // serverCaptures holds machine positions rather than entities, and serverKill removes the
        // same position again.
        BlockMeatMachine.instance.serverCaptures.add( pos );
    }

    @Override
    public void serverKill( ChunkPosition pos ) {
        BlockMeatMachine.instance.serverCaptures.remove( pos );

        WorldClient world = FMLClientHandler.instance().getClient().field_71441_e;

        // Twenty puffs: each "explode" call gets Gaussian motion scaled by 0.02, and a start point
        // set back by ten times that motion. X and z are spread over pos ±1 and y over pos to
        // pos+1. Example: nextFloat 0.5 and motionX 0.01 give pos.x + 1 - 1 - 0.1 = pos.x - 0.1.
        for ( int i = 0; i < 20; ++i )
        {
            double motionX = world.field_73012_v.nextGaussian() * 0.02D;
            double motionY = world.field_73012_v.nextGaussian() * 0.02D;
            double motionZ = world.field_73012_v.nextGaussian() * 0.02D;
            world.func_72869_a( "explode",
                    pos.field_151329_a + world.field_73012_v.nextFloat() * 1.0F * 2.0F - 1.0D - motionX * 10.0D,
                    pos.field_151327_b + world.field_73012_v.nextFloat() * 1.0F - motionY * 10.0D,
                    pos.field_151328_c + world.field_73012_v.nextFloat() * 1.0F * 2.0F - 1.0D - motionZ * 10.0D,
                    motionX, motionY, motionZ );
        }
    }

    @Override
    public void doTeleportEffects( double oldX, double oldY, double oldZ, double newX, double newY, double newZ, double width, double height ) {

        WorldClient world = FMLClientHandler.instance().getClient().field_71441_e;
        short count = 128;

        for (int i = 0; i < count; i++)
        {
            // Dividing by count - 1 makes t run from 0 at i = 0 to 1 at i = 127, so the 128
            // "portal" particles line the whole path from the old position to the new one. Each
            // motion component falls in [-0.1, 0.1).
            double t = i / ((double) count - 1);
            float motionX = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
            float motionY = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
            float motionZ = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
            // X and z are jittered by up to ±width around the path, and y by 0 to height above it.
            double particleX = oldX + (newX - oldX) * t + (world.field_73012_v.nextDouble() - 0.5D) * width * 2.0D;
            double particleY = oldY + (newY - oldY) * t + world.field_73012_v.nextDouble() * height;
            double particleZ = oldZ + (newZ - oldZ) * t + (world.field_73012_v.nextDouble() - 0.5D) * width * 2.0D;
            world.func_72869_a("portal", particleX, particleY, particleZ, motionX, motionY, motionZ);
        }

        // The "mob.endermen.portal" sound name is passed once for each end of the jump.
        world.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
        world.func_72908_a(newX, newY, newZ, "mob.endermen.portal", 1.0F, 1.0F);
    }

    @Override
    public void fuseSound( double[] xyz ) {
        // xyz must hold at least three entries, read as x, y and z.
        FMLClientHandler.instance().getClient().field_71441_e.func_72908_a( xyz[0], xyz[1], xyz[2], "random.fuse", 1.0F, 1.0F );
    }
}
