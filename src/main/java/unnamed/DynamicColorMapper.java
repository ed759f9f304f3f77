package unnamed;

import android.databinding.tool.expr.Expr;
import android.databinding.tool.expr.FieldAccessExpr;
import android.databinding.tool.reflection.RecursiveResolutionStack;
import android.databinding.tool.reflection.annotation.AnnotationTypeUtil;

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
                RecursiveResolutionStack recursiveResolutionStack = Expr.h;
                // Non-Expr inputs fall back to toString, so a null input throws
                // NullPointerException.
                if (t instanceof Expr) {
                    return ((Expr) t).m();
                }
                return t.toString();
            case 1:
                FieldAccessExpr fa = (FieldAccessExpr) t;
                int ignored = FieldAccessExpr.i;
                // Called only for its effect; this branch always returns null.
                fa.w();
                return null;
            case 3:
                return modifierName((Modifier) t);

            case 4:
                // The input must be a boxed Double; a null input makes the call fail.
                return DynamicColor.i((Double) t);
            // Cases 5 to 28 and the default each return a different MaterialDynamicColors entry.
            // Renumbering a case changes which color callers get for the opCode they pass to the
            // constructor.
            case 5:
                return MaterialDynamicColors.Y0((DynamicScheme) t);
            case 6:
                return MaterialDynamicColors.K((DynamicScheme) t);
            case 7:
                return MaterialDynamicColors.M1((DynamicScheme) t);
            case 8:
                return MaterialDynamicColors.m0((DynamicScheme) t);
            case 9:
                return MaterialDynamicColors.Y((DynamicScheme) t);
            case 10:
                return MaterialDynamicColors.V((DynamicScheme) t);
            case 11:
                return MaterialDynamicColors.u0((DynamicScheme) t);
            case 12:
                return MaterialDynamicColors.v((DynamicScheme) t);
            case 13:
                return MaterialDynamicColors.A((DynamicScheme) t);
            case 14:
                return MaterialDynamicColors.F0((DynamicScheme) t);
            case 15:
                return MaterialDynamicColors.r0((DynamicScheme) t);
            case 16:
                return MaterialDynamicColors.e0((DynamicScheme) t);
            case 17:
                return MaterialDynamicColors.o1((DynamicScheme) t);
            case 18:
                return MaterialDynamicColors.D0((DynamicScheme) t);
            case 19:
                return MaterialDynamicColors.C((DynamicScheme) t);
            case 20:
                return MaterialDynamicColors.X0((DynamicScheme) t);
            case 21:
                return MaterialDynamicColors.d0((DynamicScheme) t);
            case 22:
                return MaterialDynamicColors.c1((DynamicScheme) t);
            case 23:
                return MaterialDynamicColors.k0((DynamicScheme) t);
            case 24:
                return MaterialDynamicColors.y((DynamicScheme) t);
            case 25:
                return MaterialDynamicColors.V0((DynamicScheme) t);
            case 26:
                return MaterialDynamicColors.r((DynamicScheme) t);
            case 27:
                return MaterialDynamicColors.x0((DynamicScheme) t);
            case 28:
                return MaterialDynamicColors.q0((DynamicScheme) t);

            default:
                return MaterialDynamicColors.s1((DynamicScheme) t);


        }
    }

    /**
     * Converts a Modifier through AnnotationTypeUtil.b for the opCode 3 branch.
     */
    private static String modifierName(Modifier modifier) {
        return AnnotationTypeUtil.b(modifier);
    }
}
