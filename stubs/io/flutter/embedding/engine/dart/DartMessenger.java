// Stand-in for the Flutter engine's messenger, in process: a send reaches the handler set for
// its channel and the reply comes back; a send to a channel with no handler is Dart's, and is
// kept in toDart for whoever plays Dart, who may answer it through its reply.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.plugin.common.BinaryMessenger;

public final class DartMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    public final List<Message> toDart = new CopyOnWriteArrayList<>();

    public static final class Message {
        public final String channel;
        public final ByteBuffer message;
        public final BinaryReply reply;

        Message(String channel, ByteBuffer message, BinaryReply reply) {
            this.channel = channel;
            this.message = message;
            this.reply = reply;
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            toDart.add(new Message(channel, message, callback));
        } else {
            handler.onMessage(message, callback == null ? reply -> { } : callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }
}
