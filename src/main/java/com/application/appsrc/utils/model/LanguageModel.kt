/*
 * Holds one language option: a native and an English name, an optional icon, a code and whether it
 * is selected.
 */
package com.application.appsrc.utils.model

import android.graphics.drawable.Drawable

data class LanguageModel(
    var countyName: String?,
    var countyNameEnglish: String?,
    var countyIcon: Drawable?,
    var languageCountyCode: String?,
    var isLanguageSelected: Boolean = false
) {
    /**
     * Leaves the icon null and the option unselected.
     */
    constructor(countyName: String?, countyNameEnglish: String?, languageCountyCode: String?) :
        this(countyName, countyNameEnglish, null, languageCountyCode, false)
}
