/*
 * Routes a view click by kind. Kinds 0 and 2 call the item listener's primary action, kinds 1 and
 * 3 its secondary action, and any other kind opens a fixed web page from the given context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class ClickActionListener : View.OnClickListener{

    val holder : Any?
    val kind : Int

    constructor(holder: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
    }


    override fun onClick(view: View) {
        when(kind){
            0 -> {
                val item = holder as AdapterItem
                item.listener.onPrimary(item)
            }
            1 -> {
                val item = holder as AdapterItem
                item.listener.onSecondary(item)
            }
            2 -> {
                val item = holder as AdapterItem
                item.listener.onPrimary(item)
            }
            3 -> {
                val item = holder as AdapterItem
                item.listener.onSecondary(item)
            }
            else -> {
                val context = holder as Context
                try {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://www.applovin.com")
                    )
                    // The new-task flag lets startActivity work from a context that is not an
                    // activity. If no app can open the link, the exception is printed and the
                    // click does nothing else.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
