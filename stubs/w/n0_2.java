// Stand-in for the Recorder's surface-request listener: g is its Recorder.
package w;

public class n0_2 {
    public final Object g;

    public n0_2(Object recorder) {
        g = recorder;
    }
}
