/*
 * Reuses the whole plans screen and changes only two things. The list uses a grid layout, and
 * leaving goes to MultiClickListener with code 14 instead of the first-run check.
 */
package engine.app.inapp;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import engine.app.adapter.BillingListAdapterGrid;
import unnamed.MultiClickListener;

/** The plans screen with the plans in a grid of two columns; the yearly plan starts selected. */
public class BillingListActivityGrid extends BillingListActivityNew {

    @Override
    protected void setUpList(RecyclerView list) {
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Same plan list and same click listener as the base class; only the adapter differs.
        list.setAdapter(new BillingListAdapterGrid(this, billingList, this));
    }

    @Override
    protected View.OnClickListener leaveListener(Dialog dialog) {
        return new MultiClickListener(14, this, dialog);
    }
}
