// Stand-in for androidx.window's ExtensionsUtil: the window extensions' vendor API level, 0 when
// there are none.
package version;

public final class ExtensionsVersion {
    public static int getApiLevel() {
        try {
            Object extensions = Class.forName("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
