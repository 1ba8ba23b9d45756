// Stand-in for a merged listener holder (audio callback, media3 event dispatchers): c is its listener.
package io.sentry;

public class r3_2 {
    public final Object c;

    public r3_2(Object c) {
        this.c = c;
    }
}
