/*
 * The plans screen stores the clicked index and disables continue when an active plan is reported.
 */
package engine.app.listener;

import android.view.View;

/** Told which plan row is selected and which one is the active plan. */
public interface RecyclerViewClickListener {
    void onItemClicked(int position, View view);

    void onActivePlanPosition(int position);
}
