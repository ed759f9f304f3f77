package com.example.chatgpt.retrofit.interfaces;

import org.jetbrains.annotations.Nullable;

/**
 * code is the HTTP status of the reply, or -1 when the request failed and -3 when there was no
 * network. response and error are plain Objects that the caller casts to the type it expects.
 */
public interface OnNetworkListener {
    void onSuccess(int code, @Nullable Object response);
    void onError(int code, @Nullable Object error);
}
