/*
 * A Glide CustomTarget for loaded Drawables. Its onLoadCleared ignores the placeholder it is given
 * and leaves everything unchanged.
 */
package com.example.chatgpt.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class OtherAppInterestUpdateDataTarget : CustomTarget<Drawable>() {

    init {
        TODO("Not yet implemented")
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        TODO("Not yet implemented")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
