// Stand-in for media3's MediaLoadData.
package w2;

public class d0_2 {
}
