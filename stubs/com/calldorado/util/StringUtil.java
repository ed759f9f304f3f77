// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

public class StringUtil {
    public interface CalculateSunTimeFinished {
        void d(String time);
    }
}
