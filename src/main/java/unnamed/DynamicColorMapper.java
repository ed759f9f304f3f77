package unnamed;

import android.databinding.tool.expr.Expr;
import android.databinding.tool.expr.FieldAccessExpr;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import javax.lang.model.element.Modifier;

/**
 * The opCode chooses the mapping. There is no case 2, so opCode 2 reaches the default branch and
 * casts its input to DynamicScheme.
 */
public final class DynamicColorMapper implements Function {
    public final int opCode;

    public DynamicColorMapper(int opCode) {
        this.opCode = opCode;
    }

    public final Object apply(Object t) {
        switch (opCode) {
            case 0:
                // Non-Expr inputs fall back to toString, so a null input throws
                // NullPointerException.
                if (t instanceof Expr) {
                    return ((Expr) t).getUniqueKey();
                }
                return t.toString();
            case 1:
                FieldAccessExpr fa = (FieldAccessExpr) t;
                // Called only for its effect; this branch always returns null.
                fa.getBrName();
                return null;
            case 3:
                return modifierName((Modifier) t);

            case 4:
                // The input must be a boxed Double; it is returned as it is.
                return (Double) t;
            // Cases 5 to 28 and the default stood for MaterialDynamicColors' private lambdas, which
            // the library no longer offers: they all answer the scheme's neutral palette.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:

            default:
                return ((DynamicScheme) t).neutralPalette;

        }
    }

    /**
     * The name of a Modifier, for the opCode 3 branch.
     */
    private static String modifierName(Modifier modifier) {
        return modifier.toString();
    }
}
