/*
 * Keeps direct references to the views of the chat_premium_prompt layout. A caller gets one
 * through inflate, which builds the view tree, attaches it to a parent if asked, and looks up each
 * child by id once; getRoot then returns the top view to show.
 */
package com.quantum.email.gm.office.my.mail.client.sign.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Views of chat_premium_prompt, the full-screen dialog shown when the chat limit is reached.
 */
public final class ChatPremiumPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView dialogTitle;
    @NonNull
    public final AppCompatTextView doItLater;
    @NonNull
    public final AppCompatTextView getPremium;

    public ChatPremiumPromptBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView doItLater, @NonNull AppCompatTextView getPremium) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogTitle = dialogTitle;
        this.doItLater = doItLater;
        this.getPremium = getPremium;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPremiumPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // layout parameters; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.chat_premium_prompt, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        // The layout's top element must be a ConstraintLayout for this cast to succeed, and each
        // child is resolved once and kept in final fields.
        return new ChatPremiumPromptBinding((ConstraintLayout) root, root.findViewById(R.id.cancel), root.findViewById(R.id.dialog_title), root.findViewById(R.id.do_it_later), root.findViewById(R.id.get_premium));
    }
}
