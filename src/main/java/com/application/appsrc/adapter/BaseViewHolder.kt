/*
 * Holds one row's ViewBinding and uses its root as the item view, throwing NullPointerException
 * when the binding is null.
 */
package com.application.appsrc.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T>(
    val binding: ViewBinding? = null,
    val onBindItem: ((item: T, position: Int, viewBinding: ViewBinding?) -> Unit)? = null
) : ViewHolder(binding?.root ?: throw NullPointerException())
