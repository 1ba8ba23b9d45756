package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves one wakelock channel: index 0 toggle, 1 isEnabled. The reply is [result], or the error
 * list [message, class name, details] when the call throws.
 */
public final class ApiMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final WakelockHostApi api;
    public final int index;

    public ApiMessageHandler(WakelockHostApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            if (index == 0) {
                api.toggle((ToggleMessage) ((List<?>) message).get(0));
                wrapped.add(null);
            } else {
                wrapped.add(api.isEnabled());
            }
        } catch (Throwable exception) {
            wrapped = com.bumptech.glide.c_2.p0(exception);
        }
        reply.reply(wrapped);
    }
}
