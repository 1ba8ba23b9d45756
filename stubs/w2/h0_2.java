// Stand-in for media3's MediaPeriodId.
package w2;

public class h0_2 {
}
