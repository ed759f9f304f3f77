/*
 * Binds the fragment_process_chat layout under a RelativeLayout root, including a progress area, a
 * generation container, an answer shown in a TypeWriterTextView and a group of AppCompatTextView
 * actions. inflate finds ten views by ID, the constructor stores each in its field, and getRoot
 * returns the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.utils.TypeWriterTextView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Holds four AppCompatTextViews, a TypeWriterTextView and other views under a RelativeLayout root.
 * The root and the inner rlGeneration share a type, so their argument positions must not be
 * swapped.
 */
public final class FragmentProcessChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView copyMessage;
    /**
     * copyShareContainer is a LinearLayoutCompat and llProgressView is a LinearLayout.
     * LinearLayoutCompat does not extend LinearLayout, so each ID must hold the matching kind or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayoutCompat copyShareContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llProgressView;
    /**
     * regenerateBtn, sendOnMailBtn, shareMessage and copyMessage are all AppCompatTextViews, so
     * only the ID order in inflate keeps each one on its own view.
     */
    @NonNull
    public final AppCompatTextView regenerateBtn;
    @NonNull
    public final RelativeLayout rlGeneration;
    @NonNull
    public final AppCompatTextView sendOnMailBtn;
    @NonNull
    public final AppCompatTextView shareMessage;
    /**
     * The view under tv_answer must be a TypeWriterTextView, since this field has that exact type
     * and a view of another class would fail the cast in inflate.
     */
    @NonNull
    public final TypeWriterTextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentProcessChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView copyMessage, @NonNull LinearLayoutCompat copyShareContainer, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llProgressView, @NonNull AppCompatTextView regenerateBtn, @NonNull RelativeLayout rlGeneration, @NonNull AppCompatTextView sendOnMailBtn, @NonNull AppCompatTextView shareMessage, @NonNull TypeWriterTextView tvAnswer, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.copyMessage = copyMessage;
        this.copyShareContainer = copyShareContainer;
        this.ivBack = ivBack;
        this.llProgressView = llProgressView;
        this.regenerateBtn = regenerateBtn;
        this.rlGeneration = rlGeneration;
        this.sendOnMailBtn = sendOnMailBtn;
        this.shareMessage = shareMessage;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProcessChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_process_chat, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentProcessChatBinding((RelativeLayout) root, root.findViewById(R.id.copy_message), root.findViewById(R.id.copy_share_container), root.findViewById(R.id.iv_back), root.findViewById(R.id.ll_progress_view), root.findViewById(R.id.regenerate_btn), root.findViewById(R.id.rl_generation), root.findViewById(R.id.send_on_mail_btn), root.findViewById(R.id.share_message), root.findViewById(R.id.tv_answer), root.findViewById(R.id.tv_question));
    }
}
