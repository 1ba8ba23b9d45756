// Stand-in for AndroidX's androidx.recyclerview.widget.RecyclerView: y() is its exceptionLabel(),
// the view's description that error messages end with.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public final String y() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
