// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.views.custom;

public class DateTimePicker {
    public interface OnDateChangeListener {
        void b(long dateMillis);
    }
}
