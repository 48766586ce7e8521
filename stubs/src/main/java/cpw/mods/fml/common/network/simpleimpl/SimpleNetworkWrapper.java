// Stand-in for Minecraft/Forge: a network channel. One JVM plays server and client, so a message sent
// to all goes through a ByteBuf straight to the handler registered for the client.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

public class SimpleNetworkWrapper {
    public final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<Integer, IMessageHandler<IMessage, ?>>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        discriminators.put(message, discriminator);
        messages.put(discriminator, message);
        // Server-side handlers are never kept, so nothing reaches the server, unlike FML, which
        // keeps handlers for both sides.
        if (side == Side.CLIENT) {
            try {
                clientHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void sendToAll(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);

        int discriminator = buf.readByte();
        IMessageHandler<IMessage, ?> handler = clientHandlers.get(discriminator);
        if (handler != null) {
            try {
                IMessage received = messages.get(discriminator).newInstance();
                received.fromBytes(buf);
                // The reply onMessage returns is dropped, where FML would send it back.
                handler.onMessage(received, new MessageContext(Side.CLIENT));
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
