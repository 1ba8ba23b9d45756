// Stand-in for the androidx.window class (obfuscated) whose class loader looks for the device's
// window extensions.
package extensions;

public final class ExtensionsLoader {
}
