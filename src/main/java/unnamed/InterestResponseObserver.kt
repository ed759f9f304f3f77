/*
 * Turns interest API responses for an InterestFragment into stored lists and on-screen chips. The
 * branch is chosen by index. Index 0 and the else branch merge the server list with the stored
 * one, carrying over each item's checked state by title, then save the result and draw it. Index 1
 * and 2 save the server list as it is, then reload it from preferences before drawing. Each step
 * reads fragment.context again and skips its work when the context is null, so a detached fragment
 * neither saves nor draws.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.Observer

import com.example.chatgpt.interest.InterestFragment
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.responce.interestApi.Appinterest
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce
import com.example.chatgpt.retrofit.responce.interestApi.Otherinterest

/**
 * Indexes 0 and 1 handle app interests, and 2 and any other value handle other interests. Every
 * branch casts responseObject to InterestResponce and throws if it is anything else.
 */
class InterestResponseObserver(val fragment: InterestFragment, val index: Int) : Observer<Any> {

    override fun onChanged(responseObject: Any) {
        when(index) {
            0 -> {
                val responce = responseObject as InterestResponce
                val appinterest = responce.data.appinterest
                val context: Context? = fragment.context
                if (context != null) {
                    // The previously saved list is loaded only to look up checked states, and it
                    // is replaced below by the merged list.
                    fragment.appInterests = GPTPrefrence(context).appInterestArraylist
                    val list = ArrayList<Appinterest>()
                    for (item in appinterest) {
                        // Keep the checked state of a previously saved interest with the same title
                        val saved = fragment.appInterests?.firstOrNull { it.title == item.title }
                        // For example, if the saved list has "Music" checked and the server sends
                        // "Music" and "Art", the new list keeps Music checked and Art unchecked,
                        // and a saved title the server no longer sends is dropped.
                        list.add(Appinterest(item.cat_ids, item.emoji, item.id, item.image,
                            item.is_emoji, item.title, saved?.isChecked ?: false))
                    }
                    // The context is checked again before saving, and when it is missing here
                    // nothing is saved or drawn.
                    val context1: Context? = fragment.context
                    if (context1 != null) {
                        GPTPrefrence(context1).saveAppInterestArraylist(list)
                        // The merged list is the one drawn and re-saved by later chip toggles.
                        fragment.appInterests = list
                        if (fragment.appInterests != null) {
                            fragment.addInterestChips()
                        }
                    }
                }
            }
            1 -> {
                val responce = responseObject as InterestResponce
                val context: Context? = fragment.context
                if (context != null) {
                    // The server list overwrites storage as it is, so any stored checked states
                    // give way to the values in the response.
                    GPTPrefrence(context).saveAppInterestArraylist(responce.data.appinterest)
                }
                val context1: Context? = fragment.context
                if (context1 != null) {
                    // The list is read back from preferences instead of from the response, so the
                    // chips show what storage now holds.
                    fragment.appInterests = GPTPrefrence(context1).appInterestArraylist
                    if (fragment.appInterests != null) {
                        fragment.addInterestChips()
                    }
                }
            }
            2 -> {
                val responce = responseObject as InterestResponce
                val context: Context? = fragment.context
                if (context != null) {
                    // This saves the response's notappinterest list unchanged, in the same way
                    // branch 1 does for app interests.
                    GPTPrefrence(context).saveOtherAppInterestArraylist(responce.data.notappinterest)
                }
                val context1: Context? = fragment.context
                if (context1 != null) {
                    fragment.otherInterests = GPTPrefrence(context1).otherAppInterestArraylist
                    if (fragment.otherInterests != null) {
                        fragment.addOtherInterestChips()
                    }
                }
            }
            else -> {
                val responce = responseObject as InterestResponce
                val notappinterest = responce.data.notappinterest
                val context: Context? = fragment.context
                if (context != null) {
                    // As in branch 0, this stored list is used only for the title lookup below.
                    fragment.otherInterests = GPTPrefrence(context).otherAppInterestArraylist
                    val list = ArrayList<Otherinterest>()
                    for (item in notappinterest) {
                        // Keep the checked state of a previously saved interest with the same title
                        val saved = fragment.otherInterests?.firstOrNull { it.title == item.title }
                        // A null cat_ids becomes an empty list before the copy is built.
                        val catIds = item.cat_ids ?: emptyList()
                        list.add(Otherinterest(catIds, item.emoji, item.id, item.image,
                            item.is_emoji, item.title, saved?.isChecked ?: false))
                    }
                    val context1: Context? = fragment.context
                    if (context1 != null) {
                        // The list is saved and then assigned, so storage and the fragment hold
                        // the same merged list before the chips are drawn.
                        GPTPrefrence(context1).saveOtherAppInterestArraylist(list)
                        fragment.otherInterests = list
                        if (fragment.otherInterests != null) {
                            fragment.addOtherInterestChips()
                        }
                    }
                }
            }
        }
    }
}
