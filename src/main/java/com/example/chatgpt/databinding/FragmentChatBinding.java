/*
 * Binds the chat layout's question field, back icon, go button and message list under a
 * RelativeLayout root. inflate builds the view tree and returns a binding with every field filled
 * in one call.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etQuestion;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llGoClick;
    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etQuestion, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llGoClick, @NonNull RecyclerView messageRecyclerView) {
        this.rootView = rootView;
        this.etQuestion = etQuestion;
        this.ivBack = ivBack;
        this.llGoClick = llGoClick;
        this.messageRecyclerView = messageRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentChatBinding((RelativeLayout) root, root.findViewById(R.id.et_question), root.findViewById(R.id.iv_back), root.findViewById(R.id.ll_go_click), root.findViewById(R.id.message_recycler_view));
    }
}
