/*
 * Helpers for the language screen and the rest of the app: switching the app's locale and
 * restarting, the fixed list of offered languages, showing a view, and writing a text file to
 * internal storage. changeLanguage stores the chosen position under key_selected_language_position
 * in GCMPreferences, and it takes its restart target from the SplashName entry in the same
 * preferences.
 */
package com.application.appsrc.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.appsrc.utils.model.LanguageModel
import engine.app.fcm.GCMPreferences
import java.io.File
import java.io.FileWriter
import java.util.Locale

/**
 * Only acts when the current locale's language differs from languageCode. A null code never
 * matches, so it always switches, falling back to "en". A null position is stored as 0.
 */
fun AppCompatActivity.changeLanguage(languageCode: String?, position: Int?, doNotRestart: Boolean) {
    val gcmPreferences = GCMPreferences(this)
    val resources: Resources = resources
    val metrics: DisplayMetrics = resources.displayMetrics
    val configuration: Configuration = resources.configuration
    // Compares only the language part of the current locale, so a code of "en" against an en-GB
    // locale counts as already set and nothing changes.
    if (configuration.locale.language != languageCode) {
        // Sets the new locale on the existing Configuration object and pushes it back into these
        // Resources with the current display metrics unchanged.
        configuration.locale = Locale(languageCode ?: "en")
        resources.updateConfiguration(configuration, metrics)

        gcmPreferences.editor.putInt("key_selected_language_position", position ?: 0)
        // commit() writes synchronously, so the saved position is on disk before the activity
        // finishes and restarts.
        gcmPreferences.editor.commit()
        val i = Intent()
        // The splash writes its class name under "SplashName"; until it has, the launcher
        // activity (the splash) is started.
        val splashName = gcmPreferences.sharedPreferences.getString("SplashName", "")
        i.setClassName(
            this,
            if (splashName.isNullOrEmpty()) packageManager.getLaunchIntentForPackage(packageName)?.component?.className ?: "" else splashName
        )
        // CLEAR_TASK needs NEW_TASK; together they drop the existing back stack so the activity
        // named under "SplashName" starts alone under the new locale.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // With doNotRestart the locale and saved position still change; only the restart is
        // skipped.
        if (!doNotRestart) {
            finish()
            startActivity(i)
        }

    }
}

/**
 * Builds a new list on every call; every entry has no icon and is unselected.
 */
fun Context.getLanguageList(): ArrayList<LanguageModel> {
    // There are fourteen entries. Each one passes the same English name twice and then a
    // two-letter code such as "en" or "ar", the form changeLanguage compares with Locale.language.
    val array: ArrayList<LanguageModel> = arrayListOf()
    array.add(LanguageModel("English", "English", "en"))
    array.add(LanguageModel("Arabic", "Arabic", "ar"))
    array.add(LanguageModel("Dutch", "Dutch", "nl"))
    array.add(LanguageModel("French", "French", "fr"))
    array.add(LanguageModel("German", "German", "de"))
    array.add(LanguageModel("Hindi", "Hindi", "hi"))
    array.add(LanguageModel("Italian", "Italian", "it"))
    array.add(LanguageModel("Malay", "Malay", "ms"))
    array.add(LanguageModel("Japanese", "Japanese", "ja"))
    array.add(LanguageModel("Korean", "Korean", "ko"))
    array.add(LanguageModel("Portuguese", "Portuguese", "pt"))
    array.add(LanguageModel("Spanish", "Spanish", "es"))
    array.add(LanguageModel("Thai", "Thai", "th"))
    array.add(LanguageModel("Turkish", "Turkish", "tr"))

    return array
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}
/**
 * Each call replaces the contents of RouterData/router.text in internal storage, creating the
 * folder on first use.
 */
suspend fun writeFile(context: Context, data: String) {
    // Nothing inside suspends, so the blocking file I/O runs on whatever dispatcher the caller is
    // using.
    try {
        val internalFilePath = context.filesDir
        val internalFileDir: File = File(internalFilePath, "RouterData")

        if (!internalFileDir.exists()) {
            // The result of mkdirs is not checked; if the folder can't be made, the FileWriter
            // below throws and the catch logs it.
            internalFileDir.mkdirs()
        }

        val tempFile = File(internalFileDir, "router.text")

        // FileWriter(file) truncates, so after append the file holds only data.
        FileWriter(tempFile).use { fileWriter ->
            fileWriter.append(data)
            fileWriter.flush()
        }
    } catch (e: Exception) {
        // Any failure is logged and dropped; callers get no signal that the write did not happen.
        Log.e("TAG", "saveTextFile: >>${e.printStackTrace()}")
    }
}
