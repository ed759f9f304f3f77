package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Stateless; every touch goes to SearchView.i with the event first and the view second.
 */
public final class SearchViewTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View v, MotionEvent event) {
        return SearchView.i(event, v);
    }
}
