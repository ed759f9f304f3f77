/*
 * Lists saved chat history grouped into sections, lets the user pick entries, and removes the
 * picked ones from stored history. Data arrives through the repository callback into showHistory,
 * which builds a ChatHistoryAdapter and records totalCount. The adapter reports taps, long presses
 * and selections back through the HistoryItemClickListener methods. selectedItems, totalCount and
 * the adapter's selectionMode are shared state that setSelectionMode keeps in step with the back
 * icon, delete bar and title; deletion rewrites GPTPrefrence history and reloads, and back presses
 * leave selection mode before navigating up.
 */
package com.example.chatgpt.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.adapter.ChatHistoryAdapter
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.databinding.HistoryLayoutBinding
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.HistoryItemClickListener
import com.google.gson.Gson
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import java.util.HashMap

class HistoryFragment : BaseFragment(),View.OnClickListener,HistoryItemClickListener  {
    lateinit var binding: HistoryLayoutBinding
    var adapter: ChatHistoryAdapter? = null
    /**
     * Number of entries across all adapter sections, set in showHistory; it is compared with
     * selectedItems.size to choose between select-all and deselect-all.
     */
    var totalCount = 0
    /**
     * Entries the user has ticked; membership is toggled in onItemSelected and emptied whenever
     * selection mode ends or a delete completes.
     */
    private var selectedItems = mutableListOf<HistoryModelData>()

    /**
     * Enabled from creation, so every system back press goes through exitSelectionOrBack instead
     * of the default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitSelectionOrBack()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed together
        // with the fragment.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }
    companion object {
        /**
         * Lives in the companion so the repository callback can render into a given fragment,
         * which must already have its binding inflated. An empty map shows the not-found view and
         * a title without a count instead of a list.
         */
        fun showHistory(
            fragment: HistoryFragment,
            map: HashMap<Int, ArrayList<HistoryModelData>>
        ) {
            val layoutManager = LinearLayoutManager(
                fragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            if (map.size > 0) {
                fragment.binding.historyNotFound.visibility = View.GONE
                fragment.binding.foryouRecyclerView.visibility = View.VISIBLE
                // The count in the title is read from stored history, not from the map passed in.
                fragment.binding.tvTitle.text = "${
                    GPTPrefrence(
                        fragment.context ?: fragment.requireContext()
                    ).getHistoryData()?.size
                } ${fragment.getString(R.string.saved_emails)}"


                fragment.adapter = ChatHistoryAdapter(
                    map,
                    fragment
                )
                fragment.binding.foryouRecyclerView.layoutManager = layoutManager
                fragment.binding.foryouRecyclerView.adapter = fragment.adapter

                // Total number of history items across all sections
                fragment.adapter?.let {
                    // Flattens all section lists; for example, sections of 2 and 3 entries give
                    // totalCount 5.
                    fragment.totalCount = it.sections.values.flatMap { data -> data }.size
                }
            } else {
                fragment.binding.historyNotFound.visibility = View.VISIBLE
                fragment.binding.foryouRecyclerView.visibility = View.GONE
                fragment.binding.tvTitle.text = fragment.getString(R.string.saved_emails)

            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Kept in the lateinit field because showHistory and setSelectionMode reach the views
        // through it.
        val binding = HistoryLayoutBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("cat_ids")

        // Loads history asynchronously; if repository is null nothing is rendered and the views
        // keep their layout defaults.
        repository?.getChatHistoryData(requireContext()) { result ->
            showHistory(
                this,
                result
            )
        }
        binding.ivBack.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)



        (activity as AIEntryActivity).updateAdVisibility(true)

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                exitSelectionOrBack()
            }
            R.id.delete -> {
                // While selecting, the button toggles: with totalCount 5 and 5 selected it
                // deselects all, otherwise it selects all; setSelectionMode then refreshes the
                // labels.
                if (adapter?.selectionMode == true) {

                    if (totalCount == selectedItems.size) {
                        adapter?.selectAll(false)
                    } else {
                        adapter?.selectAll(true)
                    }
                    setSelectionMode(true)
                } else {
                    // The first press only switches the adapter into selection mode and redraws
                    // every row.
                    adapter?.selectionMode = true
                    adapter?.notifyDataSetChanged()
                    setSelectionMode(true)
                }

            }
            R.id.delete_button -> {
                if (selectedItems.size > 0) {
                    // Deletion proceeds only when the dialog callback passes true.
                    showDeleteDialog(selectedItems.size) {
                        if (it) {
                            context?.let {

                                var gptPrefrence = GPTPrefrence(it)
                                val filteredList = arrayListOf<HistoryModelData>()
                                val historyData = gptPrefrence.getHistoryData()
                                Log.d("TAG", "deleteItem: ${historyData?.size} "+" ${selectedItems.size}")
                                // Keep only the items that are not selected for deletion
                                historyData?.forEach { item ->
                                    if (selectedItems.none { selectedItem -> selectedItem.date == item.date }) {
                                        filteredList.add(item)
                                        Log.d("TAG", "deleteItem: 88888 ")
                                    }
                                }
                                selectedItems.clear()
                                Log.d("TAG", "deleteItem new : ${filteredList.size}")
                                gptPrefrence.saveHistoryData(filteredList)
                                // Reloads from the repository so the list, title and totalCount
                                // reflect the saved data before selection mode is switched off.
                                repository?.getChatHistoryData(requireContext()) { result ->
                                    showHistory(
                                        this,
                                        result
                                    )
                                    setSelectionMode(false)

                                }
                            }
                        }
                    }
                }
            }

        }

    }
    // Leaves selection mode if it is active, otherwise navigates back
    private fun exitSelectionOrBack() {
        // With no adapter, or outside selection mode, this navigates up. Otherwise it clears every
        // item's isSelected flag and ends selection mode instead of leaving.
        adapter?.let {
            if (it.selectionMode) {
                it.selectionMode = false
                it.sections.forEach { section ->
                    section.value.forEach { data ->
                        data.isSelected = false
                    }
                }
                it.notifyDataSetChanged()
                adapter?.notifyDataSetChanged()
                setSelectionMode(false)
            } else {
                findNavController().navigateUp()
            }
        } ?: findNavController().navigateUp()
    }
    private fun setSelectionMode(selectionMode: Boolean) {
        // If context is null, the return exits setSelectionMode entirely, leaving every view,
        // adapter.selectionMode and selectedItems unchanged.
        binding.let { binding ->
            binding.ivBack.setImageDrawable(
                ContextCompat.getDrawable(
                    context ?: return,
                    if (selectionMode) R.drawable.ic_cancel_2_icon else R.drawable.ic_back_icon
                )
            )

            // In selection mode the label offers the opposite of the current state: deselect all
            // when every entry is chosen, select all otherwise.
            binding.delete.text = if (selectionMode) {
                if (totalCount == selectedItems.size) {
                    getString(R.string.dselect_all)

                } else {
                    getString(R.string.select_all)

                }
            } else {
                getString(R.string.delete)

            }
            binding.tvTitle.text = if (selectionMode) {
                getString(R.string.delete_emails)

            } else {
                "${
                    GPTPrefrence(
                        context ?: requireContext()
                    ).getHistoryData()?.size
                } ${getString(R.string.saved_emails)}"
            }

            if (selectionMode) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }

            // The selected count is passed as the format argument of the delete-bar string.
            binding.deleteText.text = "${getString(R.string.delete_1_email,selectedItems.size)}"

            adapter?.selectionMode = selectionMode
            // Leaving selection mode drops the picked entries, so the next selection starts empty.
            if (!selectionMode) {
                selectedItems.clear()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onHistoryItemClicked(question: HistoryModelData) {
        val bundle = Bundle()
        val json = Gson().toJson(question)
        // The entry travels to the draft screen as Gson JSON under "item_answer", and the
        // receiving screen must read that same key.
        bundle.putString("item_answer", json)

        view?.let {
            Navigation.findNavController(it)
                .navigate(R.id.ai_chat_draft, bundle)
        }

    }

    /**
     * The adapter reports long presses here; true enters selection mode and false leaves it.
     */
    override fun onLongClickEnabled(data: Boolean) {
        setSelectionMode(data)
    }

    override fun onItemSelected(question: HistoryModelData) {
        // Membership is decided by HistoryModelData equality, so tapping a chosen entry again
        // unselects it.
        if (selectedItems.contains(question)) {
            selectedItems.remove(question)
        } else {
            selectedItems.add(question)
        }
        binding.delete.let {
            it.text = if (totalCount == selectedItems.size) {
                getString(R.string.dselect_all)

            } else {
                getString(R.string.select_all)

            }
        }
        setSelectionMode(true)


    }
}
