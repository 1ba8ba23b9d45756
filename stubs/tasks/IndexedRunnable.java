// Stand-in for an outside runnable (R8-merged) of which the code uses kind 27: RootViewsSpy's
// install, which takes WindowManagerGlobal's root views (mViews) into the recorder.
package tasks;

import android.view.View;

import io.sentry.android.replay.t_2;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.SingletonProvider;

public final class IndexedRunnable implements Runnable {
    public final int a;
    public final Object b;

    public IndexedRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            Field views = (Field) SingletonProvider.viewsField.invoke();
            ((t_2) b).a.addAll((List<View>) views.get(SingletonProvider.windowManagerGlobalInstance.invoke()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
