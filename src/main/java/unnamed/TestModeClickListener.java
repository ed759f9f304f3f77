/*
 * Click listener that forwards the owner and the clicked view to one of four static methods of
 * a_2. The opCode chooses among a, d, c and b.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int opCode;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner, int opCode) {
        this.opCode = opCode;
        this.owner = owner;
    }

    public final void onClick(View view) {
        // Cases 0 to 2 are named; every other value, 3 or otherwise, goes to b.
        switch (opCode) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(owner, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(owner, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(owner, view);
                return;

            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(owner, view);
                return;
        }
    }
}
