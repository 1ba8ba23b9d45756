// Stand-in for sentry-android-replay's RootViewsSpy (obfuscated t_2): the app's root views.
package io.sentry.android.replay;

import android.view.View;

import java.util.ArrayList;

public final class t_2 {
    public final ArrayList<View> a = new ArrayList<>();
}
