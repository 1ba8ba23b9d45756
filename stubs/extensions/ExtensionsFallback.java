// Stand-in for androidx.window's object (obfuscated) used when loading the extensions fails.
package extensions;

public final class ExtensionsFallback {
    public static final ExtensionsFallback INSTANCE = new ExtensionsFallback();
}
