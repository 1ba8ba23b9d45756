// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig: a is its metadata loader.
package t1;

public class h_2 {
    public final w_2 a;

    public h_2(w_2 a) {
        this.a = a;
    }
}
