/*
 * String constants used as analytics event names and keys, two of them ending in an underscore as
 * prefixes, plus one instance of an empty nested Companion class exposed through a static field.
 */
package engine.app.analytics;

import org.jetbrains.annotations.NotNull;

public final class EngineAnalyticsConstant {

    @NotNull
    public static final Companion companion = new Companion();
    @NotNull
    public static final String billingSuccessPrefix = "BILLING_AFTER_PURCHASE_SUCCESS_";
    @NotNull
    public static final String firebaseKey = "AN_FIREBASE";
    @NotNull
    public static final String EXIT_DIALOG_CLOSE = "EXIT_PAGE_CLOSE_BUTTON";
    @NotNull
    public static final String exitPageTypeKey = "ExitPageType";
    @NotNull
    public static final String rateUsDismissButton = "RATE_US_DISMISS_BTN";
    @NotNull
    public static final String rateUsSubmitStarPrefix = "RATE_US_SUBMIT_BTN_STAR_";

    /**
     * Has no fields or methods beyond its empty constructor.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
