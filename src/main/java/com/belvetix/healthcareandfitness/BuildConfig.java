package com.belvetix.healthcareandfitness;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
