/*
 * Runnable that fills a CategoryFragment's views from a loaded response: a CategoryResponce feeds
 * the category list and its count, a QuestionResponce feeds the vertical for-you list. The public
 * constructor chosen sets kind, so the cast in run always matches the payload type.
 */
package unnamed

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.adapter.CategoryAdapter
import com.example.chatgpt.adapter.QuestionAdapter
import com.example.chatgpt.category.CategoryFragment
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryResponce
import com.example.chatgpt.retrofit.responce.question.QuestionResponce

/**
 * The two public overloads differ only in parameter order, since both take a fragment and a
 * response.
 */
class CategoryResponseRunnable private constructor(val kind: Int, val fragment: CategoryFragment, val payload: Any) : Runnable {
    constructor(fragment: CategoryFragment, payload: CategoryResponce) : this(0, fragment, payload)
    constructor(payload: QuestionResponce, fragment: CategoryFragment) : this(1, fragment, payload)

    override fun run() {
        when (kind) {
            0 -> {
                val categoryResponse = payload as CategoryResponce
                val categories = categoryResponse.data
                // If the fragment has no context the adapter is null and is set as such, while the
                // count and shimmer still update; for example 7 categories show "7".
                val adapter = fragment.context?.let { CategoryAdapter(it, categories, fragment) }
                fragment.binding.catRecyclerView.adapter = adapter
                fragment.binding.tvCatCount.text = categories.size.toString()
                fragment.binding.shimmerLayout.hideShimmer()
            }
            else -> {
                val questionResponse = payload as QuestionResponce
                Log.d("TAG", "onViewCreated: ${questionResponse.data}")
                val categories = questionResponse.data
                val linearLayoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                val adapter = fragment.context?.let { QuestionAdapter(it, categories, fragment) }
                fragment.binding.foryouRecyclerView.layoutManager = linearLayoutManager
                fragment.binding.foryouRecyclerView.adapter = adapter
                return
            }
        }
    }
}
