// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver.
package j0;

public interface j_2 {
    Object attachCompleter(i_2 completer);
}
