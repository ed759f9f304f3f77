package com.brirofen.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.brirofen.ui.activity.ScreenOverlayActivity
import com.brirofen.utils.AppConstants
import com.application.appsrc.utils.getLanguageList
import com.example.brirofen.databinding.FragmentMoreBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.fcm.GCMPreferences

class MoreFragment : BaseFragment() {

    private var binding: FragmentMoreBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so returning from the back stack reuses the same view
        // instead of inflating a new one.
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

            toolbarLayout.backButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            premium.setOnClickListener {
                // Added to the back stack under its class name, so Back or the toolbar's
                // popBackStack returns to this screen.
                parentFragmentManager.beginTransaction().replace(
                    R.id.host_fragment,
                    childFragmentManager.fragmentFactory.instantiate(
                        PremiumFragment::class.java.classLoader!!, PremiumFragment::class.java.name
                    ),
                    PremiumFragment::class.java.name
                ).addToBackStack(PremiumFragment::class.java.name).commit()
            }

            changeLanguage.setOnClickListener {
                parentFragmentManager.beginTransaction().replace(
                    R.id.host_fragment,
                    childFragmentManager.fragmentFactory.instantiate(
                        ChangeLanguageFragment::class.java.classLoader!!,
                        ChangeLanguageFragment::class.java.name
                    ),
                    ChangeLanguageFragment::class.java.name
                ).addToBackStack(ChangeLanguageFragment::class.java.name).commit()
            }

            feedback.setOnClickListener { sendFeedback() }
            moreApps.setOnClickListener {
                // Fails when no app can open the link. The tap is then ignored instead of
                // crashing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            AppConstants.MORE_APPS.toUri()
                        )
                    )
                } catch (e: Exception) {
                }
            }
            shareApp.setOnClickListener {
                shareApp()
            }


            rateApp.setOnClickListener {
                openAppInPlayStore(requireContext().packageName)
            }

            privacyPolicy.setOnClickListener {
                openWebPage(AppConstants.PRIVACY_POLICY)
            }

            termsOfUse.setOnClickListener {
                openWebPage(AppConstants.TERMS_OF_USE)
            }

            aboutUs.setOnClickListener {
                openWebPage(AppConstants.ABOUT_US)
            }

            callerId.setOnClickListener {
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and removes
                // the activities above it, instead of stacking a new one.
                val intent: Intent = Intent(requireActivity(), ScreenOverlayActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                startActivity(intent)
            }

            exit.setOnClickListener {
                // Closes the host and the activities below it in the task that share its affinity.
                requireActivity().finishAffinity()
            }
        }.also {
            // Runs even when the binding is null. A detached fragment has no context, which gives
            // no language and a null label.
            val context = this@MoreFragment.context
            val selectedLanguage = if (context != null) {
                val selectedLanguagePosition =
                    GCMPreferences(context).sharedPreferences.getInt("key_selected_language_position", DEFAULT_VALUE)
                getLanguageList(context)[selectedLanguagePosition]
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
