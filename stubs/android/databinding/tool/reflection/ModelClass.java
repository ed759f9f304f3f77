// Stand-in for the data binding compiler, a build tool the app does not carry: only the members this project calls.
package android.databinding.tool.reflection;

/** A type seen by the compiler. */
public abstract class ModelClass {
    public abstract boolean isObservable();
}
