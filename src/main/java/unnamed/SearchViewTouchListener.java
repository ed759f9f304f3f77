/*
 * Returning true from onTouch marks each event as handled, so the view's own onTouchEvent and
 * click handling never see it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Stateless; every touch is consumed.
 */
public final class SearchViewTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
