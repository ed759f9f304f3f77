/*
 * A generic RecyclerView adapter driven by lambdas: createAction builds a view binding for each
 * holder, bindAction fills it with the item at a position, and items supplies both the data and
 * the row count.
 */
package com.brirofen.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var createAction: ((ViewGroup, Int) -> ViewBinding)? = null
    var bindAction: ((T, Int, ViewBinding) -> Unit)? = null
    var items: List<T>? = null

    /**
     * Every row shares view type 0, so createAction always receives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(createAction?.invoke(parent, viewType), bindAction)
    }

    /**
     * Passes adapterPosition rather than the bound position to bindAction. A null list or a null
     * item leaves the recycled view as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with (holder as BaseViewHolder<T>) {
            items?.get(position)?.also { item ->
                bindAction?.invoke(item, adapterPosition, binding!!)
            }
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun getFilter(): Filter? {
        return null
    }
}
