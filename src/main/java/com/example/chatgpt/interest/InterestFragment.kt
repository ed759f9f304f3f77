/*
 * Shows two groups of checkable interest chips, one for app interests and one for other interests,
 * plus a button whose look and click handler depend on whether any chip is checked. onCreateView
 * gets a GptViewModel built from the application's repository. Depending on the isFromCategory
 * argument and on what the preference cache holds, it either fills appInterests and otherInterests
 * from the cache and builds chips at once, or asks the view model to load and registers
 * InterestResponseObserver instances on the repository's interestResponce. Each chip builder
 * clears its group, adds one chip per item and calls updateSelectionState, which rebuilds
 * selectedInterests and rewires the button. Observers follow the view lifecycle and are removed in
 * onDestroyView.
 */
package com.example.chatgpt.interest

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.InterestLayoutBinding
import com.example.chatgpt.factory.GPTViewModelFactory
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.AiItemClickListener
import com.example.chatgpt.retrofit.responce.interestApi.Appinterest
import com.example.chatgpt.retrofit.responce.interestApi.Otherinterest
import com.example.chatgpt.viewmodel.GptViewModel
import com.google.android.material.chip.Chip
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import kotlin.jvm.internal.Ref

import unnamed.InterestChipCheckListener
import unnamed.InterestResponseObserver
import unnamed.MultiClickListener

class InterestFragment : BaseFragment(), AiItemClickListener, View.OnClickListener {

    lateinit var binding: InterestLayoutBinding
    lateinit var gptViewModel: GptViewModel
    /**
     * The cat_ids of the checked chips, rebuilt by updateSelectionState.
     */
    var selectedInterests: HashSet<String> = HashSet()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.interest_layout, container, false)
        binding = InterestLayoutBinding.bind(view)

        // getBoolean is reached through a safe call, so updateFlag is null when the fragment has
        // no arguments, and the later == true check then treats it like false.
        var updateFlag = arguments?.getBoolean("isFromCategory", false)
        // The as cast needs an attached activity whose application is MainApplicationGPT; a null
        // activity or another Application type throws here.
        val application = activity?.application as MainApplicationGPT
        val gptRepository = application.repository
        val viewModelFactory = GPTViewModelFactory(gptRepository)
        // The provider is scoped to the fragment, so a recreated view gets the same GptViewModel
        // for as long as the fragment lives.
        gptViewModel = ViewModelProvider(this, viewModelFactory)[GptViewModel::class.java]
        // The loader stays visible until addInterestChips or addOtherInterestChips finishes.
        binding.loader.visibility = View.VISIBLE
        // In category mode the cache is ignored: loading is requested twice and two observers,
        // with modes 0 and 3, watch the same LiveData, so each emission reaches both.
        if (updateFlag == true){
            context?.let { gptViewModel.loadInterestData(it) }

            gptViewModel.repository.interestResponce.observe(
                viewLifecycleOwner,
                InterestResponseObserver(this,0)
            )
            context?.let { gptViewModel.loadInterestData(it) }

            gptViewModel.repository.interestResponce.observe(
                viewLifecycleOwner,
                InterestResponseObserver(this,3)
            )
        } else {
            // The repeated tests reduce to three cases: no context, a null cached list or an empty
            // one. Each read creates a new GPTPrefrence.
            if (context == null || GPTPrefrence(
                    context!!
                ).appInterestArraylist == null || context == null
                || GPTPrefrence(context!!).appInterestArraylist == null
                || GPTPrefrence(context!!).appInterestArraylist?.isEmpty() != false
            ) {
                context?.let { gptViewModel.loadInterestData(it) }

                gptViewModel.repository.interestResponce.observe(
                    viewLifecycleOwner,
                    InterestResponseObserver(this,1)
                )
            }else{
                // Cache hit: the cached list becomes the model that the chips and
                // updateSelectionState use.
                appInterests= context?.let { GPTPrefrence(it).appInterestArraylist }
                appInterests?.let { addInterestChips() }
            }
            // This is the same cache test for the other-interests list. It runs after the
            // app-interest branch, so appInterests is non-null here only if it came from the
            // cache.
            if (context == null || GPTPrefrence(
                    context!!
                ).otherAppInterestArraylist==null || context == null
                || GPTPrefrence(context!!).otherAppInterestArraylist== null
                || GPTPrefrence(context!!).otherAppInterestArraylist?.isEmpty() != false
            ) {
                // One response holds both lists: load only if the app interests came from the cache.
                if (appInterests != null) context?.let { gptViewModel.loadInterestData(it) }

                gptViewModel.repository.interestResponce.observe(
                    viewLifecycleOwner,
                    InterestResponseObserver(this,2)
                )
            }else{
                otherInterests= context?.let { GPTPrefrence(it).otherAppInterestArraylist }
                System.out.println(
                    "InterestFragment.otherInterestLocalCall hasfjhasjhf " + otherInterests!!.size
                )
                otherInterests?.let { addOtherInterestChips() }
            }

        }


        // Set up click listeners
        binding.ivBack.visibility=View.GONE
        // The back button is hidden but still wired; when tapped it restores ad visibility and
        // pops the back stack. Here and on the next statement the host is cast to AIEntryActivity,
        // so the fragment must be hosted there.
        binding.ivBack.setOnClickListener{
            (activity as AIEntryActivity).updateAdVisibility(true)
            requireActivity().supportFragmentManager.popBackStack()

        }
        (activity as AIEntryActivity).updateAdVisibility(true)


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observers added in onCreateView stops a recreated view from stacking
        // duplicate observers on interestResponce.
        this.gptViewModel.repository.interestResponce.removeObservers(this.viewLifecycleOwner)
    }

    /**
     * Both lists are assigned in this class only from the preference cache. The chip builders and
     * updateSelectionState treat null as empty.
     */
    var appInterests: ArrayList<Appinterest>? = null
    var otherInterests: ArrayList<Otherinterest>? = null
    /**
     * Rebuilds the app-interest group from appInterests. Each chip's checked state and colours
     * come from its item's isChecked, and its listener is given the item and mode 0.
     */
    fun addInterestChips() {
        binding.multiSelectChipGroup.removeAllViews()
        if (appInterests != null) {
            if (appInterests!!.size > 0) {
                System.out.println("AddressActivity.onClick gsjkdfhgjsdh registercustomerList 001")
                for (i in appInterests!!.indices) {
                    val chip = Chip(context)
                    chip.text = appInterests!![i].title
                    chip.isCheckable = true
                    // isChecked is set before the listener is attached, so the initial state
                    // triggers no InterestChipCheckListener call.
                    chip.isChecked = appInterests!![i].isChecked
                    chip.setCheckedIconVisible(false)
                      chip.setChipStartPadding(16f)
                     chip.setChipIconSize(42f)

                    chip.setChipStrokeWidth(1f)
                    chip.setCloseIconResource(R.drawable.ic_chip_checked)
                     // Unchecked items get the unselected colours and no close icon. Checked items
                     // get the selected colours and show ic_chip_checked as the close icon.
                     if(!appInterests!![i].isChecked){
                    chip.setCloseIconVisible(false)
                        chip.setChipBackgroundColorResource(R.color.chip_background_color_unselected)
                        chip.setChipStrokeColorResource(R.color.chip_stroke_color_unselected)
                }else{

                        chip.setChipBackgroundColorResource(R.color.chip_background_color_selected)
                        chip.setChipStrokeColorResource(R.color.chip_stroke_color_selected)
                        chip.setCloseIconVisible(true)
                    }
                    // Load icon from URL
                    context?.let {
                        // The icon URL is a fixed base plus the item's image field. The drawable
                        // arrives asynchronously, often after the chip is already in the group.
                        val requestBuilder = Glide.with(it)
                            .asDrawable()
                            .load("https://images.example/chatbotapi/" + appInterests!![i].image)
                        requestBuilder.into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Apply the loaded icon to the chip
                                chip.chipIcon = resource
                            }


                            // Nothing is done on clear, so the chip keeps whatever icon it last
                            // received.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    }

                    // Track selection state
                    chip.setOnCheckedChangeListener(InterestChipCheckListener(chip, appInterests!![i], this, 0))
                    // This runs once per chip against the full lists, so only the call for the
                    // last chip reflects every item; n chips mean n full recomputations.
                    updateSelectionState()

                    binding.multiSelectChipGroup.addView(chip)
                }
            }
        }
        // The loader is hidden even when appInterests is null or empty, which leaves the group
        // with no chips.
        binding.loader.visibility = View.GONE
    }

    /**
     * Derives the selection from the isChecked flags of both lists rather than from the chip
     * views, so it is only correct once the items' flags are up to date.
     */
    fun updateSelectionState() {
        // Shared with the click handler of the interest button
        val hasSelection = Ref.BooleanRef()
        // A new set is assigned rather than the old one cleared, so any earlier reference to
        // selectedInterests keeps its old contents.
        selectedInterests = HashSet()
        var j = 0
        while (appInterests != null && j < appInterests!!.size) {
            System.out.println("InterestFragment.addCatItemsId oaoala  " + appInterests!![j].isChecked)
            if (appInterests!![j].isChecked) {
                hasSelection.element = true

                // Each id goes through toInt() and then toString(), so the set holds decimal
                // strings. Two checked items that share an id add it once: ids 4 and 7 plus 7 and
                // 9 give {4, 7, 9}.
                for (k in 0 until appInterests!![j].cat_ids.size) {
                    selectedInterests.add(
                        appInterests!![j].cat_ids[k].toInt().toString()
                    )
                }
            }
            j++
        }


        var j1 = 0
        while (otherInterests != null && j1 < otherInterests!!.size) {
            System.out.println("InterestFragment.addCatItemsId oaoala >>>>>> " + otherInterests!![j1].isChecked)
            if (otherInterests!![j1].isChecked) {
                // Unlike app interests, an other-interest item's cat_ids may be null or empty
                // without failing.
                if (otherInterests!![j1].cat_ids != null && !otherInterests!![j1].cat_ids
                        .isEmpty()
                ) {

                    for (k in 0 until otherInterests!![j1].cat_ids.size) {
                        selectedInterests.add(
                            otherInterests!![j1].cat_ids[k].toInt().toString()
                        )
                    }
                }
                // A checked item counts as a selection even when it adds no ids, so the button can
                // show set_interest while selectedInterests is empty.
                hasSelection.element = true
            }
            j1++
        }
        // With any item checked, the button gets the gradient background and set_interest.
        // Otherwise it gets the stroked background and do_it_later. With no context, the
        // background becomes null.
        if (hasSelection.element) {
            val background = context?.resources?.getDrawable(R.drawable.app_button_grad_selected)
            binding.interestBtn.background = background
            binding.interestBtn.text = getString(R.string.set_interest)
        } else {
            val background = context?.resources?.getDrawable(R.drawable.bottom_bg_strok_unselected)
            binding.interestBtn.background = background
            binding.interestBtn.text = getString(R.string.do_it_later)
        }
        // Each call replaces the listener, and the new one holds this call's hasSelection, which
        // is final by this point.
        binding.interestBtn.setOnClickListener(
            MultiClickListener(9, hasSelection, this)
        )
    }

    /**
     * Works like addInterestChips but uses otherInterests, multiSelectChipGroupother and mode 1
     * for the check listener.
     */
    fun addOtherInterestChips() {
        binding.multiSelectChipGroupother.removeAllViews()
        if (otherInterests != null) {
            if (otherInterests!!.size > 0) {
                System.out.println("AddressActivity.onClick gsjkdfhgjsdh registercustomerList 001")
                for (i in otherInterests!!.indices) {
                    val chip = Chip(context)
                    chip.text = otherInterests!![i].title
                    chip.isCheckable = true
                    chip.setChipStartPadding(16f)
                    chip.setChipIconSize(42f)
                    chip.isChecked = otherInterests!![i].isChecked
                    chip.setCheckedIconVisible(false)
                    chip.setChipStrokeWidth(1f)
                    chip.setCloseIconResource(R.drawable.ic_chip_checked)
                    if(!otherInterests!![i].isChecked){
                        chip.setCloseIconVisible(false)
                        chip.setChipBackgroundColorResource(R.color.chip_background_color_unselected)
                        chip.setChipStrokeColorResource(R.color.chip_stroke_color_unselected)
                    }else{

                        chip.setChipBackgroundColorResource(R.color.chip_background_color_selected)
                        chip.setChipStrokeColorResource(R.color.chip_stroke_color_selected)
                        chip.setCloseIconVisible(true)
                    }

                    // Load icon from URL
                    context?.let {
                        val requestBuilder = Glide.with(it)
                            .asDrawable()
                            .load("https://images.example/chatbotapi/" + otherInterests!![i].image)
                        requestBuilder.into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Apply the loaded icon to the chip
                                chip.chipIcon = resource
                            }


                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    }

                    // Track selection state

                    chip.setOnCheckedChangeListener(InterestChipCheckListener(chip, otherInterests!![i], this, 1))
                    // As in addInterestChips, the selection is recomputed after each chip is
                    // created, not once after the loop.
                    updateSelectionState()

                    binding.multiSelectChipGroupother.addView(chip)
                }
            }
        }
        // This also runs when otherInterests is null or empty.
        binding.loader.visibility = View.GONE
    }

    override fun onItemClicked(v: View?, position: Int) {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onItemSelected() {
    }

    /**
     * The when has no branches, so every view id falls through with no effect. Chip and button
     * taps go through the listener objects set on them.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }
}
