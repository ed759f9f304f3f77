// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import com.calldorado.data.Country;

public interface CountryPickerListener {
    void a(Country country);
}
