package com.brirofen.ui.activity

import android.os.Bundle
import androidx.core.view.inputmethod.TaggedDelegateListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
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
    }

    fun showAppAd() {
        BaseActivity.showAppAd(this)
    }
}
