// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this project calls.
package com.facebook.ads;

public interface Ad {
}
