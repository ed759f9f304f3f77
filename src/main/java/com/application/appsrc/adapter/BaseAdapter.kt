/*
 * Generic RecyclerView adapter whose row inflation and binding come from lambdas set by the
 * caller. Each holder is a BaseViewHolder wrapping the inflated ViewBinding. Binding looks up the
 * item in items and passes it, the holder's adapter position and that binding to onBindItem.
 */
package com.application.appsrc.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

class BaseAdapter<T> : RecyclerView.Adapter<ViewHolder>(), Filterable {
    var items: MutableList<out T>? = null
    var onCreateBinding: ((parent: ViewGroup, viewType: Int) -> ViewBinding?)? = null
    var onBindItem: ((item: T, position: Int, viewBinding: ViewBinding?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // If onCreateBinding is unset or returns null, the BaseViewHolder constructor throws.
        return BaseViewHolder<T>(onCreateBinding?.invoke(parent, viewType), onBindItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let {
            with(holder as BaseViewHolder<T>) {
                onBindItem?.invoke(it, adapterPosition, binding)
            }
        }
    }

    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int) = 0

    override fun getFilter(): Filter? {
        return null
    }
}
