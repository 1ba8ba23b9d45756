/*
 * Coroutine body that sends one chunk of captured audio bytes to Flutter on the audioDataUpdate
 * pigeon channel of the owner's updater. The channel name is built the same way as in
 * SpeechCognitiveUpdater.sendSpeechEvent, the bytes go in a one-element list encoded with the
 * shared lazy codec, and ReplyActions.afterAudioData is handed to the reply callback.
 */
package cydatia;

public final class SendAudioDataJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CydaTiaRecognizer owner;
    public final byte[] data;

    public SendAudioDataJob(CydaTiaRecognizer cydaTiaRecognizer, byte[] audioData,
                            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
        this.data = audioData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendAudioDataJob)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The byte array is passed by reference, so the new instance sends the same buffer.
        return new SendAudioDataJob(this.owner, this.data, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SpeechCognitiveUpdater updater = owner.updater;

        String suffix = updater.suffix;
        // A non-empty suffix such as x is appended after a dot, giving the base name followed by
        // .x; otherwise the base name is used alone.
        String channelName =
                "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveUpdater.audioDataUpdate" +
                        (suffix.length() > 0 ? ".".concat(suffix) : "");
        io.flutter.plugin.common.MessageCodec channelCodec = (io.flutter.plugin.common.MessageCodec) SpeechCognitiveUpdater.codec.getValue();
        new io.flutter.plugin.common.BasicMessageChannel(updater.messenger, channelName, channelCodec, null).send(
                kotlin.collections.CollectionsKt.listOf(this.data),
                new ReplyCallback(ReplyActions.afterAudioData, channelName, 0));
        return kotlin.Unit.INSTANCE;
    }
}
