// Stand-in for EmojiCompat's background loader: b is its context.
package f7;

import android.content.Context;

public class g_2 {
    public final Context b;

    public g_2(Context b) {
        this.b = b;
    }
}
