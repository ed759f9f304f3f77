/*
 * Waits for the layout pass of the fragment's r, then logs its width and height once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

/** Logs the size of the caller-ID debug ad container once it has been laid out. */
public final class AdViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final AdFragment fragment;

    public AdViewLayoutListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from logging again; sizes read before
        // any layout would be 0.
        fragment.r.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AppLogger.e("AdFragment", "adLayoutContainer dim = " + fragment.r.getWidth() + "," + fragment.r.getHeight());
    }
}
