/*
 * Shows a list of languages and marks the one whose index is saved under
 * "key_selected_language_position" in GCMPreferences, using the first entry when nothing is saved.
 * onCreate builds the binding and reads the "come_from" extra to decide whether the toolbar gets a
 * back icon. It fills a generic BaseAdapter with row inflation and binding lambdas, and wires the
 * select button, toolbar navigation and rows to click listener objects. A banner ad is then added
 * unless the remote language banner config turns it off.
 */
package com.application.appsrc.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.application.appsrc.adapter.BaseAdapter
import com.application.appsrc.databinding.ActivityLanguageBinding
import com.application.appsrc.databinding.LanguageItemLayoutBinding
import com.application.appsrc.utils.getLanguageList
import com.application.appsrc.utils.model.LanguageModel
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences
import engine.app.listener.OnBannerAdsIdLoaded
import engine.app.server.v2.Slave

import unnamed.LanguageClickListener
import unnamed.LanguageItemClickListener

class LanguageActivity : AppCompatActivity(), OnBannerAdsIdLoaded {

    private var binding: ActivityLanguageBinding? = null
    private var preferences: GCMPreferences? = null
    /**
     * True when the activity was started with the "come_from" extra set, in which case the toolbar
     * shows no navigation icon.
     */
    var cameFromIntent = false
    var languages: ArrayList<LanguageModel>? = null
    var languageAdapter: BaseAdapter<LanguageModel>? = null
    /**
     * Index into languages of the saved choice; it stays -1 until onCreate reads the preference.
     */
    var selectedPosition = -1

    companion object {
        /**
         * Used when no position is saved yet, so the first language in the list starts selected.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun onBannerFailToLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding, preferences and adapter are each created only while still null.
        if (binding == null) binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        cameFromIntent = intent.getBooleanExtra("come_from", false)
        if (preferences == null) {
            preferences = GCMPreferences(this)
        }
        if (languageAdapter == null) {
            languageAdapter = BaseAdapter()
        }

        if (cameFromIntent) {
            binding?.toolbar?.navigationIcon = null
        }else{
            binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_icon)
        }

        binding?.apply {
            // Reads the saved index and flags that entry in a freshly built list before the
            // adapter gets it; for a saved 2, the third LanguageModel gets isLanguageSelected =
            // true.
            languages = preferences?.let { prefs ->
                selectedPosition = prefs.sharedPreferences.getInt(
                    "key_selected_language_position",
                    DEFAULT_POSITION
                )
                this@LanguageActivity.getLanguageList().also {
                    it[selectedPosition].isLanguageSelected = true
                }
            }

            languageAdapter?.apply {
                items = languages
                onCreateBinding = { parent, _ ->
                    LanguageItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }
                // Each row shows its model's name and checked state and clears the check control's
                // change listener. A tap on the whole row passes this activity and the row
                // position to LanguageItemClickListener.
                onBindItem = { item, position, viewBinding ->
                    (viewBinding as LanguageItemLayoutBinding).apply {
                        this.countyName.text = item.countyName
                        this.isLanguageSelected.isChecked = item.isLanguageSelected
                        this.isLanguageSelected.setOnCheckedChangeListener(null)
                        this.root.setOnClickListener(
                            LanguageItemClickListener(
                                this@LanguageActivity,
                                position
                            )
                        )
                    }
                }
            }
            languageRecyclerView.adapter = languageAdapter
        }

        // The select button and toolbar navigation share LanguageClickListener and are told apart
        // only by the integer passed with the activity.
        binding?.selectLanguage?.setOnClickListener(LanguageClickListener(this, 1))
        binding?.toolbar?.setNavigationOnClickListener(LanguageClickListener(this, 0))
        // Passing false adds the banner view from AHandler to addHolder; passing true leaves the
        // holder empty.
        val initialize: (Boolean) -> Unit = {
            if (!it) {
                binding?.addHolder?.addView(
                    AHandler.getInstance().getBannerView(
                        this,
                        this
                    )
                )
            }
        }

        // A first '#'-separated part of "1" keeps the banner out.
        val adConfig = Slave.LANGUAGE_BANNER_CONFIG
        // A null or empty value, a value without '#', or just "#" shows the banner. "1#0" splits
        // to ["1","0"] and suppresses it, while "0#1" shows it.
        if (!adConfig.isNullOrEmpty()) {
            if (adConfig.contains("#") && adConfig.length >= 2) {
                val split: List<String> = adConfig.split("#")
                if (split[0] == "1") {
                    initialize(true)
                } else {
                    initialize(false)
                }
            } else {
                initialize(false)
            }
        } else {
            initialize(false)
        }
    }

    override fun onBannerAdsLoaded() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The launching intent goes back as the result data with RESULT_OK.
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }
}
