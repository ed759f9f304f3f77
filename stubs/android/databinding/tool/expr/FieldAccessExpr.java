// Stand-in for the data binding compiler, a build tool the app does not carry: only the members this project calls.
package android.databinding.tool.expr;

/** A field read in a binding expression, and the BR name it is observed under. */
public abstract class FieldAccessExpr extends Expr {
    public abstract String getBrName();
}
