/*
 * Binds the history_layout views under a ConstraintLayout root: an inner container, delete
 * controls, a list, a not-found text, a back icon and a title. inflate looks up eight IDs and
 * passes them after the root in field order, and getRoot returns that root.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * The root and the inner container are both ConstraintLayouts. The first argument is always
 * the root and the second is the inner layout.
 */
public final class HistoryLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView delete;
    /**
     * delete is a TextView, deleteButton a LinearLayoutCompat and deleteText an AppCompatTextView.
     * Despite their similar names, the three come from different IDs.
     */
    @NonNull
    public final LinearLayoutCompat deleteButton;
    @NonNull
    public final AppCompatTextView deleteText;
    @NonNull
    public final RecyclerView foryouRecyclerView;
    @NonNull
    public final AppCompatTextView historyNotFound;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    public HistoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView delete, @NonNull LinearLayoutCompat deleteButton, @NonNull AppCompatTextView deleteText, @NonNull RecyclerView foryouRecyclerView, @NonNull AppCompatTextView historyNotFound, @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.delete = delete;
        this.deleteButton = deleteButton;
        this.deleteText = deleteText;
        this.foryouRecyclerView = foryouRecyclerView;
        this.historyNotFound = historyNotFound;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
    /**
     * Declared after the constructor, which still assigns it, because Java lets a constructor set
     * a final field wherever the field is declared.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.history_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new HistoryLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.container), root.findViewById(R.id.delete), root.findViewById(R.id.delete_button), root.findViewById(R.id.delete_text), root.findViewById(R.id.foryouRecyclerView), root.findViewById(R.id.history_not_found), root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_title));
    }
}
