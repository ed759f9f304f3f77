package unnamed

import android.content.Context

import androidx.lifecycle.Observer

import com.example.chatgpt.interest.InterestFragment
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.responce.interestApi.Appinterest
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce
import com.example.chatgpt.retrofit.responce.interestApi.Otherinterest

/**
 * Index 0 and the else branch merge the response with the saved checked states. Indexes 1 and 2
 * store the server list exactly as received. Indexes 0 and 1 handle app interests, and 2 and above
 * handle other interests.
 */
class InterestResponseObserver(val fragment: InterestFragment, val index: Int) : Observer<Any> {

    override fun onChanged(responseObject: Any) {
        when(index) {
            0 -> {
                val responce = responseObject as InterestResponce
                val appinterest = responce.data.appinterest
                val context: Context? = fragment.context
                if (context != null) {
                    // Saved states are matched by title, and the first saved match wins. If saved
                    // has "Music" checked and the response has "Music" and "News", Music stays
                    // checked and News is unchecked. With nothing saved, every item is unchecked.
                    fragment.appInterests = GPTPrefrence(context).getAppInterests()
                    val list = ArrayList<Appinterest>()
                    for (item in appinterest) {
                        // Keep the checked state of a previously saved interest with the same title
                        val saved = fragment.appInterests?.firstOrNull { it.title == item.title }
                        list.add(Appinterest(item.cat_ids, item.emoji, item.id, item.image,
                            item.is_emoji, item.title, saved?.isChecked ?: false))
                    }
                    // The context is read again, so a fragment detached during the loop skips
                    // saving.
                    val context1: Context? = fragment.context
                    if (context1 != null) {
                        GPTPrefrence(context1).saveAppInterests(list)
                        // This check uses the list loaded before the merge. If nothing was saved,
                        // the merged list is stored but not shown.
                        if (fragment.appInterests != null) {
                            fragment.showAppInterests()
                        }
                    }
                }
            }
            1 -> {
                val responce = responseObject as InterestResponce
                val context: Context? = fragment.context
                if (context != null) {
                    GPTPrefrence(context).saveAppInterests(responce.data.appinterest)
                }
                val context1: Context? = fragment.context
                if (context1 != null) {
                    // Reading back from storage makes the fragment show exactly what was saved.
                    fragment.appInterests = GPTPrefrence(context1).getAppInterests()
                    if (fragment.appInterests != null) {
                        fragment.showAppInterests()
                    }
                }
            }
            2 -> {
                val responce = responseObject as InterestResponce
                val context: Context? = fragment.context
                if (context != null) {
                    GPTPrefrence(context).saveOtherInterests(responce.data.notappinterest)
                }
                val context1: Context? = fragment.context
                if (context1 != null) {
                    fragment.otherInterests = GPTPrefrence(context1).getOtherInterests()
                    if (fragment.otherInterests != null) {
                        fragment.showOtherInterests()
                    }
                }
            }
            else -> {
                val responce = responseObject as InterestResponce
                val notappinterest = responce.data.notappinterest
                val context: Context? = fragment.context
                if (context != null) {
                    fragment.otherInterests = GPTPrefrence(context).getOtherInterests()
                    val list = ArrayList<Otherinterest>()
                    for (item in notappinterest) {
                        // Keep the checked state of a previously saved interest with the same title
                        val saved = fragment.otherInterests?.firstOrNull { it.title == item.title }
                        // A null cat_ids is stored as an empty list. The app-interest branch
                        // passes cat_ids through unchanged.
                        val catIds = item.cat_ids ?: emptyList()
                        list.add(Otherinterest(catIds, item.emoji, item.id, item.image,
                            item.is_emoji, item.title, saved?.isChecked ?: false))
                    }
                    val context1: Context? = fragment.context
                    if (context1 != null) {
                        GPTPrefrence(context1).saveOtherInterests(list)
                        if (fragment.otherInterests != null) {
                            fragment.showOtherInterests()
                        }
                    }
                }
            }
        }
    }
}
