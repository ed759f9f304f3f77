/*
 * Hosts the navigation graph in host_fragment and links it to the bottom navigation through the
 * two listener objects made in onCreate. On a first launch it may start the intro for a result.
 * The intro's result code decides whether the AI mail page opens.
 */
package com.brirofen.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.inputmethod.TaggedDelegateListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brirofen.utils.AppPreferences
import com.example.brirofen.databinding.ActivityMainBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import unnamed.NavDestinationListener

/** The main screen: the dashboard, AI mail and more tabs under a bottom navigation. */
class MainActivity : BaseActivity() {
    var binding: ActivityMainBinding? = null
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val host = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navController = host.navController
        binding?.bottomNavigation?.setOnItemSelectedListener(TaggedDelegateListener(this, 0))
        navController?.addOnDestinationChangedListener(NavDestinationListener(this, 0))
        // The intro shows until one of its buttons (or back) clears tutorial_login_key.
        if (savedInstanceState == null && AppPreferences.getInstance(this)?.sharedPreferences?.getBoolean("tutorial_login_key", true) != false) {
            startActivityForResult(Intent(this, IntroActivity::class.java), 100)
        }
    }

    /** The intro's "generate AI mail" (102) opens the AI mail writer; "check mail" (101) stays on the dashboard. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including RESULT_CANCELED, leaves the current destination
        // unchanged.
        if (requestCode == 100 && resultCode == 102) navController?.navigate(R.id.ai_mail_navigation)
    }

    fun showAppAd() {
        BaseActivity.showAppAd(this)
    }
}
