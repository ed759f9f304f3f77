/*
 * Gives ad code typed access to a native ad layout. The constructor casts the root to NativeAdView
 * and looks up the attribution, title, sponsored, media, body and call-to-action views by id. The
 * layout declares no binding variables, so every data-binding hook does nothing and the object
 * only holds views.
 */
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** Binding of layout cdo_native_ad_layout_2: the native ad view and its asset views; no variables. */
public class CdoNativeAdLayout2Binding extends ViewDataBinding {
    public final NativeAdView nativeTemplateRoot;
    public final View nativeTemplateTopSpaceView;
    public final TextView nativeTemplateDfpAttributionTv;
    public final TextView nativeTemplate1TitleTv;
    public final TextView nativeTemplate1SponsoredTv;
    public final MediaView nativeTemplate1Media;
    public final TextView nativeTemplate1BodyTv;
    public final Button nativeTemplate1CtaBtn;

    public CdoNativeAdLayout2Binding(DataBindingComponent component, View root) {
        // The last argument is the number of observable fields to track; 0 matches onFieldChange
        // always answering false.
        super(component, root, 0);
        // The cast requires the layout's root element to be a NativeAdView; any other root throws
        // ClassCastException here.
        nativeTemplateRoot = (NativeAdView) root;
        nativeTemplateTopSpaceView = root.findViewById(R.id.native_template_top_space_view);
        nativeTemplateDfpAttributionTv = root.findViewById(R.id.native_template_dfp_attribution_tv);
        nativeTemplate1TitleTv = root.findViewById(R.id.native_template_1_title_tv);
        nativeTemplate1SponsoredTv = root.findViewById(R.id.native_template_1_sponsored_tv);
        nativeTemplate1Media = root.findViewById(R.id.native_template_1_media);
        nativeTemplate1BodyTv = root.findViewById(R.id.native_template_1_body_tv);
        nativeTemplate1CtaBtn = root.findViewById(R.id.native_template_1_cta_btn);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this layout has no variable with that id, and it
        // does so for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
