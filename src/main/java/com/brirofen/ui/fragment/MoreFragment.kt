/*
 * Builds the More options screen. Its rows send their taps to MoreItemClickListener by action
 * number, and it also has a banner slot, an exit row and a label showing the saved language. The
 * binding is created once and kept, so a later onCreateView returns the same view tree.
 * onViewCreated wires the rows, fills the banner, then looks up the saved language position in
 * getLanguageList.
 */
package com.brirofen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.appsrc.utils.getLanguageList
import com.example.brirofen.databinding.FragmentMoreBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.fcm.GCMPreferences

class MoreFragment : BaseFragment() {

    var binding: FragmentMoreBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentMoreBinding.bind(inflater.inflate(R.layout.fragment_more, container, false))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            shimmerLayout.startShimmer()
            toolbarLayout.title.text = getString(R.string.more_options)

            // Each row goes to MoreItemClickListener, which holds the actions with their analytics.
            toolbarLayout.backButton.setOnClickListener(MoreItemClickListener(this@MoreFragment, 0))
            callerId.setOnClickListener(MoreItemClickListener(this@MoreFragment, 1))
            premium.setOnClickListener(MoreItemClickListener(this@MoreFragment, 3))
            changeLanguage.setOnClickListener(MoreItemClickListener(this@MoreFragment, 4))
            feedback.setOnClickListener(MoreItemClickListener(this@MoreFragment, 5))
            moreApps.setOnClickListener(MoreItemClickListener(this@MoreFragment, 6))
            shareApp.setOnClickListener(MoreItemClickListener(this@MoreFragment, 7))
            rateApp.setOnClickListener(MoreItemClickListener(this@MoreFragment, 8))
            privacyPolicy.setOnClickListener(MoreItemClickListener(this@MoreFragment, 9))
            termsOfUse.setOnClickListener(MoreItemClickListener(this@MoreFragment, 10))
            aboutUs.setOnClickListener(MoreItemClickListener(this@MoreFragment, 11))
            // Action 2 puts the banner into the ads holder.
            MoreItemClickListener(this@MoreFragment, 2).onClick(view)

            exit.setOnClickListener {
                // finishAffinity finishes this activity and the activities below it in the same
                // task that share its affinity.
                requireActivity().finishAffinity()
            }
        }.also {
            // Runs after the apply block even when binding is null; in that case the preference
            // lookup still happens but the label write is skipped.
            val context = this@MoreFragment.context
            val selectedLanguage = if (context != null) {
                val selectedLanguagePosition =
                    GCMPreferences(context).sharedPreferences.getInt("key_selected_language_position", DEFAULT_VALUE)
                context.getLanguageList()[selectedLanguagePosition]
            } else {
                null
            }
            binding?.selectedLanguage?.text = selectedLanguage?.countyName
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
