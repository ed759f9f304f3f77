// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.data;

public class Country {
}
