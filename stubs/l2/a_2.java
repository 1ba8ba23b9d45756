// Stand-in for media3's AnalyticsCollector.
package l2;

public interface a_2 extends p2.n_2 {
}
