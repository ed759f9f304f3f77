/*
 * When confirmed, removes the fragment's historyItem from the stored history list on the IO
 * dispatcher, writes the list back, then navigates up on the main thread; false does nothing.
 */
package com.example.chatgpt.chat.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.chatgpt.pref.GPTPrefrence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DraftDeleteCallback(
    private val fragment: DraftChatFragment
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val preferences =
                    GPTPrefrence(fragment.context ?: fragment.requireContext())

                val item = fragment.historyItem
                val list = preferences.getHistoryData()
                // Only the first entry equal to item is removed, and a null list is still passed
                // to saveHistoryData.
                if (list?.contains(item) == true) {
                    list.remove(item)
                }
                preferences.saveHistoryData(list)
                // Navigation has to run on the main thread, and only after the save has finished.
                withContext(Dispatchers.Main) {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
