/*
 * Keeps direct references to the views of the delete_chat_prompt layout, built by inflate and
 * reached through getRoot or the public fields. The steps match the other binding, except that the
 * root is a LinearLayout and there are three text views.
 */
package com.quantum.email.gm.office.my.mail.client.sign.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Views of delete_chat_prompt, the dialog that confirms deleting saved emails.
 */
public final class DeleteChatPromptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final AppCompatTextView dialogTitle;

    public DeleteChatPromptBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView delete, @NonNull AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.delete = delete;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteChatPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters here; it may be null,
        // and the view is then inflated without them.
        View root = inflater.inflate(R.layout.delete_chat_prompt, parent, false);
        // Attaching after inflating, not inside inflate, means root is always the layout's own top
        // view rather than the parent.
        if (attachToParent) parent.addView(root);
        // The cast fails unless the layout's top element is a LinearLayout.
        return new DeleteChatPromptBinding((LinearLayout) root, root.findViewById(R.id.cancel), root.findViewById(R.id.delete), root.findViewById(R.id.dialog_title));
    }
}
