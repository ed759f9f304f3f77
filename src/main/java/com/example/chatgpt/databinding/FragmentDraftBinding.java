/*
 * Gives direct field access to six views of fragment_draft under a RelativeLayout root. inflate
 * inflates the layout, finds each view by ID and builds the binding in one step.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Holds two AppCompatTextViews and three TextViews (counting tvQuestion) under a RelativeLayout
 * root. Same-typed arguments are positional, so their order in the constructor decides which view
 * each field points to.
 */
public final class FragmentDraftBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView copyDraftBtn;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView searchQuestion;
    /**
     * copyDraftBtn and sendOnMailBtn share the AppCompatTextView type, at positions one and four
     * after the root.
     */
    @NonNull
    public final AppCompatTextView sendOnMailBtn;
    /**
     * tvAnswer and tvQuestion are the fifth and sixth arguments and both are TextViews, so only
     * the ID order in inflate keeps them apart.
     */
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentDraftBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView copyDraftBtn, @NonNull AppCompatImageView ivBack, @NonNull TextView searchQuestion, @NonNull AppCompatTextView sendOnMailBtn, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.copyDraftBtn = copyDraftBtn;
        this.ivBack = ivBack;
        this.searchQuestion = searchQuestion;
        this.sendOnMailBtn = sendOnMailBtn;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_draft, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDraftBinding((RelativeLayout) root, root.findViewById(R.id.copy_draft_btn), root.findViewById(R.id.iv_back), root.findViewById(R.id.search_question), root.findViewById(R.id.send_on_mail_btn), root.findViewById(R.id.tv_answer), root.findViewById(R.id.tv_question));
    }
}
