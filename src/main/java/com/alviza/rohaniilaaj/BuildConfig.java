package com.alviza.rohaniilaaj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
