// Stand-in for EmojiCompat's MetadataRepoLoaderCallback (n: onFailed).
package qd;

public abstract class b_2 {
    public abstract void n(Throwable t);
}
