package unnamed

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Type 0 only dismisses the picker. Any other type clicks the picker's header toggle.
 */
class DatePickerClickListener(val picker:MaterialDatePicker <*>,val type:Int) : View.OnClickListener{
    override fun onClick(v:View?){
        when(type){
            0->{picker.dismiss()}
            // The picker's own header toggle is private; a click on another view is passed to it.
            else->{picker.view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.takeIf { it !== v }?.performClick()}
        }
    }
}
