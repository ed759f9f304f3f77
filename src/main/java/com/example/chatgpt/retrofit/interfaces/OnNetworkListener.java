package com.example.chatgpt.retrofit.interfaces;

import org.jetbrains.annotations.Nullable;

/**
 * which tells calls apart, so one listener can serve several requests. response and error are
 * plain Objects that must be cast based on which.
 */
public interface OnNetworkListener {
    void onSuccess(int which, @Nullable Object response);
    void onError(int which, @Nullable Object error);
}
