/*
 * Server-side logic for a machine block that captures living entities, wears them down over
 * repeated updates and reports each capture and kill to all clients. CheckEntity adds a
 * CapturedEntity to the block's capturedEntities list and sends a CaptureEntity packet.
 * updateMeatMachine then walks that list and sends a KillEntity packet for each finished entity.
 * The explosions map holds per-player countdowns that updateCreeperGoo ticks down, and the effect
 * hooks at the end are empty here so ClientProxy can supply them.
 */
package uk.co.jallafen.moremeat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import uk.co.jallafen.moremeat.block.BlockMeatMachine;
import uk.co.jallafen.moremeat.entity.CapturedEntity;
import uk.co.jallafen.moremeat.entity.TileEntityMeatMachine;

public class CommonProxy {

    /**
     * Maps a player to how many more updateCreeperGoo calls remain before an explosion at their
     * position; keys are unique, so a player has at most one pending countdown.
     */
    public HashMap<EntityPlayer, Integer> explosions = new HashMap<EntityPlayer, Integer>();

    public void registerRenderers() { }

    public void CheckEntity( BlockMeatMachine mm, World world, Entity entity, int x, int y, int z ) {
        // Capturing only happens in a WorldServer, so the list and the packets are driven from the
        // server side.
        if ( !(world instanceof WorldServer) )
            return;
        // a machine with metadata 3 doesn't pick anything up
        if ( world.func_72805_g(x, y, z) == 3 )
            return;

        // Only EntityLivingBase instances whose field_70128_L is false can be taken.
        if ( entity instanceof EntityLivingBase && !entity.field_70128_L )
        {
            // Stops the same entity being captured twice while it is still in capturedEntities.
            if( !AlreadyCaptured( mm, entity ) )
            {
                if ( entity instanceof EntityPlayerMP ) {
                    // Players whose field_71075_bZ.field_75098_d flag is set are never captured.
                    if ( ((EntityPlayerMP)entity).field_71075_bZ.field_75098_d ) {
                        return;
                    }
                }

                TileEntity meatMachine = world.func_147438_o( x, y, z );

                // The tile entity at the block position must be a TileEntityMeatMachine; otherwise
                // nothing is recorded or sent.
                if ( meatMachine != null && meatMachine instanceof TileEntityMeatMachine )
                {
                    CapturedEntity captured = new CapturedEntity( (EntityLivingBase)entity, (TileEntityMeatMachine)meatMachine );
                    mm.capturedEntities.add( captured );
                    sendCapturePacket( captured );
                }
            }
        }
    }

    /**
     * Linear scan that compares by reference, so only the very same entity object counts as
     * already captured.
     */
    private boolean AlreadyCaptured( BlockMeatMachine mm, Entity entity ) {
        Iterator<CapturedEntity> i = mm.capturedEntities.iterator();
        while (i.hasNext()) {
            CapturedEntity captured = i.next();
            if( captured.getEntity() == entity ) {
                return true;
            }
        }
        return false;
    }

    public void updateMeatMachine( BlockMeatMachine mm ) {
        if ( mm.capturedEntities.size() > 0 )
        {
            // Iterating a snapshot lets entries be removed from capturedEntities inside the loop
            // without disturbing the iteration.
            CapturedEntity[] tempArray = new CapturedEntity[ mm.capturedEntities.size() ];
            mm.capturedEntities.copyInto( tempArray );

            for ( CapturedEntity captured: tempArray )
            {
                EntityLivingBase entity = captured.getEntity();
                TileEntityMeatMachine meatMachine = captured.getMeatMachine();

                // field_70159_w, field_70181_x and field_70179_y are zeroed on every update, and
                // field_70177_z gains 30 each time, so twelve updates add 360.
                entity.field_70159_w = 0.0D;
                entity.field_70181_x = 0.0D;
                entity.field_70179_y = 0.0D;

                entity.field_70177_z += 30f;

                // While func_110143_aJ() is above 1.0, the entity gets 1.0 through func_70097_a
                // with DamageSource.field_76377_j. Once it is 1.0 or less, func_70606_j sets it to
                // 0 and the entity is finished off.
                if ( entity.func_110143_aJ() > 1.0F ) {
                    entity.func_70097_a( DamageSource.field_76377_j, 1.0F );
                } else if ( entity.func_110143_aJ() <= 1.0F || entity.field_70128_L )
                {
                    entity.func_70606_j( 0.0F );
                    entity.func_70106_y();

                    entity.func_70645_a(DamageSource.field_76377_j);

                    // Only player entries leave capturedEntities here, and LootPlayer receives the
                    // player together with the machine that held them.
                    if( entity instanceof EntityPlayerMP ) {
                        mm.capturedEntities.remove( captured );
                        mm.LootPlayer( (EntityPlayer)entity, meatMachine );
                    }

                    // A kill packet goes out for every finished entity and carries the machine's
                    // position, not the entity.
                    sendKillPacket( captured );
                }
            }
        }
    }

    /* **************************************** */
    /* Client <-> Server communication          */
    /* **************************************** */

    public void sendCapturePacket( CapturedEntity captured ) {
        // Capture and kill packets both identify the machine by the tile entity's field_145851_c,
        // field_145848_d and field_145849_e coordinates.
        TileEntityMeatMachine mm = captured.getMeatMachine();

        Packet.CaptureEntity packet = new Packet.CaptureEntity();
        packet.position = new ChunkPosition( mm.field_145851_c, mm.field_145848_d, mm.field_145849_e );
        MoreMeat2.network.sendToAll( packet );
    }

    public void sendKillPacket( CapturedEntity captured ) {
        TileEntityMeatMachine mm = captured.getMeatMachine();

        Packet.KillEntity packet = new Packet.KillEntity();
        packet.position = new ChunkPosition( mm.field_145851_c, mm.field_145848_d, mm.field_145849_e );
        MoreMeat2.network.sendToAll( packet );
    }

    /**
     * The destination is read from the player's current position, so this must be called after the
     * player has moved. Width and height come from field_70130_N and field_70131_O.
     */
    public void sendTeleportEffectsPacket( EntityPlayer player, double oldX, double oldY, double oldZ ) {

        Packet.TeleportEffects packet = new Packet.TeleportEffects();
        packet.oldX = oldX;
        packet.oldY = oldY;
        packet.oldZ = oldZ;
        packet.newX = player.field_70165_t;
        packet.newY = player.field_70163_u;
        packet.newZ = player.field_70161_v;
        packet.width = player.field_70130_N;
        packet.height = player.field_70131_O;

        MoreMeat2.network.sendToAll( packet );
    }

    /* **************************************** */
    /* Effects & Repercussions                  */
    /* **************************************** */

    public void updateCreeperGoo() {
        if (explosions.size() == 0) return;

        // The entry snapshot lets explosions.remove run during the loop.
        Object[] array = explosions.entrySet().toArray();

        for ( int i = 0; i < array.length; i++ ) {
            Map.Entry<EntityPlayer, Integer> entry = (Map.Entry<EntityPlayer, Integer>)array[i];
            // Counts down once per call: a value of 2 drops to 1 and then 0 on two calls, and
            // triggers on the third.
            if ( entry.getValue() <= 0 )
            {
                EntityPlayer player = entry.getKey();
                explosions.remove( player );

                // func_72876_a on the player's field_70170_p gets a null first argument, the
                // player's coordinates, 3.0F and true.
                player.field_70170_p.func_72876_a( null, player.field_70165_t, player.field_70163_u, player.field_70161_v, 3.0F, true );
            }
            else {
                entry.setValue( entry.getValue() - 1 );
            }
        }
    }

    public void serverCapture(ChunkPosition position) {
        // Overridden in ClientProxy
    }

    public void serverKill(ChunkPosition position) {
        // Overridden in ClientProxy
    }

    public void doTeleportEffects( double oldX, double oldY, double oldZ, double newX, double newY, double newZ, double width, double height ) {
        // Overridden in ClientProxy
    }

    public void fuseSound( double[] xyz ) {
        // Overridden in ClientProxy
    }
}
