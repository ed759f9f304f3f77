package com.example.chatgpt.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class MultiSelectChipGroup(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs) {

    /**
     * Insertion order is kept, so texts come back in the order chips were selected.
     */
    val selectedChips = LinkedHashSet<Chip>() // Use a set to store selected chips

    companion object {
        const val NO_SELECTION = 0
    }

    init {
        // Each callback gets every checked id, in single and multi selection: chips no longer
        // checked leave the set, and newly checked ones are added at its end.
        setOnCheckedStateChangeListener { group: ChipGroup, checkedIds: List<Int> ->
            selectedChips.retainAll { it.id in checkedIds }
            for (checkedId in checkedIds) {
                val chip = findViewById<Chip>(checkedId)
                // Ids that resolve to no Chip are ignored.
                if (chip != null) {
                    selectedChips.add(chip)
                }
            }
        }
    }

    /**
     * Returns an empty list when nothing is selected.
     */
    fun getSelectedChipTexts(): List<String> {
        val selectedTexts = mutableListOf<String>()
        for (chip in selectedChips) {
            selectedTexts.add(chip.text.toString())
        }
        return selectedTexts
    }
}
