// Stand-in for Guava's RegularImmutableList.
package z8;

public class e1_2 extends k0 {
}
