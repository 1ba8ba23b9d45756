// Stand-in for a merged runnable; kind 20 posts an observable's value to its observer.
package e;

import androidx.camera.core.impl.Observable;

public final class s_2 implements Runnable {
    final Object a;
    final int b;
    final Object c;

    public s_2(Object observer, int kind, Object value) {
        a = observer;
        b = kind;
        c = value;
    }

    @Override
    public void run() {
        ((Observable.Observer) a).onNewData(c);
    }
}
