// Stand-in for an outside class (obfuscated) whose one shared instance the code hands out.
package state;

public final class StateHolder {
    public static final StateHolder instance = new StateHolder();
}
