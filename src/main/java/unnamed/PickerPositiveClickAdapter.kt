/*
 * Forwards a date picker's positive-button selection, unchanged and possibly null, to the wrapped
 * callback.
 */
package unnamed

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import kotlin.jvm.functions.Function1

class PickerPositiveClickAdapter(val callback: Function1<Any?, Unit>) : MaterialPickerOnPositiveButtonClickListener<Any> {

    override fun onPositiveButtonClick(selection:Any?){
        callback.invoke(selection)
    }

}
