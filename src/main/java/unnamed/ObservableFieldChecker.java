/*
 * Function object for Kotlin callers. opCode 0 logs a resolution message for a ModelClass; any
 * other opCode returns null without reading its argument.
 */
package unnamed;

import android.databinding.tool.expr.Expr;
import android.databinding.tool.reflection.ModelClass;
import android.databinding.tool.util.L;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObservableFieldChecker implements Function1 {
    public final int opCode;

    public ObservableFieldChecker(int opCode) {
        this.opCode = opCode;
    }

    public final Object invoke(Object it) {
        switch (opCode) {
            case 0:
                ModelClass valueType = (ModelClass) it;
                // Calls L.e when the value type is itself observable and L.w otherwise, each time
                // passing the type for the %s in the message.
                if (valueType.isObservable()) {
                    L.e("Observable fields (LiveData, Observable etc) cannot contain a value type of themselves: %s .\n\nThis would create a situation where data binding would need to unwrap an observable indefinitely.(e.g. unwrapping a class like `Foo extends Observable<Foo>` would result into another `Foo`)", valueType);
                } else {
                    L.w("Observable field resolved into another observable, skipping resolution. %s", valueType);
                }
                // Unit is returned whichever log call ran, so the caller gets the same result in
                // both branches; only the default branch yields null.
                return Unit.INSTANCE;

            default:
                return null;


        }
    }
}
