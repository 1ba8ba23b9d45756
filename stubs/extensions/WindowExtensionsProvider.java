// Stand-in for androidx.window's SafeWindowLayoutComponentProvider: the device's window layout
// component, or null when the loader finds no window extensions.
package extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

import reflection.ClassLoaderAccess;

public final class WindowExtensionsProvider {
    private final ClassLoader loader;

    public WindowExtensionsProvider(ClassLoader loader, ClassLoaderAccess access) {
        this.loader = loader;
    }

    public WindowLayoutComponent getWindowLayoutComponent() {
        try {
            Object extensions = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (WindowLayoutComponent) extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
