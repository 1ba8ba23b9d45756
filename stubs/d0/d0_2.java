// Stand-in for CameraX's EncoderImpl: state (1 configured, 2 started, 3 paused, 5/6 pending start, 7 pending release, 8 error, 9 released), codec.
package d0;

import android.media.MediaCodec;

public class d0_2 {
    public String a = "Encoder";
    public int D = 1;
    public Object f;
    public boolean A, z;
    public MediaCodec e;
    public int resets;

    public void h() {
        resets++;
    }

    public void i(int state) {
        D = state;
    }

    public void k() {
        D = 2;
    }

    public void e() {
        D = 3;
    }

    public void f() {
        D = 9;
    }
}
