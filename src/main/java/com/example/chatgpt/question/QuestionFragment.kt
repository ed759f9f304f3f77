/*
 * Shows the questions for the category passed in the cat_ids argument, with a shimmer while
 * loading, a search box in the toolbar and links to the chat screens. onCreateView inflates the
 * layout, checks that the needed views exist and builds the binding by hand. onViewCreated creates
 * the GptViewModel and posts a QuestionRequest; its callback saves the returned list to
 * GPTPrefrence as JSON, keeps it in questionList and gives it to a QuestionAdapter.
 * SearchQueryListener filters from questionList into the adapter, so questionList stays the full
 * list while the adapter may hold only part of it. onForYouItemClicked picks the static or dynamic
 * chat from the type prefix.
 */
package com.example.chatgpt.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.adapter.QuestionAdapter
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.QuestionLayoutBinding
import com.example.chatgpt.factory.GPTViewModelFactory
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.AiItemClickListener
import com.example.chatgpt.retrofit.interfaces.ForYouClickListener
import com.example.chatgpt.retrofit.request.QuestionRequest
import com.example.chatgpt.retrofit.responce.question.QuestionData
import com.example.chatgpt.viewmodel.GptViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuestionFragment : BaseFragment(), AiItemClickListener, View.OnClickListener,
    ForYouClickListener {

    lateinit var binding: QuestionLayoutBinding
    lateinit var gptViewModel: GptViewModel

    /**
     * The full, unfiltered list from the last response. Search filters from it, and dynamic clicks
     * map rows back to indexes in it, so it must never be replaced by a filtered list.
     */
    var questionList: List<QuestionData>? = null
    /**
     * Lives on the fragment, not the view, so it outlasts a rebuilt view. Its questions may be a
     * filtered subset of questionList.
     */
    var questionAdapter: QuestionAdapter? = null

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_back -> {
                v.findNavController().popBackStack()
            }

            // In this file, only emailGenerateBtn registers this listener, at the end of
            // onViewCreated.
            R.id.email_generate_btn -> {
                v.findNavController()
                    .navigate(R.id.ai_chat_navigation, null, null)
                afterNavigate(this)
            }
        }
    }

    override fun onItemClicked(view: View?, pos: Int) {
    }

    companion object {
        const val defaultValue2 = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start. It is registered with the fragment as lifecycle
        // owner, so back presses go up the nav graph only while this fragment is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.question_layout, container, false)

        // Manually bind views using findViewById
        val divOne = rootView.findViewById<TextView>(R.id.div_one)
        val emailGenerateBtn = rootView.findViewById<AppCompatTextView>(R.id.email_generate_btn)
        val foryouRecyclerView = rootView.findViewById<RecyclerView>(R.id.foryouRecyclerView)
        val llEmailGenerateBtnContainer = rootView.findViewById<FrameLayout>(R.id.ll_email_generate_btn_container)
        val noDataFound = rootView.findViewById<AppCompatTextView>(R.id.no_data_found)
        val shimmerLayout = rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.toolbar)

        // Check if all required views are found
        if (divOne == null || emailGenerateBtn == null || foryouRecyclerView == null || llEmailGenerateBtnContainer == null ||
            noDataFound == null || shimmerLayout == null || toolbar == null) {
            val missingId = when {
                divOne == null -> R.id.div_one
                emailGenerateBtn == null -> R.id.email_generate_btn
                foryouRecyclerView == null -> R.id.foryouRecyclerView
                llEmailGenerateBtnContainer == null -> R.id.ll_email_generate_btn_container
                noDataFound == null -> R.id.no_data_found
                shimmerLayout == null -> R.id.shimmer_layout
                toolbar == null -> R.id.toolbar
                else -> throw NullPointerException("Unknown missing view ID")
            }
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }

        // Manually create the binding object
        binding = QuestionLayoutBinding(
            rootView as ConstraintLayout, // Root layout of the fragment
            emailGenerateBtn,
            foryouRecyclerView,
            llEmailGenerateBtnContainer,
            noDataFound,
            shimmerLayout,
            toolbar
        )

        (activity as AIEntryActivity).updateAdVisibility(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // When cat_ids is absent, the request below is sent with an empty cat_id list.
         var id = arguments?.getString("cat_ids")

        val application: MainApplicationGPT? =
            activity?.application as MainApplicationGPT

        val factory = application?.repository?.let {
            GPTViewModelFactory(it)
        }

        // Throws NullPointerException if the application has no repository, because no factory can
        // be built.
        gptViewModel = ViewModelProvider(this, factory!!)
            .get(GptViewModel::class.java)

        // The shimmer keeps running until a response calls hideShimmer. A failed request leaves it
        // running.
        binding.shimmerLayout.startShimmer()

        // Create an ArrayList and add the string
        val arrayList = ArrayList<String>()
        id?.let { arrayList.add(it) }

        lifecycleScope.launch(Dispatchers.IO) {
            // If the fragment has no context when the coroutine starts, no request is sent.
            repository?.postQuestionApi(QuestionRequest("v5accessmails", cat_id = arrayList), context ?: return@launch,

                callbacks = { responseBody ->

                    context?.let { context ->
                        val preference = GPTPrefrence(context);
                        val questionList = responseBody.data
                        val jsonString = Gson().toJson(questionList);
                        // commit() writes the list synchronously. The JSON holds the full response
                        // list, not a search result.
                        preference.editor?.putString((GPTPrefrence.selectedDynamicQuestionKey), jsonString)?.commit()
                        responseBody.data.let {
                            this@QuestionFragment.questionList = it
                            // A new layout manager is built for each response and replaces the
                            // previous one.
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            // The adapter is built only on the first response. Later responses
                            // (a view made again) reuse it with the whole new list, unfiltered.
                            if (questionAdapter==null){
                                questionAdapter = QuestionAdapter(this@QuestionFragment.context ?: requireContext(), it, this@QuestionFragment)
                            }
                            questionAdapter?.questions = it
                            binding.foryouRecyclerView.apply {
                                layoutManager = linearLayoutManager
                                adapter = questionAdapter
                            }

                            binding.shimmerLayout.hideShimmer()
                            // An empty response hides the shimmer and shows the no-data text
                            // instead of rows.
                            if (it.isEmpty()){
                                binding.noDataFound.visibility = View.VISIBLE
                            } else {
                                binding.noDataFound.visibility = View.GONE
                            }
                            // A search kept open from before (the toolbar restores it) filters the new list too.
                            val search = binding.toolbar.menu.findItem(R.id.search).actionView as SearchView
                            if (search.query.isNotEmpty()) SearchQueryListener(this@QuestionFragment).let { search.setOnQueryTextListener(it); it.onQueryTextChange(search.query.toString()) }
                        }
                    }

                }
            )
        }
        // The search listener is attached only once the search item is clicked. Before that,
        // typing does not filter unless the restored query at the callback's end set one.
        binding.toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            when (it.itemId) {
                R.id.search -> {

                    val searchView = it.actionView as SearchView

                    searchView.queryHint = "Search Question"

                    // Each click attaches a new listener. All of them read the same questionList
                    // and adapter, so replacing one changes nothing.
                    searchView.setOnQueryTextListener(SearchQueryListener(this))

                    true
                }
                else -> false
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            // Handle back button click
            view.findNavController().navigateUp()
        }
        binding.emailGenerateBtn.setOnClickListener(this)
    }

    override fun onItemSelected() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears observers tied to the view that is being destroyed, so they are not called after
        // it is gone.
        gptViewModel.repository.questionResponce.removeObservers(viewLifecycleOwner)
    }

    /**
     * The type prefix picks the destination. A type starting with neither "static" nor "dynamic",
     * or a null type, does nothing.
     */
    override fun onForYouItemClicked(type: String?,mainQue: String?,clientQue: String?,position : Int) {

        if (type?.startsWith("static") == true) {
            val bundle = Bundle()
            bundle.putString("client_string",clientQue)
            bundle.putString("main_string",mainQue)
            // The static chat receives only the two question strings, not a position.
            view?.findNavController()?.navigate(R.id.ai_nav_static_chat, bundle, null)
            afterNavigate(this)
        }
        if (type?.startsWith("dynamic") == true) {
            val bundle = Bundle()
            // After a search the row indexes the filtered list; the full stored list is what counts.
            bundle.putInt("item_position", questionAdapter?.questions?.getOrNull(position)?.let { questionList?.indexOf(it) } ?: position)
            bundle.putString("item_main_Question", mainQue)
            bundle.putString("item_Question", clientQue)
            view?.findNavController()?.navigate(R.id.ai_dynamic_chat, bundle, null)
            afterNavigate(this)
        }

    }

}
