// Stand-in for a merged pigeon reply lambda; kind 28 takes Dart's answer to a FlutterApi call,
// which its callback (androidx.camera.core.n_2 kind 26) ignores.
package jb;

import io.flutter.plugin.common.BasicMessageChannel;

public final class g_2 implements BasicMessageChannel.Reply<Object> {
    final int a;
    final Object b;

    public g_2(int kind, Object callback) {
        a = kind;
        b = callback;
    }

    @Override
    public void reply(Object answer) {
    }
}
