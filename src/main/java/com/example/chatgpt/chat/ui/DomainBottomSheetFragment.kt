/*
 * Shows a bottom sheet of mail login options plus cancel and share buttons. Each of these views
 * gets its own LoginOptionClickListener, built from this fragment and a fixed integer. The binding
 * is inflated in onCreateView and wired in onViewCreated, so listeners are attached only once a
 * view exists. The loginTypeCallback passed in is kept on the instance for code that holds the
 * fragment.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.appsrc.utils.LoginType
import com.example.chatgpt.databinding.FragmentDomainBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.LoginOptionClickListener

class DomainBottomSheetFragment(
    // The default gives the no-argument constructor FragmentManager needs to restore the sheet.
    val loginTypeCallback: (LoginType) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Never cleared here, so it outlives the view and stays null until onCreateView first runs.
    var binding: FragmentDomainBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; a recreated view gets the root kept from that first
        // inflation.
        if (binding == null) {
            binding = FragmentDomainBottomSheetBinding.inflate(
                inflater, container, false
            )
        }
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped while binding is null, so no listener is set without a view.
        binding?.let {
            // The index selects the action the shared listener runs
            it.gmailLogin.setOnClickListener(LoginOptionClickListener(this, 0))
            it.outlookLogin.setOnClickListener(LoginOptionClickListener(this, 6))
            it.yahooLogin.setOnClickListener(LoginOptionClickListener(this, 7))
            it.exchangeLogin.setOnClickListener(LoginOptionClickListener(this, 8))
            it.icloudMailLogin.setOnClickListener(LoginOptionClickListener(this, 9))
            it.microsoftLogin.setOnClickListener(LoginOptionClickListener(this, 10))
            it.aoiMailLogin.setOnClickListener(LoginOptionClickListener(this, 11))
            it.mailComLogin.setOnClickListener(LoginOptionClickListener(this, 12))
            it.zohoMailLogin.setOnClickListener(LoginOptionClickListener(this, 13))
            it.protonMailLogin.setOnClickListener(LoginOptionClickListener(this, 14))
            // The numbers do not follow view order: the options from here down take 1 to 5,
            // between gmail's 0 and outlook's 6, so any change to the index mapping must keep
            // these exact values.
            it.mailChampLogin.setOnClickListener(LoginOptionClickListener(this, 1))
            it.yendexMailLogin.setOnClickListener(LoginOptionClickListener(this, 2))
            it.gmxMailLogin.setOnClickListener(LoginOptionClickListener(this, 3))
            it.cancelButton.setOnClickListener(LoginOptionClickListener(this, 4))
            it.shareOnOtherApp.setOnClickListener(LoginOptionClickListener(this, 5))
        }
    }

}
