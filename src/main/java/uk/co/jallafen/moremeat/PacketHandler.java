/*
 * Receivers for the three message types. Each passes its message's fields to the matching method
 * on MoreMeat2.proxy and returns null, so no reply is sent. The CommonProxy versions of those
 * methods do nothing, while the ClientProxy ones update capture positions or draw effects.
 */
package uk.co.jallafen.moremeat;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler {

    public static class CaptureEntityHandler implements IMessageHandler<Packet.CaptureEntity, IMessage> {

        @Override
        public IMessage onMessage(Packet.CaptureEntity message, MessageContext ctx) {
            // Forwards the machine position to serverCapture, which ClientProxy records in
            // serverCaptures.
            MoreMeat2.proxy.serverCapture( message.position );
            return null;
        }
    }

    public static class KillEntityHandler implements IMessageHandler<Packet.KillEntity, IMessage> {

        @Override
        public IMessage onMessage( Packet.KillEntity message, MessageContext ctx ) {
            MoreMeat2.proxy.serverKill( message.position );
            return null;
        }
    }

    public static class TeleportEffectsHandler implements IMessageHandler<Packet.TeleportEffects, IMessage> {

        @Override
        public IMessage onMessage( Packet.TeleportEffects message, MessageContext ctx ) {
            // Passes all eight fields in declaration order; the float width and height widen to
            // double.
            MoreMeat2.proxy.doTeleportEffects( message.oldX, message.oldY, message.oldZ, message.newX, message.newY, message.newZ, message.width, message.height );
            return null;
        }
    }
}
