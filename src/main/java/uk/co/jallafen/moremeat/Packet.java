/*
 * Message types sent between sides over the FML SimpleImpl channel. Two of them carry a machine
 * position, and the third carries a teleport's two endpoints and size. Each one writes its fields
 * in a fixed order in toBytes and reads them back in the same order in fromBytes, so a change to
 * either method needs the matching change in the other.
 */
package uk.co.jallafen.moremeat;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.ChunkPosition;

public class Packet {

    /**
     * Reports that the machine at position captured something. On the wire it is three ints, 12
     * bytes, in x, y, z order.
     */
    public static class CaptureEntity implements IMessage {

        public ChunkPosition position;

        /**
         * The public no-argument constructor lets the network layer create the message before
         * fromBytes fills it in.
         */
        public CaptureEntity() { }

        @Override
        public void fromBytes(ByteBuf buf) {
            int x = buf.readInt();
            int y = buf.readInt();
            int z = buf.readInt();
            this.position = new ChunkPosition( x, y, z );
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // position must be set before sending, or dereferencing it here throws a
            // NullPointerException.
            buf.writeInt( this.position.field_151329_a );
            buf.writeInt( this.position.field_151327_b );
            buf.writeInt( this.position.field_151328_c );
        }
    }

    /**
     * Same 12-byte layout as CaptureEntity; only the message type differs, and it decides which
     * handler runs.
     */
    public static class KillEntity implements IMessage {

        public ChunkPosition position;

        public KillEntity() { }

        @Override
        public void fromBytes(ByteBuf buf) {
            int x = buf.readInt();
            int y = buf.readInt();
            int z = buf.readInt();

            this.position = new ChunkPosition( x, y, z );
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt( this.position.field_151329_a );
            buf.writeInt( this.position.field_151327_b );
            buf.writeInt( this.position.field_151328_c );
        }
    }

    /**
     * Old and new positions travel as six doubles, then width and height as two floats: 48 + 8 =
     * 56 bytes.
     */
    public static class TeleportEffects implements IMessage {

        public double oldX;
        public double oldY;
        public double oldZ;
        public double newX;
        public double newY;
        public double newZ;
        public float width;
        public float height;

        public TeleportEffects() { }

        @Override
        public void fromBytes(ByteBuf buf) {
            this.oldX = buf.readDouble();
            this.oldY = buf.readDouble();
            this.oldZ = buf.readDouble();
            this.newX = buf.readDouble();
            this.newY = buf.readDouble();
            this.newZ = buf.readDouble();
            // Width and height are floats on the wire, so the double parameters they later feed
            // carry only float precision.
            this.width = buf.readFloat();
            this.height = buf.readFloat();
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeDouble( this.oldX );
            buf.writeDouble( this.oldY );
            buf.writeDouble( this.oldZ );
            buf.writeDouble( this.newX );
            buf.writeDouble( this.newY );
            buf.writeDouble( this.newZ );
            buf.writeFloat( this.width );
            buf.writeFloat( this.height );
        }
    }
}
