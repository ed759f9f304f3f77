/*
 * Builds the category screen: onCreateView resolves each required child view by id and wraps them
 * in CategoriesLayoutBinding, throwing if one is absent. onViewCreated then creates the
 * GptViewModel, starts the shimmer and launches IO coroutines that fetch categories and, when a
 * stored interest id exists, questions, handing each result to the main thread through runnables
 * posted with runOnUiThread. The fragment is its own click listener for the toolbar views and
 * turns category and question clicks into Navigation actions with argument bundles. Back presses
 * and the back icon finish the host activity.
 */
package com.example.chatgpt.category

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.CategoriesLayoutBinding
import com.example.chatgpt.factory.GPTViewModelFactory
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.CatItemClickListener
import com.example.chatgpt.retrofit.interfaces.ForYouClickListener
import com.example.chatgpt.retrofit.request.QuestionRequest
import com.example.chatgpt.viewmodel.GptViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.server.v2.Slave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CategoryResponseRunnable
import unnamed.NoDataVisibilityRunnable

/**
 * Shows categories and the "for you" questions. Every navigation from this screen (toolbar clicks,
 * category clicks, question clicks) is followed by afterNavigate(this).
 */
class CategoryFragment : BaseFragment(), View.OnClickListener, ForYouClickListener, CatItemClickListener {

    /**
     * Assigned in onCreateView before the root view is returned, so onViewCreated and the click
     * handlers can read it without a null check.
     */
    lateinit var binding: CategoriesLayoutBinding
    /**
     * Assigned in onViewCreated and read again in onDestroyView to detach the repository
     * observers.
     */
    lateinit var gptViewModel: GptViewModel

    /**
     * Single handler for the four toolbar views that onViewCreated registers, dispatched by view
     * id; ids not listed fall through and do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                // Unlike the other branches this closes the whole activity rather than navigating,
                // so afterNavigate is not called here.
                activity?.finish()
            }

            R.id.iv_chat_history -> {
                // The clicked view itself supplies the NavController, so the action resolves
                // against the graph that hosts this fragment.
                view?.let { Navigation.findNavController(it).navigate(R.id.ai_chat_history, null, null) }
                afterNavigate(this)
            }

            R.id.email_generate_btn -> {
                view?.let { Navigation.findNavController(it).navigate(R.id.ai_chat_navigation, null, null) }
                afterNavigate(this)
            }

            R.id.tv_change_interest -> {

                 // The flag tells the interest screen it was opened from here; the destination
                 // reads it under the key "isFromCategory".
                 val bundle = bundleOf( "isFromCategory" to true)
                view?.let { Navigation.findNavController(it).navigate(R.id.ai_mail_navigation, bundle, null) }
                afterNavigate(this)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation (true) and registered with this fragment as lifecycle owner, so it
        // intercepts back only while the fragment is started and is removed when it is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                println("HomeFragment.handleOnBackPressed hello back pressed")
                // Finishing the activity means back never pops this fragment off the navigation
                // stack.
                activity?.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.categories_layout, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.ai_robot_icon
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before it, so on failure it names the first absent view. For example, if catRecyclerView
        // is missing, missingId stays R.id.catRecyclerView and the exception reports that id's
        // resource name.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.ai_robot_icon) != null) {
            missingId = R.id.catRecyclerView
            val catRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.catRecyclerView)
            if (catRecyclerView != null) {
                missingId = R.id.div_one
                // div_one, like ai_robot_icon, for_you_title and top_view, is only checked for
                // presence; it is not passed into the binding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.div_one) != null) {
                    missingId = R.id.email_generate_btn
                    val emailGenerateBtn = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.email_generate_btn)
                    if (emailGenerateBtn != null) {
                        missingId = R.id.for_you_section
                        val forYouSection = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.for_you_section)
                        if (forYouSection != null) {
                            missingId = R.id.for_you_title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.for_you_title) != null) {
                                missingId = R.id.foryouRecyclerView
                                val foryouRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.foryouRecyclerView)
                                if (foryouRecyclerView != null) {
                                    missingId = R.id.iv_back
                                    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_back)
                                    if (ivBack != null) {
                                        missingId = R.id.iv_chat_history
                                        val ivChatHistory = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_chat_history)
                                        if (ivChatHistory != null) {
                                            missingId = R.id.ll_email_generate_btn_container
                                            val llEmailGenerateBtnContainer =
                                                ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_email_generate_btn_container)
                                            if (llEmailGenerateBtnContainer != null) {
                                                missingId = R.id.no_data_found
                                                val noDataFound = ViewBindings.findChildViewById<TextView>(view, R.id.no_data_found)
                                                if (noDataFound != null) {
                                                    missingId = R.id.shimmer_layout
                                                    val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_layout)
                                                    if (shimmerLayout != null) {
                                                        missingId = R.id.top_view
                                                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.top_view) != null) {
                                                            missingId = R.id.tv_cat_count
                                                            val tvCatCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cat_count)
                                                            if (tvCatCount != null) {
                                                                missingId = R.id.tv_change_interest
                                                                val tvChangeInterest = ViewBindings.findChildViewById<TextView>(view, R.id.tv_change_interest)
                                                                if (tvChangeInterest != null) {
                                                                    // The root is cast to FrameLayout, so the layout's
                                                                    // top-level element must be a FrameLayout or this
                                                                    // cast throws ClassCastException.
                                                                    binding = CategoriesLayoutBinding(
                                                                        view as FrameLayout,
                                                                        catRecyclerView, emailGenerateBtn, forYouSection,
                                                                        foryouRecyclerView, ivBack, ivChatHistory,
                                                                        llEmailGenerateBtnContainer, noDataFound,
                                                                        shimmerLayout, tvCatCount, tvChangeInterest
                                                                    )
                                                                    return binding.root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, which makes the thrown
        // message identify the exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers attached with the view lifecycle owner are removed here, before that owner
        // goes away, so a recreated view does not receive results through stale observers.
        gptViewModel.repository.categoryResponce.removeObservers(viewLifecycleOwner)
        gptViewModel.repository.questionResponce.removeObservers(viewLifecycleOwner)

    }

    override fun onForYouItemClicked(
        type: String?,
        mainQuestion: String?,
        question: String?,
        position: Int
    ) {
        // Matching is case-sensitive, and a null type equals neither string, so for example
        // "Static" or null opens nothing. The two checks are independent, but at most one can
        // match.
        if (type.equals("static", ignoreCase = false)) {
            val bundle = bundleOf(
                "client_string" to question,
                "main_string" to mainQuestion
            )
            // Static questions pass the question text and its main question as strings; the
            // dynamic branch below also passes the list position.
            view?.let { Navigation.findNavController(it).navigate(R.id.ai_nav_static_chat, bundle, null) }
            afterNavigate(this)
        }
        if (type.equals("dynamic", ignoreCase = false)) {
            val bundle = bundleOf(
                "item_position" to position,
                "item_main_Question" to mainQuestion,
                "item_Question" to question
            )
            view?.let { Navigation.findNavController(it).navigate(R.id.ai_dynamic_chat, bundle, null) }
            afterNavigate(this)
        }
    }

    override fun onCatItemClicked(categoryId: Int) {
        // The id is sent as a string, for example 7 becomes "7", so the question screen must read
        // it under "cat_ids" as a String.
        val bundle = bundleOf(
            "cat_ids" to categoryId.toString(),
        )
        view?.let { Navigation.findNavController(it).navigate(R.id.ai_question_navigation, bundle, null) }
        afterNavigate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built through GPTViewModelFactory from the
        // application's shared repository.
        val repository = (activity?.application as MainApplicationGPT).repository
        gptViewModel =
            ViewModelProvider(this, GPTViewModelFactory(repository)).get(GptViewModel::class.java)
        // Shimmer starts before either request is launched, so the loading placeholder shows while
        // results are fetched.
        binding.shimmerLayout.startShimmer()
        // When Slave.B0 is "1" the for-you section is hidden; any other value shows it.
        if (Slave.B0.equals("1")) {
            binding.forYouSection.visibility = View.GONE
        } else {
            binding.forYouSection.visibility = View.VISIBLE
        }
        // Network and preference work runs on the IO dispatcher; each result is posted back with
        // runOnUiThread because views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // If the fragment has no context any more, the coroutine ends without making the
            // category request.
            this@CategoryFragment.repository?.getCategoryData(context ?: return@launch) { responce ->
                Log.d("CategoryFragment", "onCreateView A14 : " + responce)
                activity?.runOnUiThread(CategoryResponseRunnable(this@CategoryFragment, responce))
            }
            // Launched on lifecycleScope, not as a child of the outer coroutine, and only after
            // the getCategoryData call returns; both are cancelled when the fragment's lifecycle
            // is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val fragmentContext = context ?: return@launch
                val prf = GPTPrefrence(fragmentContext)
                // The selected interest is read from preferences; null or empty means no interest
                // has been chosen yet.
                val catId = prf.selectedInterestCatId
                if (!catId.isNullOrEmpty()) {
                    // 0 is posted when an interest exists and 1 when none does, so the runnable
                    // can set the no-data state before or instead of the question request.
                    activity?.runOnUiThread(NoDataVisibilityRunnable(this@CategoryFragment, 0))
                    this@CategoryFragment.repository?.postQuestionApi(
                        QuestionRequest("YOUR_ACCESS_KEY", catId),
                        fragmentContext
                    ) { responce ->
                        val dynamicQuestion = Gson().toJson(responce.data)
                        prf.editor.putString(GPTPrefrence.selectedDynamicQuestionKey, dynamicQuestion)
                        // commit writes synchronously, so the cached questions are stored before
                        // the UI runnable below is posted.
                        prf.editor.commit()
                        // This uses the constructor with response first and fragment second, the
                        // reverse of the category post above; the argument order selects which
                        // runnable handles the result.
                        activity?.runOnUiThread(CategoryResponseRunnable(responce, this@CategoryFragment))
                    }
                } else {
                    activity?.runOnUiThread(NoDataVisibilityRunnable(this@CategoryFragment, 1))
                }
            }
        }
        // Click listeners are attached after the requests are launched; every one routes to
        // onClick, which dispatches by view id.
        binding.ivBack.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener(this)
        binding.tvChangeInterest.setOnClickListener(this)
        binding.emailGenerateBtn.setOnClickListener(this)
        binding.ivChatHistory.setOnClickListener(this)

    }
}
