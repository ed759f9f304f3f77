/*
 * Holds thirteen independent boolean flags, one per login kind, and gives them value semantics.
 * equals compares every flag, hashCode folds them in one fixed order, and toString prints them
 * all. Both constructors leave every flag false, so a fresh instance has no login kind set. The
 * flags are public and mutable, so an instance used as a hash key must not change while stored, or
 * lookups will miss it.
 */
package com.brirofen.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessModel {
    /**
     * Set directly by callers. Each flag takes part in equals, hashCode and toString, so a new
     * flag must be added to all three and to the int constructor.
     */
    public boolean isAOILogin;
    public boolean isExchangeLogin;
    public boolean isGmailLogin;
    public boolean isGmxMailLogin;
    public boolean isICloudLogin;
    public boolean isMailChampLogin;
    public boolean isMailLogin;
    public boolean isMicrosoftLogin;
    public boolean isOutlookLogin;
    public boolean isProtonMailLogin;
    public boolean isYahooLogin;
    public boolean isYandexMailLogin;
    public boolean isZohoMailLogin;

    /**
     * Delegates to the int constructor, which ignores the 0 passed here.
     */
    public ProcessModel() {
        this(0);
    }

    /**
     * Returns false on null and on any non-ProcessModel, then stops at the first flag that
     * differs.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessModel)) {
            return false;
        }
        ProcessModel processModel = (ProcessModel) obj;
        if (this.isGmailLogin != processModel.isGmailLogin) {
            return false;
        }
        if (this.isOutlookLogin != processModel.isOutlookLogin) {
            return false;
        }
        if (this.isYahooLogin != processModel.isYahooLogin) {
            return false;
        }
        if (this.isExchangeLogin != processModel.isExchangeLogin) {
            return false;
        }
        if (this.isICloudLogin != processModel.isICloudLogin) {
            return false;
        }
        if (this.isMicrosoftLogin != processModel.isMicrosoftLogin) {
            return false;
        }
        if (this.isAOILogin != processModel.isAOILogin) {
            return false;
        }
        if (this.isMailLogin != processModel.isMailLogin) {
            return false;
        }
        if (this.isZohoMailLogin != processModel.isZohoMailLogin) {
            return false;
        }
        if (this.isProtonMailLogin != processModel.isProtonMailLogin) {
            return false;
        }
        if (this.isMailChampLogin != processModel.isMailChampLogin) {
            return false;
        }
        if (this.isYandexMailLogin != processModel.isYandexMailLogin) {
            return false;
        }
        return this.isGmxMailLogin == processModel.isGmxMailLogin;
    }

    /**
     * Folds the flags in the same order as equals, multiplying by 31 each step, with each flag
     * counting 1 or 0. Example: only isGmxMailLogin true gives 1, only isYandexMailLogin true
     * gives 31, and both true give 32. With isGmailLogin true the value is multiplied by 31 twelve
     * times and wraps around in int, which still yields a usable hash.
     */
    @Override
    public final int hashCode() {
        int result = this.isGmailLogin ? 1 : 0;
        result = result * 31 + (this.isOutlookLogin ? 1 : 0);
        result = result * 31 + (this.isYahooLogin ? 1 : 0);
        result = result * 31 + (this.isExchangeLogin ? 1 : 0);
        result = result * 31 + (this.isICloudLogin ? 1 : 0);
        result = result * 31 + (this.isMicrosoftLogin ? 1 : 0);
        result = result * 31 + (this.isAOILogin ? 1 : 0);
        result = result * 31 + (this.isMailLogin ? 1 : 0);
        result = result * 31 + (this.isZohoMailLogin ? 1 : 0);
        result = result * 31 + (this.isProtonMailLogin ? 1 : 0);
        result = result * 31 + (this.isMailChampLogin ? 1 : 0);
        result = result * 31 + (this.isYandexMailLogin ? 1 : 0);
        return result * 31 + (this.isGmxMailLogin ? 1 : 0);
    }

    /**
     * Lists the flags in the same order as equals and hashCode.
     */
    @Override
    @NotNull
    public final String toString() {
        return "ProcessModel(isGmailLogin=" + this.isGmailLogin + ", isOutlookLogin=" + this.isOutlookLogin + ", isYahooLogin=" + this.isYahooLogin + ", isExchangeLogin=" + this.isExchangeLogin + ", isICloudLogin=" + this.isICloudLogin + ", isMicrosoftLogin=" + this.isMicrosoftLogin + ", isAOILogin=" + this.isAOILogin + ", isMailLogin=" + this.isMailLogin + ", isZohoMailLogin=" + this.isZohoMailLogin + ", isProtonMailLogin=" + this.isProtonMailLogin + ", isMailChampLogin=" + this.isMailChampLogin + ", isYandexMailLogin=" + this.isYandexMailLogin + ", isGmxMailLogin=" + this.isGmxMailLogin + ")";
    }

    /**
     * The int argument is never read. Every flag is set to false, the same as the Java default.
     */
    public ProcessModel(int i) {
        this.isGmailLogin = false;
        this.isOutlookLogin = false;
        this.isYahooLogin = false;
        this.isExchangeLogin = false;
        this.isICloudLogin = false;
        this.isMicrosoftLogin = false;
        this.isAOILogin = false;
        this.isMailLogin = false;
        this.isZohoMailLogin = false;
        this.isProtonMailLogin = false;
        this.isMailChampLogin = false;
        this.isYandexMailLogin = false;
        this.isGmxMailLogin = false;
    }
}
