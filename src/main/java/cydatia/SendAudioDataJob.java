package cydatia;

/**
 * Sends one raw audio chunk over the audioDataUpdate channel, using the updater's messenger and
 * shared codec.
 */
public final class SendAudioDataJob extends coroutines.SuspendBlock implements functions.TwoArgFunction {
    public final CydaTiaRecognizer owner;
    public final byte[] data;

    public SendAudioDataJob(CydaTiaRecognizer cydaTiaRecognizer, byte[] audioData,
                            suspension.ResumeHandle completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
        this.data = audioData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendAudioDataJob)
                create((scopes.TaskScope) scope, (suspension.ResumeHandle) completion)).invokeSuspend(core.NoResult.INSTANCE);
    }

    @Override
    public final suspension.ResumeHandle create(Object obj, suspension.ResumeHandle completion) {
        // The copy keeps a reference to the same byte array and does not clone it.
        return new SendAudioDataJob(this.owner, this.data, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.i_2.F0(obj);
        SpeechCognitiveUpdater updater = owner.updater;

        String suffix = updater.suffix;
        // Built with the same suffix rule as sendSpeechEvent. An empty suffix gives the bare name,
        // and any other suffix is appended after a dot.
        String channelName =
                "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveUpdater.audioDataUpdate" +
                        (suffix.length() > 0 ? ".".concat(suffix) : "");
        messaging.ChannelCodec channelCodec = (messaging.ChannelCodec) SpeechCognitiveUpdater.codec.getValue();
        messaging.ChannelMessenger binReply = updater.messenger;
        new channels.MessageChannel(binReply, channelName, channelCodec, null).send(
                io.sentry.util.i_2.S(this.data),
                new ReplyCallback(callbacks.ReplyActions.afterAudioData, channelName, 0));
        return core.NoResult.INSTANCE;
    }
}
