/*
 * Carries the activity and the chosen account into the dialog's Boolean callback, so the callback
 * can act on that account later.
 */
package com.brirofen.ui.activity;

import com.brirofen.model.LoginData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The logout dialog's result (ProfileActionListener 0): on logout the account leaves the list and
 * frees its slot, and its process screen opens in logout mode to clear that process's cookies.
 */
public final class ProfileLogoutCallback implements Function1<Boolean, Unit> {
    private final LoginConfirmationActivity activity;
    private final LoginData model;

    public ProfileLogoutCallback(LoginConfirmationActivity activity, LoginData model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public Unit invoke(Boolean isLogout) {
        if (isLogout) {
            // logoutUser runs first, then the process screen opens with true, the logout-mode
            // flag; a false answer does nothing.
            activity.logoutUser(model);
            activity.openProcessForAccount(model, true);
        }
        return Unit.INSTANCE;
    }
}
