package com.selbenex;

public final class BuildConfig {
}
