/*
 * Base activity for the app's screens. On creation it tints the status bar and, in a main-thread
 * coroutine, re-applies the saved language: it reads a stored list position, looks up that entry's
 * country code and passes both to changeLanguage. It also holds the progress dialog field that
 * fragments share through their host activity.
 */
package com.example.chatgpt.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.application.appsrc.utils.changeLanguage
import com.application.appsrc.utils.getLanguageList
import com.application.appsrc.utils.model.LanguageModel
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.fcm.GCMPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity()  {

    /**
     * Hides the keyboard for the window the given view belongs to, using that view's window token;
     * a null view does nothing.
     */
    fun hideKeyBoard(v: View?) {
        if (v == null) return
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Holds at most one progress dialog at a time; BaseFragment replaces, shows and dismisses it
     * through this field.
     */
    var mDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.app_theme_bg_color)

        // Re-apply the language the user selected earlier
        lifecycleScope.launch(Dispatchers.Main) {
            val prefManager = GCMPreferences(this@BaseActivity)
            val selLangID = prefManager.sharedPreferences.getInt("key_selected_language_position", 0)
            val languageList: List<LanguageModel> = this@BaseActivity.getLanguageList()
            // The stored position, 0 when nothing was saved, indexes straight into the language
            // list, so it must stay within that list's bounds.
            val cCode = languageList[selLangID].languageCountyCode
            this@BaseActivity.changeLanguage(cCode, selLangID, true)
        }
    }

    public final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    final override fun onPause() {
        super.onPause()
    }

    interface ADialogClicked {
    }
}
