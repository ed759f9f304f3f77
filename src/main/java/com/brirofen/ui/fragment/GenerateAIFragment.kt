/*
 * Shows the AI mail generation screen. It keeps the binding while the view exists, styles the
 * title text, and routes the button tap to ClickDispatcher. The binding is cleared in
 * onDestroyView, so the fragment holds no views between view recreations.
 */
package com.brirofen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.brirofen.databinding.GenerateAiMailLayoutBinding
import unnamed.ClickDispatcher
import unnamed.GradientTextShader

class GenerateAIFragment : BaseFragment() {

    private var generateAiBinding: GenerateAiMailLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return GenerateAiMailLayoutBinding.inflate(inflater, container, false).also {
            generateAiBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        generateAiBinding?.apply {
            // Registered as a layout-change listener, so GradientTextShader runs again whenever
            // generateEmail's bounds change, not just once.
            generateEmail.addOnLayoutChangeListener(GradientTextShader(generateEmail))
            // ClickDispatcher kind 5 opens the AI mail destination and shows the app ad; the host
            // stays, so the dashboard keeps receiving the compose broadcast.
            generateEmailButton.setOnClickListener(ClickDispatcher(this@GenerateAIFragment, 5))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        generateAiBinding = null
    }

    companion object
}
