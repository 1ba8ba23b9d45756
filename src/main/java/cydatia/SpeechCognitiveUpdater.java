package cydatia;

public final class SpeechCognitiveUpdater {
    public final messaging.ChannelMessenger messenger;
    public final String suffix;
    public static final core.LazyValue codec =
            new core.LazyValue(unnamed.Factories.sessionHolderFactory2);

    public SpeechCognitiveUpdater(messaging.ChannelMessenger binaryMessenger) {
        this.messenger = binaryMessenger;
        this.suffix = "";
    }

    public final void sendSpeechEvent(SpeechEvent arg, callbacks.ReplyActions callback) {
        String suffix = this.suffix;
        // The suffix is always empty from the constructor, so the bare channel name is used. A
        // non-empty suffix would be appended after a dot.
        String channelName =
                "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveUpdater.speechEventUpdate" +
                        (suffix.length() > 0 ? ".".concat(suffix) : "");
        // The codec is static and lazily created, so all updaters share one instance.
        messaging.ChannelCodec channelCodec = (messaging.ChannelCodec) codec.getValue();
        messaging.ChannelMessenger binReply = messenger;
        new channels.MessageChannel(binReply, channelName, channelCodec, null).send(
                io.sentry.util.i_2.S(arg),
                new ReplyCallback(callback, channelName, 1));
    }
}
