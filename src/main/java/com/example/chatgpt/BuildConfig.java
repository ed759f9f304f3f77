package com.example.chatgpt;

public final class BuildConfig {
}
