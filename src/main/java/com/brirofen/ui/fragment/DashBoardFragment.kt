/*
 * Shows the mail-provider dashboard: a grid of provider tiles, per-provider account counts and a
 * pager. The tiles get click listeners in onViewCreated, and the counts are recomputed on every
 * resume. Two local broadcast receivers are registered in onCreate and removed in onDestroy, and
 * both lead to openLoginConfirmation, which starts LoginConfirmationActivity with a LoginType and
 * a compose flag. handleClickValue maps the host activity's "click_value" extra to that activity
 * or to a navigation destination; it runs at first creation and on each "Exit_Mapper_For_App"
 * broadcast. The pager shows one GenerateAIFragment page, and gains an AdsFragment page when a
 * native ad loads.
 */
package com.brirofen.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.brirofen.adapter.IntroViewPagerAdapter
import com.brirofen.ui.activity.BaseActivity
import com.brirofen.ui.activity.LoginConfirmationActivity
import com.brirofen.ui.activity.MainActivity
import com.brirofen.utils.getLoginTypeFromIntent
import com.brirofen.utils.hide
import com.application.appsrc.utils.LoginType
import com.application.appsrc.utils.makeVisible
import com.example.brirofen.databinding.FragmentDashBoardBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adshandler.AHandler
import engine.app.listener.NativeAdsListener
import engine.app.server.v2.Slave
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LoginButtonClickListener
import unnamed.TabCountUpdater

@Suppress("DEPRECATION")
class DashBoardFragment : BaseFragment() {
    /**
     * Set in onCreateView and read elsewhere only through safe calls, so code running before the
     * view exists gets null and skips its work.
     */
    var binding: FragmentDashBoardBinding? = null
    companion object {
        const val defaultIndex = 0
    }

    //-----------------> Start Setting UI interactions <-------------------

    private var callback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction. Once added in onCreate, it takes every back
        // press while the fragment is at least started and hands it to AHandler. The root view
        // passed along is null if no view has been inflated yet.
        override fun handleOnBackPressed() {
            AHandler.getInstance().handleBackPress(activity, binding?.root)
        }
    }

    //-----------------> End Setting UI interactions <-------------------

    //-----------------> Start Mapper Id Setup <-------------------
        private val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The value is read from the host activity's launch intent, not from the
                // broadcast's own intent, so the broadcast only triggers a second pass over the
                // same extra.
                val clickValue = activity?.intent?.getStringExtra("click_value")
                handleClickValue(clickValue)
            }
        }
        /**
         * A null or unrecognised value matches no branch and does nothing. For example,
         * "gmail_account" starts LoginConfirmationActivity with GOOGLE_MAIL and a false compose
         * flag. The navigation branches need the fragment to sit inside a NavHost, or
         * findNavController throws.
         */
        fun handleClickValue(clickValue: String?) {
            Log.d("DashBoardFragment", "callingForMapper A14 : " + clickValue)
            when(clickValue){
                "proton_account" -> openLoginConfirmation(LoginType.PROTON_MAIL, false)
                "aoi_account" -> openLoginConfirmation(LoginType.AOI_MAIL_MAIL, false)
                "mail_account" -> openLoginConfirmation(LoginType.MAIL_MAIL, false)
                "microsoft_account" -> openLoginConfirmation(LoginType.MICROSOFT_MAIL, false)
                "outlook_account" -> openLoginConfirmation(LoginType.OUTLOOK_MAIL, false)
                "exchange_account" -> openLoginConfirmation(LoginType.EXCHANGE_MAIL, false)
                "zoho_account" -> openLoginConfirmation(LoginType.ZOHO_MAIL, false)
                "gmail_account" -> openLoginConfirmation(LoginType.GOOGLE_MAIL, false)
                "yahoo_account" -> openLoginConfirmation(LoginType.YAHOO_MAIL, false)
                "icloud_account" -> openLoginConfirmation(LoginType.ICLOUD_MAIL, false)
                "champ_account" -> openLoginConfirmation(LoginType.CHAMP_MAIL, false)
                "ai_mail", "cdo_generate_ai_mail" -> findNavController().navigate(R.id.ai_mail_navigation, null, null)
                "gmx_account" -> openLoginConfirmation(LoginType.GMX_MAIL, false)
                "yandex_account" -> openLoginConfirmation(LoginType.YANDEX_MAIL, false)
                "setting" -> findNavController().navigate(R.id.more_navigation, null, null)
                // these values stay on the dashboard without opening anything
                "cdo_access_all_mail", "dashboard" -> {}
            }
        }
        private val composeMessageBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d("DashBoardFragment", "onReceive A14 : ${12345678}")
                // Any intent whose extracted value is not a LoginType ends the handler silently.
                // Otherwise the login opens with the compose flag set to true, unlike every path
                // through handleClickValue.
                val loginType = intent.getLoginTypeFromIntent() as? LoginType ?: return
                openLoginConfirmation(loginType, true)
            }
        }
        /**
         * Sends the choice as the extras "login_type" and "is_compose_page". startActivity needs
         * the fragment to be attached, so both receivers rely on being unregistered in onDestroy.
         */
        fun openLoginConfirmation(loginType: LoginType, isComposePage: Boolean) {
            startActivity(
                Intent(context, LoginConfirmationActivity::class.java)
                    .putExtra("login_type", loginType)
                    .putExtra("is_compose_page", isComposePage)
            )
            // The app ad is shown only when the host is a MainActivity; any other host gets just
            // the new activity.
            if (activity is MainActivity) {
                BaseActivity.showAppAd(activity as MainActivity)
            }
        }
    //-----------------> End Mapper Id Setup <-------------------

    //-----------------> Start Lifecycle functions <-------------------

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Passing the fragment as lifecycle owner removes the callback automatically when the
            // fragment is destroyed, so onDestroy does not remove it.
            activity?.onBackPressedDispatcher?.addCallback(this,callback)
            val clickValue = activity?.intent?.getStringExtra("click_value")
            // The context is present during onCreate, so the requireContext fallback does not
            // throw here.
            LocalBroadcastManager.getInstance(context ?: requireContext()).apply {
                // Both receivers are registered before handleClickValue runs. They stay registered
                // across view recreation until onDestroy, so they can fire while the fragment has
                // no view.
                registerReceiver(broadcastReceiver, IntentFilter("Exit_Mapper_For_App"))
                registerReceiver(composeMessageBroadcastReceiver, IntentFilter("action_compose_message"))
            }
            // A fragment recreated from saved state (e.g. on rotation) has handled the launch
            // extra already.
            if (savedInstanceState == null) handleClickValue(clickValue)
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            binding = FragmentDashBoardBinding.inflate(inflater, container, false)
            return binding!!.root
        }
        override fun onDestroy() {
            Log.d("DashBoardFragment", "onDestroy A14 : ")
            super.onDestroy()
            // Must pair with the registration in onCreate: each receiver is unregistered once for
            // the one registration made per fragment instance.
            LocalBroadcastManager.getInstance(context ?: requireContext()).apply {
                unregisterReceiver(broadcastReceiver)
                unregisterReceiver(composeMessageBroadcastReceiver)
            }
        }
        override fun onResume() {
            super.onResume()
            // Recounting on every resume picks up accounts added while another screen, such as
            // LoginConfirmationActivity, was in front.
            setTextLoginUserCount()
        }

        /*----It gets user count of login types---*/
        fun setTextLoginUserCount() {
            // Each call starts a new coroutine on the Default dispatcher, so the profile lookups
            // run off the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                // Without a MainActivity host (another host, or the fragment detached meanwhile)
                // there is nothing to count.
                val contextActivity = activity as? MainActivity ?: return@launch
                // Each count is written on its own by TabCountUpdater, in whatever order the
                // results arrive; kinds 0-6 and 7 (mail.com) name the provider's title.
                val types = arrayOf(LoginType.GOOGLE_MAIL, LoginType.OUTLOOK_MAIL, LoginType.YAHOO_MAIL,
                    LoginType.EXCHANGE_MAIL, LoginType.ICLOUD_MAIL, LoginType.MICROSOFT_MAIL,
                    LoginType.AOI_MAIL_MAIL, LoginType.MAIL_MAIL)
                // The kind is the array index. For example, YAHOO_MAIL at position 2 reaches
                // TabCountUpdater as kind 2. The lookup callback may arrive on any thread, so each
                // update is posted through runOnUiThread.
                types.forEachIndexed { kind, type ->
                    contextActivity.getLoginProfileList(type) { userList ->
                        contextActivity.runOnUiThread(TabCountUpdater(this@DashBoardFragment, userList, contextActivity, kind))
                    }
                }
            }
        }

        /*----It runs visible data after render layout---*/
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // These indices are the listener's own keys and differ from the kinds in
            // setTextLoginUserCount. For example, outlookLogin gets 4 here, while OUTLOOK_MAIL is
            // kind 1 there.
            binding?.apply {
                // Each tile's LoginButtonClickListener logs its event and opens the provider's accounts.
                gmailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 0))
                mailChampLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 1))
                yendexMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 2))
                gmxMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 3))
                outlookLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 4))
                yahooLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 5))
                exchangeLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 6))
                icloudMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 7))
                microsoftLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 8))
                aoiMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 9))
                mailComLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 10))
                zohoMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 11))
                protonMailLogin.setOnClickListener(LoginButtonClickListener(this@DashBoardFragment, 12))
            }
            // Nothing is set up if the view or the activity is missing. Slave.isAdFree picks the
            // final layout straight away; otherwise that choice waits for the ad result.
            binding?.let { views ->
                activity?.let { contextActivity ->
                    if (Slave.isAdFree(contextActivity)) {
                        views.viewPager.adapter = IntroViewPagerAdapter(contextActivity, arrayOf(
                            GenerateAIFragment()
                        ))
                        views.tabLayout.hide()
                        // The empty configure lambda leaves tab text and icons unset; attach only
                        // keeps the tab count in step with the adapter.
                        TabLayoutMediator(
                            views.tabLayout,
                            views.viewPager
                        ) { _, _ -> }.attach()
                    } else {
                        // A single page is set at once so the pager is not empty while the ad
                        // loads. Either ad callback then replaces this adapter.
                        views.viewPager.adapter = IntroViewPagerAdapter(contextActivity,
                            arrayOf(GenerateAIFragment())
                        )
                        AHandler.getInstance().loadNativeAd(contextActivity, object : NativeAdsListener {
                            override fun onNativeAdFailed() {
                                // On failure the ad-free layout is rebuilt: a fresh single-page
                                // adapter and hidden tabs.
                                views.viewPager.adapter = IntroViewPagerAdapter(contextActivity,
                                    arrayOf(GenerateAIFragment())
                                )
                                views.tabLayout.hide()
                                TabLayoutMediator(
                                    views.tabLayout,
                                    views.viewPager
                                ) { _, _ -> }.attach()
                            }

                            override fun onNativeAdLoaded() {
                                // A second page, AdsFragment, is added at index 1 and the tabs are
                                // shown so the user can switch pages.
                                views.viewPager.adapter = IntroViewPagerAdapter(contextActivity, arrayOf(
                                    GenerateAIFragment(), AdsFragment()))
                                views.tabLayout.makeVisible()
                                TabLayoutMediator(
                                    views.tabLayout,
                                    views.viewPager
                                ) { _, _ -> }.attach()
                                // Selects index 1, the AdsFragment page, with a smooth scroll.
                                // This goes through binding rather than the captured views, so it
                                // acts on whatever view is current when the ad arrives.
                                binding?.viewPager?.setCurrentItem(1, true)
                            }
                        })
                    }
                }
            }
        }

}
