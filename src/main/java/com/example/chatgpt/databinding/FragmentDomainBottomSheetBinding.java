/*
 * Binds a bottom sheet of mail-service login choices, a cancel icon and a share button under a
 * ConstraintLayout root. inflate reads fifteen IDs from fragment_domain_bottom_sheet and passes
 * them, after the root, to the constructor, which stores each one in its matching field. getRoot
 * returns the root for the caller to show.
 */
package com.example.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * The bottom sheet holds eight MaterialCardViews, six image views and one button. Each field
 * receives the argument in the same position.
 */
public final class FragmentDomainBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView aoiMailLogin;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final MaterialCardView exchangeLogin;
    @NonNull
    public final MaterialCardView gmailLogin;
    /**
     * The five login entries typed AppCompatImageView, unlike the eight card entries, must be
     * image views under their IDs in the layout, or the lookup in inflate fails its cast.
     */
    @NonNull
    public final AppCompatImageView gmxMailLogin;
    @NonNull
    public final MaterialCardView icloudMailLogin;
    @NonNull
    public final AppCompatImageView mailChampLogin;
    @NonNull
    public final MaterialCardView mailComLogin;
    @NonNull
    public final MaterialCardView microsoftLogin;
    @NonNull
    public final MaterialCardView outlookLogin;
    @NonNull
    public final AppCompatImageView protonMailLogin;
    /**
     * shareOnOtherApp is the only MaterialButton among the fields, twelfth after the root.
     */
    @NonNull
    public final MaterialButton shareOnOtherApp;
    @NonNull
    public final MaterialCardView yahooLogin;
    @NonNull
    public final AppCompatImageView yendexMailLogin;
    @NonNull
    public final AppCompatImageView zohoMailLogin;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the fields' alphabetical order after the root. Neighbours of the same type,
     * such as the card views, can be swapped without a compile error, and each field then points
     * at the wrong login entry.
     */
    public FragmentDomainBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView aoiMailLogin, @NonNull AppCompatImageView cancelButton, @NonNull MaterialCardView exchangeLogin, @NonNull MaterialCardView gmailLogin, @NonNull AppCompatImageView gmxMailLogin, @NonNull MaterialCardView icloudMailLogin, @NonNull AppCompatImageView mailChampLogin, @NonNull MaterialCardView mailComLogin, @NonNull MaterialCardView microsoftLogin, @NonNull MaterialCardView outlookLogin, @NonNull AppCompatImageView protonMailLogin, @NonNull MaterialButton shareOnOtherApp, @NonNull MaterialCardView yahooLogin, @NonNull AppCompatImageView yendexMailLogin, @NonNull AppCompatImageView zohoMailLogin) {
        this.rootView = rootView;
        this.aoiMailLogin = aoiMailLogin;
        this.cancelButton = cancelButton;
        this.exchangeLogin = exchangeLogin;
        this.gmailLogin = gmailLogin;
        this.gmxMailLogin = gmxMailLogin;
        this.icloudMailLogin = icloudMailLogin;
        this.mailChampLogin = mailChampLogin;
        this.mailComLogin = mailComLogin;
        this.microsoftLogin = microsoftLogin;
        this.outlookLogin = outlookLogin;
        this.protonMailLogin = protonMailLogin;
        this.shareOnOtherApp = shareOnOtherApp;
        this.yahooLogin = yahooLogin;
        this.yendexMailLogin = yendexMailLogin;
        this.zohoMailLogin = zohoMailLogin;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDomainBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_domain_bottom_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDomainBottomSheetBinding((ConstraintLayout) root, root.findViewById(R.id.aoi_mail_login), root.findViewById(R.id.cancel_button), root.findViewById(R.id.exchange_login), root.findViewById(R.id.gmail_login), root.findViewById(R.id.gmx_mail_login), root.findViewById(R.id.icloud_mail_login), root.findViewById(R.id.mail_champ_login), root.findViewById(R.id.mail_com_login), root.findViewById(R.id.microsoft_login), root.findViewById(R.id.outlook_login), root.findViewById(R.id.proton_mail_login), root.findViewById(R.id.share_on_other_app), root.findViewById(R.id.yahoo_login), root.findViewById(R.id.yendex_mail_login), root.findViewById(R.id.zoho_mail_login));
    }
}
