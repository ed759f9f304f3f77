/*
 * Shows a native ad from the engine's AHandler and falls back to a premium page when that ad
 * fails. onCreateView inflates both layouts but returns only the ad layout. The premium layout
 * stays detached until the ad's failure callback adds it to the same container that holds the ad
 * view. Its button is wired in onViewCreated whether or not the page ever appears.
 */
package com.brirofen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.brirofen.databinding.NativeAddLayoutBinding
import com.example.brirofen.databinding.PremiumPageViewpagerBinding
import engine.app.adshandler.AHandler
import engine.app.listener.NativeAdsListener
import unnamed.ClickDispatcher

class AdsFragment : BaseFragment() {

    companion object

    private var nativeAddBinding: NativeAddLayoutBinding? = null
    /**
     * Inflated with no parent and never returned as the fragment's view; it only becomes visible
     * if onNativeAdFailed attaches its root.
     */
    private var premiumBinding: PremiumPageViewpagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflated here, before any ad result is known, so the failure callback can attach a view
        // that is already built.
        premiumBinding = PremiumPageViewpagerBinding.inflate(inflater, container, false)
        val currentAdScreen = NativeAddLayoutBinding.inflate(inflater, container, false)
        nativeAddBinding = currentAdScreen
        return currentAdScreen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nativeAddBinding?.let { currentAdBinding ->
            currentAdBinding.nativeAdsContainer.addView(
                AHandler.getInstance().getNativeAdView(
                    activity, object : NativeAdsListener {
                        override fun onNativeAdLoaded() {
                            // Nothing to do when the ad loads
                        }

                        // Show the premium page in place of the ad
                        override fun onNativeAdFailed() {
                            currentAdBinding.nativeAdsContainer.addView(premiumBinding?.root)
                        }
                    })
            )
        }

        premiumBinding?.apply {
            // ClickDispatcher kind 4 hands the tap to the engine's premium page.
            generateEmailButton.setOnClickListener(ClickDispatcher(this@AdsFragment, 4))
        }
    }
}
