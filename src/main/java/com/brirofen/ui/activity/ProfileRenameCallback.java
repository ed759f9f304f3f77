/*
 * Binds one account's LoginData and its activity into the one-argument callback that the rename
 * dialog calls with the entered text.
 */
package com.brirofen.ui.activity;

import com.brirofen.model.LoginData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rename dialog's result (ProfileActionListener 1): the profile takes the new name. */
public final class ProfileRenameCallback implements Function1<String, Unit> {
    private final LoginConfirmationActivity activity;
    private final LoginData model;

    public ProfileRenameCallback(LoginConfirmationActivity activity, LoginData model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public Unit invoke(String name) {
        // The text is passed on exactly as given; no trimming or empty check happens here.
        activity.changeProfileName(model, name);
        return Unit.INSTANCE;
    }
}
