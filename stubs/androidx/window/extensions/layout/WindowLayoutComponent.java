// Stand-in for the window extensions' androidx.window.extensions.layout.WindowLayoutComponent.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
