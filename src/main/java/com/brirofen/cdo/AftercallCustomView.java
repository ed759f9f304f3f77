/*
 * Builds the custom view shown on the caller-ID screen after a call by inflating a layout that has
 * two buttons. Each button logs its own analytics event and then calls launchActionedActivity with
 * its own deeplink value. That call starts MapperActivity in a new, cleared task, passing the
 * value as extras. It then finishes the hosting screen, but only when that host is a
 * CallerIdActivity.
 */
package com.brirofen.cdo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.ui.MapperActivity;

public class AftercallCustomView extends CalldoradoCustomView {
    private LinearLayout ll;

    /**
     * getCalldoradoContext is called twice, once for the type check and once for the cast. If the
     * host is any other kind of context, nothing is finished and the page stays open.
     */
    private void finishCurrentPage() {
        if (this.getCalldoradoContext() instanceof CallerIdActivity) {
            ((CallerIdActivity) this.getCalldoradoContext()).finish();
        }
    }

    private void openActionedActivity(Context context, String str) {
        Intent intent = new Intent(context, MapperActivity.class);
        // NEW_TASK is required because context may not be an activity. CLEAR_TASK removes whatever
        // task MapperActivity would join, so it starts as the only screen there.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isComeFromCdo", true);
        intent.putExtra("click_type", "deeplink");
        // The receiver tells the three cases apart by these extras: isComeFromCdo true, click_type
        // "deeplink", and click_value holding the button's value.
        intent.putExtra("click_value", str);
        context.startActivity(intent);
        // This runs after startActivity, so the next screen is requested before the caller-ID page
        // closes.
        finishCurrentPage();
    }

    @Override
    public View getRootView() {
        Log.d(TAG, "onCreateView() 1");
        // With a non-null parent, View.inflate attaches the layout and returns that parent, so ll
        // is the linear view group itself, cast to LinearLayout.
        ll = (LinearLayout) View.inflate(context, R.layout.aftercall_native_layout, getLinearViewGroup());
        ll.findViewById(R.id.access_all_emails).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppAnalyticsKt.logAnalyticsEvent(AftercallCustomView.this.context, "FIREBASE_CALL_RADO_ACCESS_ALL_MAIL");
                AftercallCustomView.launchActionedActivity(AftercallCustomView.this, AftercallCustomView.this.context, "cdo_access_all_mail");
            }
        });
        ll.findViewById(R.id.generate_ai_emails).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppAnalyticsKt.logAnalyticsEvent(AftercallCustomView.this.context, "FIREBASE_CALL_RADO_GENERATE_AI_MAIL");
                AftercallCustomView.launchActionedActivity(AftercallCustomView.this, AftercallCustomView.this.context, "cdo_generate_ai_mail");
            }
        });
        return ll;
    }

    public AftercallCustomView(Context context) {
        super(context);
    }

    /**
     * The anonymous listeners call this static helper to reach the private openActionedActivity.
     */
    public static void launchActionedActivity(AftercallCustomView view, Context context, String str) {
        view.openActionedActivity(context, str);
    }
}
