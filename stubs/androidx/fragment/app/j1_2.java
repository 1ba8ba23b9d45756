// Stand-in for AndroidX Fragment's FragmentTransitionImpl: j gets a view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public abstract class j1_2 {
    public static void j(View view, Rect rect) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        rect.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }
}
