/*
 * Touch listener that delegates to one of two static handlers, chosen by opCode, and returns that
 * handler's answer on whether the event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int opCode;

    public TouchDispatcher(int opCode) {
        this.opCode = opCode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // The event comes first, then the view; only 0 selects d, and every other value goes to
        // SmsMessageViewPage.a.
        switch (opCode) {
            case 0:
                return com.applovin.impl.adview.activity.a.c.d(motionEvent, v);
            default:
                return SmsMessageViewPage.a(motionEvent, v);
        }
    }
}
