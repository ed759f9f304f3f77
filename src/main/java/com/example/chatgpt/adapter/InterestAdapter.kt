/*
 * Inflates interest_item rows and wraps each one in a CustomViewHolder, which looks up the row's
 * Chip once when the row is created so that binding can reach it without another lookup.
 */
package com.example.chatgpt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class InterestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.interest_item, null)
        return CustomViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customViewHolder = holder as CustomViewHolder
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The !! requires interest_item to contain a view with the id chips.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chip: Chip

        init {
            chip = itemView.findViewById<Chip>(R.id.chips)!!
        }
    }
}
