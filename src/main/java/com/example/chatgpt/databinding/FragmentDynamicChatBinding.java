/*
 * Binds the fragment_dynamic_chat layout under a RelativeLayout root: an edit field, back and
 * refresh icons, two LinearLayouts, a message list, a message text and a submit container. inflate
 * performs all eight lookups and passes the views to the constructor in field order.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * The root and the inner rlSubmitContainer are both RelativeLayouts, and there are two LinearLayouts
 * and two image views as well. The constructor takes them by position, so a swap compiles but
 * binds the wrong view.
 */
public final class FragmentDynamicChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etDynamicQuestion;
    /**
     * ivBack and ivRefresh share AppCompatImageView and sit second and third, so the same care
     * over order applies to them.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivRefresh;
    /**
     * llGoClick and llSubmitAnswer are both LinearLayouts, fourth and fifth after the root.
     * Exchanging their IDs in inflate compiles and crosses the two fields.
     */
    @NonNull
    public final LinearLayout llGoClick;
    @NonNull
    public final LinearLayout llSubmitAnswer;
    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RelativeLayout rlSubmitContainer;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The root comes first and the inner rlSubmitContainer comes last. Keep that order when changing
     * the arguments.
     */
    public FragmentDynamicChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etDynamicQuestion, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayout llGoClick, @NonNull LinearLayout llSubmitAnswer, @NonNull RecyclerView messageRecyclerView, @NonNull TextView messageText, @NonNull RelativeLayout rlSubmitContainer) {
        this.rootView = rootView;
        this.etDynamicQuestion = etDynamicQuestion;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.llGoClick = llGoClick;
        this.llSubmitAnswer = llSubmitAnswer;
        this.messageRecyclerView = messageRecyclerView;
        this.messageText = messageText;
        this.rlSubmitContainer = rlSubmitContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dynamic_chat, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDynamicChatBinding((RelativeLayout) root, root.findViewById(R.id.et_dynamic_question), root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_refresh), root.findViewById(R.id.ll_go_click), root.findViewById(R.id.ll_submit_answer), root.findViewById(R.id.message_recycler_view), root.findViewById(R.id.message_text), root.findViewById(R.id.rl_submit_container));
    }
}
