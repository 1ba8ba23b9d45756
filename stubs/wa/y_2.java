// Stand-in for Flutter's KeyEmbedderResponder: c synthesizes a key event.
package wa;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public final List<long[]> synthesized = new ArrayList<>();

    public void c(boolean down, long physical, long logical, long time) {
        synthesized.add(new long[] {down ? 1 : 0, physical, logical, time});
    }
}
