/*
 * Filters QuestionFragment's full questionList by a case-insensitive substring match on
 * client_question. It then puts the matches into the fragment's adapter and shows or hides the
 * no-data text to match.
 */
package com.example.chatgpt.question

import android.util.Log
import android.view.View
import java.util.Locale

class SearchQueryListener(private val fragment: QuestionFragment) : androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Returning false leaves submit handling to SearchView itself.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        // Handle search query submit if needed
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Does nothing until the first response has set questionList.
        fragment.questionList?.let { questions ->
            Log.d("QuestionFragment", "filter A14 : $newText")
            val filteredQuestions = questions.filter {
                Log.d("QuestionFragment", "filter A14 : 1111 ${it.client_question}")
                // Example: "MAIL" becomes "mail" and matches "Write an email". An empty query
                // matches every question, which restores the full list.
                it.client_question.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
            }

            if (filteredQuestions.isEmpty()) {
                fragment.binding.noDataFound.visibility = View.VISIBLE
                fragment.questionAdapter?.apply {
                    // A new empty list, so the adapter never shares questionList.
                    this.questions = ArrayList()
                    notifyDataSetChanged()
                }
            } else {
                Log.d("QuestionFragment", "filter A14 : 2222")
                fragment.binding.noDataFound.visibility = View.GONE
                fragment.questionAdapter?.apply {
                    this.questions = ArrayList(filteredQuestions)
                    notifyDataSetChanged()
                }
            }
        }
        // Returning false leaves SearchView's default handling in place.
        return false
    }
}
