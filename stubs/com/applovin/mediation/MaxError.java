// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
