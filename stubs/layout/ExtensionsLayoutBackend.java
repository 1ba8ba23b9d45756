// Stand-in for androidx.window's ExtensionWindowLayoutInfoBackend (vendor API level 2 and up).
package layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class ExtensionsLayoutBackend {
    public final WindowLayoutComponent component;

    public ExtensionsLayoutBackend(WindowLayoutComponent component) {
        this.component = component;
    }
}
