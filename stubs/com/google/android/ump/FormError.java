// Stand-in for the Google User Messaging Platform (UMP) SDK, which cannot be had here: only the members this project calls.
package com.google.android.ump;

public interface FormError {
}
