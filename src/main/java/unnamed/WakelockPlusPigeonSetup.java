/*
 * Registers the two wakelock Pigeon channels, toggle and isEnabled, on a Flutter BinaryMessenger;
 * both share one codec, built from SingletonProvider.wakelockCodec on first use and reused after.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.Lazy;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BinaryMessenger;

public final class WakelockPlusPigeonSetup {

    public static final WakelockPlusPigeonSetup INSTANCE = new WakelockPlusPigeonSetup();

    public static final Lazy codec = kotlin.LazyKt.lazy(SingletonProvider.wakelockCodec);

    public static final void setUpMessageHandlers(WakelockPlusPigeonSetup wakelockPlusPigeonSetup, BinaryMessenger messenger, WakelockHostApi api) {
        String suffix = "";
        // The suffix stays empty here, so each channel is named by its bare base string.
        if ("".length() > 0) {
            suffix = ".".concat("");
        }
        // Handler 0 serves toggle and handler 1 isEnabled; a null api installs a null handler on
        // both channels.
        new BasicMessageChannel(messenger, CommonUtils.concatStrings("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", suffix), (MessageCodec) codec.getValue(), null).setMessageHandler(api != null ? new ApiMessageHandler(api, 0) : null);
        new BasicMessageChannel(messenger, CommonUtils.concatStrings("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled", suffix), (MessageCodec) codec.getValue(), null).setMessageHandler(api != null ? new ApiMessageHandler(api, 1) : null);
    }
}
