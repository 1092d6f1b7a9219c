package com.lorvavex.FruitVSZombie;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
