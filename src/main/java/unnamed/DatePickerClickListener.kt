package unnamed

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Type 0 only dismisses the picker. Any other type passes the click to MaterialDatePicker.f.
 */
class DatePickerClickListener(val picker:MaterialDatePicker <*>,val type:Int) : View.OnClickListener{
    override fun onClick(v:View?){
        when(type){
            0->{picker.dismiss()}
            else->{MaterialDatePicker.f(picker, v)}
        }
    }
}
