// Stand-in for the camera plugin's pigeon Result: e answers, b fails.
package jb;

public interface y_2 {
    void e(Object result);

    void b(Throwable error);
}
