// Stand-in for EmojiCompat's DefaultEmojiCompatConfig: a font config when a provider serves the font intent.
package v0;

import android.content.Context;
import android.content.Intent;

public final class e_2 {
    public static t1.h_2 c(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(intent, 0).isEmpty()) return null;
        return new t1.h_2(new t1.w_2());
    }
}
