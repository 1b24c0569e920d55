package com.eldatec.newstatus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
