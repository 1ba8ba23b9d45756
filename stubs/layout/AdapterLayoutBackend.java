// Stand-in for androidx.window's ExtensionWindowBackendApi1 (vendor API level 1).
package layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

import reflection.ClassLoaderAccess;

public final class AdapterLayoutBackend {
    public final WindowLayoutComponent component;
    public final ClassLoaderAccess access;

    public AdapterLayoutBackend(WindowLayoutComponent component, ClassLoaderAccess access) {
        this.component = component;
        this.access = access;
    }
}
