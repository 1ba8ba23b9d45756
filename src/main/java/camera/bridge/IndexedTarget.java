/*
 * Pairs a target with an integer index as an immutable Entry.
 */
package camera.bridge;


public final class IndexedTarget implements Entry {
  public final int index;
  public final Target target;

  public IndexedTarget(android.support.v4.media.d_2 target, int index){
    this.index = index;
    this.target = target;
  }
}
