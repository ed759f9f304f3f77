package com.brirofen.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirofen.ui.activity.GetStartedActivity
import com.example.brirofen.databinding.GenerateAiMailLayoutBinding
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
            // Runs after each layout of the text view, when its size is known.
            generateEmail.addOnLayoutChangeListener(GradientTextShader(generateEmail))
            generateEmailButton.setOnClickListener {
                // The host activity is finished so Back does not return to it.
                requireActivity().startActivity(Intent(requireActivity(), GetStartedActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    companion object
}
