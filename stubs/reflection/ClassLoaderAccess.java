// Stand-in for androidx.window's ConsumerAdapter: reflective access through a class loader.
package reflection;

public final class ClassLoaderAccess {
    public final ClassLoader loader;

    public ClassLoaderAccess(ClassLoader loader) {
        this.loader = loader;
    }
}
