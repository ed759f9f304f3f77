// Stand-in for the data binding compiler, a build tool the app does not carry: only the members this project calls.
package android.databinding.tool.reflection;

public final class RecursiveResolutionStack {
}
