/*
 * Holds a row's view binding and bind lambda; the binding must be non-null, since its root becomes
 * the item view.
 */
package com.brirofen.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T>(
    val binding: ViewBinding?,
    val bindAction: ((T, Int, ViewBinding) -> Unit)?
) : RecyclerView.ViewHolder(binding!!.root) {

    constructor() : this(null, null)
}
