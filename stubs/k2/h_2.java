// Stand-in for media3's DecoderReuseEvaluation.
package k2;

public class h_2 {
}
