// Stand-in for AndroidX's ArrayMap.
package g0;

public class f_2 extends java.util.HashMap<Object, Object> {
}
