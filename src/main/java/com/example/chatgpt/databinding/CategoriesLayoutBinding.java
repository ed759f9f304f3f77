/*
 * Holds direct references to the categories screen's views under a FrameLayout root. These are two
 * RecyclerViews, a generate button inside its own FrameLayout container, a for-you section, back
 * and history icons, a shimmer placeholder and three text views. There is no inflate or bind
 * method, so the caller finds each view and passes all twelve to the constructor. getRoot returns
 * the first of them.
 */
package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CategoriesLayoutBinding implements ViewBinding {
    /**
     * catRecyclerView is the second argument and foryouRecyclerView the fifth. Both are
     * RecyclerViews, so swapping them compiles but binds each field to the other list.
     */
    @NonNull
    public final RecyclerView catRecyclerView;
    @NonNull
    public final AppCompatTextView emailGenerateBtn;
    @NonNull
    public final RelativeLayout forYouSection;
    @NonNull
    public final RecyclerView foryouRecyclerView;
    /**
     * ivBack and ivChatHistory are neighbouring AppCompatImageView arguments, sixth and seventh,
     * and are just as easy to swap by mistake.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivChatHistory;
    @NonNull
    public final FrameLayout llEmailGenerateBtnContainer;
    /**
     * noDataFound, tvCatCount and tvChangeInterest are all TextViews, at positions nine, eleven
     * and twelve.
     */
    @NonNull
    public final TextView noDataFound;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView tvCatCount;
    @NonNull
    public final TextView tvChangeInterest;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Argument order must match the field order shown. The FrameLayout root comes first and the
     * inner llEmailGenerateBtnContainer comes seventh.
     */
    public CategoriesLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView catRecyclerView, @NonNull AppCompatTextView emailGenerateBtn, @NonNull RelativeLayout forYouSection, @NonNull RecyclerView foryouRecyclerView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChatHistory, @NonNull FrameLayout llEmailGenerateBtnContainer, @NonNull TextView noDataFound, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvCatCount, @NonNull TextView tvChangeInterest) {
        this.rootView = rootView;
        this.catRecyclerView = catRecyclerView;
        this.emailGenerateBtn = emailGenerateBtn;
        this.forYouSection = forYouSection;
        this.foryouRecyclerView = foryouRecyclerView;
        this.ivBack = ivBack;
        this.ivChatHistory = ivChatHistory;
        this.llEmailGenerateBtnContainer = llEmailGenerateBtnContainer;
        this.noDataFound = noDataFound;
        this.shimmerLayout = shimmerLayout;
        this.tvCatCount = tvCatCount;
        this.tvChangeInterest = tvChangeInterest;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
