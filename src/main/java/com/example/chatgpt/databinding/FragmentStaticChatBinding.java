/*
 * Binds three views of fragment_static_chat, namely a back icon, a LinearLayout and a message
 * TextView, under a RelativeLayout root. inflate builds the view tree and the binding together.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class FragmentStaticChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llGoClick;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentStaticChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llGoClick, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llGoClick = llGoClick;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaticChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_static_chat, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentStaticChatBinding((RelativeLayout) root, root.findViewById(R.id.iv_back), root.findViewById(R.id.ll_go_click), root.findViewById(R.id.message_text));
    }
}
