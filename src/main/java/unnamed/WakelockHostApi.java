package unnamed;

// The host side of the wakelock channels: what Dart's toggle and isEnabled calls reach.
public interface WakelockHostApi {
    void toggle(ToggleMessage msg);

    IsEnabledMessage isEnabled();
}
