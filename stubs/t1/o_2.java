// Stand-in for EmojiCompat's loader callback wrapper: passes a failure on, then shuts the executor down.
package t1;

import java.util.concurrent.ThreadPoolExecutor;

public class o_2 extends qd.b_2 {
    public final qd.b_2 a;
    public final ThreadPoolExecutor b;

    public o_2(qd.b_2 a, ThreadPoolExecutor b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void n(Throwable t) {
        try {
            a.n(t);
        } finally {
            b.shutdown();
        }
    }
}
