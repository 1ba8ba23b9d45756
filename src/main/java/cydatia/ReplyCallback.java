package cydatia;

import java.util.List;

/**
 * The reply handler of a send to Dart: a missing reply means Dart's side is not listening, and a
 * reply of more than one element is an error; either goes to the ReplyActions.
 */
public final class ReplyCallback implements io.flutter.plugin.common.BasicMessageChannel.Reply {
    public final ReplyActions actions;
    public final String channelName;
    public final int kind;

    public ReplyCallback(ReplyActions actions, String channelName, int kind) {
        this.actions = actions;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public final void reply(Object reply) {
        if (!(reply instanceof List)) {
            actions.onFailure("channel-error",
                    "Unable to establish connection on channel: '" + channelName + "'.");
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            actions.onFailure((String) error.get(0), (String) error.get(1));
        }
    }
}
