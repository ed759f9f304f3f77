/*
 * Inflates one of two intro pages, chosen by the integer stored under KEY_PAGE_TYPE in the
 * fragment's arguments; no binding is kept.
 */
package com.brirofen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.brirofen.databinding.AiGenerateIntroBinding
import com.example.brirofen.databinding.EmailClientsIntroBinding

class IntroFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val pageType = arguments?.getInt(KEY_PAGE_TYPE)

        // 0 gives the AI generate intro and 1 the email clients intro. Any other value, or null
        // when there are no arguments, falls back to the AI generate intro, and Bundle.getInt also
        // returns 0 for a missing key.
        return if (pageType == 0) {
            val layout = AiGenerateIntroBinding.inflate(inflater, container, false)
            layout.root
        } else if (pageType == 1) {
            val layout = EmailClientsIntroBinding.inflate(inflater, container, false)
            layout.root
        } else {
            val layout = AiGenerateIntroBinding.inflate(inflater, container, false)
            layout.root
        }
    }

    companion object {
        // Key for passing the page type as an argument
        const val KEY_PAGE_TYPE = "PAGE_TYPE"
    }
}
