package com.example.brirofen;

public final class BuildConfig {
}
