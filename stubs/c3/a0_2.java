// Stand-in for a media3 video task: i() runs it.
package c3;

public class a0_2 {
    public int runs;

    public void i() {
        runs++;
    }
}
