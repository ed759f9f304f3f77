/*
 * Shows chat history grouped into sections in a sectioned RecyclerView, each headed by a date
 * label taken from its first entry. Sections are looked up by index in the map, so its keys must
 * run from 0 to size minus 1. One holder class serves headers, items and footers. Items pass
 * clicks to the HistoryItemClickListener, which either opens an entry or, when selectionMode is
 * on, toggles its isSelected flag.
 */
package com.example.chatgpt.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.retrofit.interfaces.HistoryItemClickListener
import com.example.chatgpt.utils.Constants
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class ChatHistoryAdapter(
    var sections: HashMap<Int, ArrayList<HistoryModelData>>,
    private var clickListener: HistoryItemClickListener
) : SectionedRecyclerViewAdapter<SectionedViewHolder>() {
    /**
     * Every bound row and every click reads this; the adapter never sets it itself, so its owner
     * must.
     */
    var selectionMode = false


    init {
        System.out.println("my own gallery item ${sections.size}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionedViewHolder {
        // Any type other than a section header or a history item gets the footer
        val resId = when (viewType) {
            VIEW_TYPE_HEADER -> R.layout.history_item_header
            VIEW_TYPE_ITEM -> R.layout.history_item
            else -> R.layout.item_footer
        }
        // The row is inflated against the parent without being attached, so it keeps its layout
        // params; the RecyclerView attaches it later.
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        return MainViewHolder(view, this)

    }

    /**
     * A missing key makes the !! throw, so every index below getSectionCount must be present.
     */
    override fun getItemCount(section: Int): Int = sections[section]!!.size
    override fun getSectionCount(): Int = sections.size


    override fun onBindHeaderViewHolder(holder: SectionedViewHolder, section: Int, expanded: Boolean) {
        val headerHolder = holder as MainViewHolder

        headerHolder.title.text = run {
            // The date comes from the section's first entry, so an empty list throws here. The
            // third component is a millisecond timestamp kept as a string.
            val (_, _, date, _) = sections[section]!![0]

            val currentDate = System.currentTimeMillis().toString()
            val isSameDay = Constants.isSameDay(currentDate, date)

            val newDate = if (isSameDay) {
                "Today"
            } else {
                // Other days become dd/MM/yyyy text, which is split below so the month number can
                // be replaced.
                val date1 = DateFormat.format("dd/MM/yyyy", date.toLong()).toString()
                date1

            }

            if (newDate == "Today") {
                newDate
            } else {
                // The split gives day, month and year. Month "03" becomes "March", so the header
                // reads day, month name and year, separated by spaces.
                val (localDay, localMonth, localYear) = newDate.split("/")
                "$localDay ${
                    when (localMonth) {
                        "01" -> "Jan"
                        "02" -> "Feb"
                        "03" -> "March"
                        "04" -> "April"
                        "05" -> "May"
                        "06" -> "June"
                        "07" -> "July"
                        "08" -> "Aug"
                        "09" -> "Sept"
                        "10" -> "Oct"
                        "11" -> "Nov"
                        "12" -> "Dec"
                        else -> null
                    }
                } $localYear"
            }
        }


    }

    override fun onBindViewHolder(holder: SectionedViewHolder, section: Int, relativePosition: Int, absolutePosition: Int) {
        val itemHolder = holder as MainViewHolder
        val (ques, answer, _, isSelected) = sections[section]!![relativePosition]
        itemHolder.answer.text = answer
        itemHolder.question.text = ques
        itemHolder.checkBox.isChecked = isSelected
        // Visibility is worked out again on each bind, which is why a change to selectionMode
        // needs a full refresh.
        itemHolder.checkBox.visibility = if (itemHolder.adapter.selectionMode)
            View.VISIBLE else View.GONE
        itemHolder.itemView.setOnClickListener(itemHolder)
        // A long press turns selection mode on; the rows are redrawn with their checkboxes.
        itemHolder.itemView.setOnLongClickListener {
            clickListener.onLongClickEnabled(true)
            notifyDataSetChanged()
            true
        }
    }

    override fun onBindFooterViewHolder(holder: SectionedViewHolder, section: Int) {
    }

    inner class MainViewHolder(itemView: View, val adapter: ChatHistoryAdapter) :
        SectionedViewHolder(itemView),
        View.OnClickListener {
        val title: TextView = itemView.findViewById(R.id.title)!!
        val question: TextView = itemView.findViewById(R.id.tv_question)!!
        val answer: TextView = itemView.findViewById(R.id.tv_answer)!!
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)!!
        val layout: RelativeLayout = itemView.findViewById(R.id.rl_parent)!!
        override fun onClick(view: View?) {
            // Headers share this holder and listener but have no entry to report.
            if(isHeader) return
            if (!adapter.selectionMode)
                adapter.clickListener.onHistoryItemClicked(
                    adapter.sections[relativePosition.section()]!![relativePosition.relativePos()]

                )
            else {
                // The listener is called before the flag flips, so it sees the old isSelected
                // value.
                adapter.clickListener.onItemSelected(
                    adapter.sections[relativePosition.section()]!![relativePosition.relativePos()]
                )
                adapter.sections[relativePosition.section()]!![relativePosition.relativePos()].isSelected =
                    !adapter.sections[relativePosition.section()]!![relativePosition.relativePos()].isSelected
                // Only this row is rebound to show its new checkbox state.
                adapter.notifyItemChanged(absoluteAdapterPosition)
            }

        }

    }

    /**
     * Unlike a single click, the flag is set before onItemSelected runs, so the listener sees the
     * new value. It gets one call per changed item, followed by a full refresh.
     */
    fun selectAll(selected: Boolean) {
        for ((k, list: ArrayList<HistoryModelData>) in sections) {
            for (item in list) {
                // Only items whose state changes are reported, since the listener toggles membership.
                if (item.isSelected == selected) continue
                item.isSelected = selected
                clickListener.onItemSelected(item)
            }

        }

        // The changed items can be in any section, so every row is rebound.
        notifyDataSetChanged()
    }
}
