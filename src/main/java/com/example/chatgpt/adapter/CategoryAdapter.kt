/*
 * Shows a list of CategoryData rows, each with an image loaded by Glide and the item's name as
 * text. A tap on a row goes through a MultiClickListener that wraps the fragment, which acts as
 * the CatItemClickListener, together with the tapped item.
 */
package com.example.chatgpt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.category.CategoryFragment
import com.example.chatgpt.retrofit.interfaces.CatItemClickListener
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryData
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import unnamed.MultiClickListener

class CategoryAdapter(
    val context: Context,
    private val categories: List<CategoryData>,
    categoryFragment: CategoryFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val clickListener: CatItemClickListener

    /**
     * The fragment is stored as the click listener, since it implements CatItemClickListener.
     */
    init {
        clickListener=categoryFragment

    }
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView
        val nameText: TextView
        val container: LinearLayout

        init {
            // Each of these views must exist in cat_item; a missing id throws when the holder is
            // created.
            imageView = itemView.findViewById(R.id.iv_cat_img)!!
            nameText = itemView.findViewById(R.id.txt_cat_name)!!
            container = itemView.findViewById(R.id.ll_container_click)!!
        }

        companion object {
            const val TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cat_item,null)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every row is created as a CustomViewHolder, so this cast holds.
        val viewHolder = holder as CustomViewHolder
        val item = categories.get(position)
        // The image URL is a fixed prefix joined directly to item.image, with no separator added.
        Glide.with(context).load("https://backend.example/chatbotapi/" + item.image).into(viewHolder.imageView)
        viewHolder.nameText.text=item.name
        viewHolder.container.setOnClickListener(MultiClickListener(8,clickListener,item))
    }
}
