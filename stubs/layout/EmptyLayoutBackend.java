// Stand-in for androidx.window's EmptyExtensionWindowLayoutInfoBackend (no usable extensions).
package layout;

public final class EmptyLayoutBackend {
}
