/*
 * Sends speech events to Flutter over a pigeon message channel on the given messenger. The codec
 * is created once on first use and shared with SendAudioDataJob; suffix is always empty here, so
 * channel names have no dotted ending.
 */
package cydatia;

public final class SpeechCognitiveUpdater {
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String suffix;
    public static final kotlin.Lazy codec =
            kotlin.LazyKt.lazy(SpeechCognitiveCodec::new);

    public SpeechCognitiveUpdater(io.flutter.plugin.common.BinaryMessenger binaryMessenger) {
        this.messenger = binaryMessenger;
        this.suffix = "";
    }

    public final void sendSpeechEvent(SpeechEvent arg, ReplyActions callback) {
        String channelName =
                "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveUpdater.speechEventUpdate" +
                        (suffix.length() > 0 ? ".".concat(suffix) : "");
        io.flutter.plugin.common.MessageCodec channelCodec = (io.flutter.plugin.common.MessageCodec) codec.getValue();
        // The event goes in a one-element list, and callback and the channel name go to the
        // ReplyCallback that receives the Flutter reply.
        new io.flutter.plugin.common.BasicMessageChannel(messenger, channelName, channelCodec, null).send(
                kotlin.collections.CollectionsKt.listOf(arg),
                new ReplyCallback(callback, channelName, 1));
    }
}
