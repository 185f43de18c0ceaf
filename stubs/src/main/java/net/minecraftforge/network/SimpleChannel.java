// Stand-in for Forge (not the real game): delivers messages in-process, always through the mod's encoder and decoder.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.standin.Host;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new LinkedHashMap<>();

    SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        // The id is ignored here and messages are found by class alone, while Forge uses the id as
        // the packet discriminator.
        return new MessageBuilder<>(type, direction);
    }

    public void send(Object msg, PacketDistributor.PacketTarget target) {
        deliver(msg, target.toServer() ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT);
    }

    public void send(Object msg, Connection connection) {
        if (Host.isClientConnection(connection)) deliver(msg, NetworkDirection.PLAY_TO_CLIENT);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(Object msg, NetworkDirection dir) {
        MessageBuilder<M> mb = (MessageBuilder<M>) messages.get(msg.getClass());
        if (mb == null || mb.direction != dir) throw new IllegalStateException("Unregistered message " + msg.getClass().getName() + " " + dir + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        mb.encoder.accept((M) msg, buf);
        M copy = mb.decoder.apply(buf);
        if (dir == NetworkDirection.PLAY_TO_CLIENT && !Host.hasClient()) { Host.clientInbox().add(copy); return; }
        CustomPayloadEvent.Context ctx = new CustomPayloadEvent.Context(dir == NetworkDirection.PLAY_TO_SERVER ? Host.clientPlayer() : null);
        // The handler runs at once on the sending thread here, whereas Forge's consumerMainThread
        // schedules it on the receiving side's main thread.
        mb.consumer.accept(copy, ctx);
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type, NetworkDirection direction) { this.type = type; this.direction = direction; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }
        public SimpleChannel add() { messages.put(type, this); return SimpleChannel.this; }
    }
}
