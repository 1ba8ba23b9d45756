package unnamed;

import channels.MessageChannel;
import lazy.LazyValue;
import messaging.Codec;
import messaging.Messenger;

public final class WakelockPlusPigeonSetup {

    public static final WakelockPlusPigeonSetup INSTANCE = new WakelockPlusPigeonSetup();

    public static final LazyValue channelProvider = new LazyValue(SingletonProvider.windowSessionFactory);

    public static final void setUpMessageHandlers(WakelockPlusPigeonSetup wakelockPlusPigeonSetup, Messenger messenger, WakelockHostApi api) {
        // The suffix is always empty because "".length() is 0, so the base channel names are used
        // unchanged.
        String suffix = "";
        if ("".length() > 0) {
            suffix = ".".concat("");
        }
        // A null api clears the handlers on both channels. Handler index 0 serves toggle and 1
        // serves isEnabled.
        new MessageChannel(messenger, CommonUtils.concatStrings("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", suffix), (Codec) channelProvider.getValue(), null).setMessageHandler(api != null ? new ApiMessageHandler(api, 0) : null);
        new MessageChannel(messenger, CommonUtils.concatStrings("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled", suffix), (Codec) channelProvider.getValue(), null).setMessageHandler(api != null ? new ApiMessageHandler(api, 1) : null);
    }
}
