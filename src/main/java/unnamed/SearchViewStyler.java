/*
 * Runnable that applies one of three changes to the search field d of a CdoSearchView, picked by
 * opCode. opCode 0 sets layout, input type and colours in one pass. opCode 1 blanks the field with
 * an "Invalid number" hint. Any other value disables the field.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class SearchViewStyler implements Runnable {
    public final int opCode;
    public final CdoSearchView searchView;

    public SearchViewStyler(CdoSearchView cdoSearchView, int opCode) {
        this.opCode = opCode;
        this.searchView = cdoSearchView;
    }

    public final void run() {
        switch (opCode) {
            case 0:
                CdoSearchView cdoSearchView = this.searchView;
                // Every step below acts on d; a is used only as the lookup key for resources,
                // strings and colours.
                cdoSearchView.d.setGravity(Gravity.CENTER);
                cdoSearchView.d.setHint(LocalizedStrings.getInstance(cdoSearchView.a).searchHint);
                cdoSearchView.d.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                cdoSearchView.d.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // The phone input type limits the soft keyboard to dial-pad characters, and
                // IME_ACTION_DONE makes the action key finish input rather than move focus.
                cdoSearchView.d.setInputType(InputType.TYPE_CLASS_PHONE);
                cdoSearchView.d.setHorizontallyScrolling(true);
                // Left padding stays 0, while top, right and bottom get CustomizationUtil.b of 4,
                // 8 and 4.
                cdoSearchView.d.setPadding(0, CustomizationUtil.b(cdoSearchView.a, 4), CustomizationUtil.b(cdoSearchView.a, 8), CustomizationUtil.b(cdoSearchView.a, 4));
                // Only the right slot gets a drawable; 0 in the other slots means none.
                cdoSearchView.d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cdo_ic_clear_text, 0);
                // The first branch returns early, so the alpha-tinted styling below runs only when
                // p() is false; that first branch also leaves the hint colour untouched.
                if (CalldoradoApplication.r(cdoSearchView.a).a.i().p()) {
                    // The cast needs the resource to inflate to a GradientDrawable, or a
                    // ClassCastException follows.
                    GradientDrawable bg = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.a, R.drawable.cdo_round_et_background);
                    bg.setStroke(3, CalldoradoApplication.r(cdoSearchView.a).h().a());
                    bg.setColor(CalldoradoApplication.r(cdoSearchView.a).h().b(false));
                    cdoSearchView.d.setBackground(bg);
                    cdoSearchView.d.setTextColor(CalldoradoApplication.r(cdoSearchView.a).h().v());
                    return;
                }
                GradientDrawable bg2 = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.a, R.drawable.cdo_round_et_background);
                // The same base color gets alpha 25 for stroke and fill and alpha 95 for the
                // hint.
                bg2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.r(cdoSearchView.a).h().g(), 25));
                bg2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.r(cdoSearchView.a).h().g(), 25));
                cdoSearchView.d.setBackground(bg2);
                cdoSearchView.d.setTextColor(CalldoradoApplication.r(cdoSearchView.a).h().g());
                // Alpha 95 of 255 leaves the hint about 37% opaque, against about 10% (25 of 255)
                // for the stroke and fill.
                cdoSearchView.d.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.r(cdoSearchView.a).h().g(), 95));
                return;
            // Unlike case 0, this hint is a fixed English string, not one from LocalizedStrings.
            case 1:
                CdoSearchView cdoSearchView2 = this.searchView;
                cdoSearchView2.d.setText("");
                cdoSearchView2.d.setHint("Invalid number");
                return;

            // Any other opCode only disables the field; its text and styling stay as they are.
            default:
                this.searchView.d.setEnabled(false);
                return;


        }
    }
}
