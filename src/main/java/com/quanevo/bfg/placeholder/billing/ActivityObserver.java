package com.quanevo.bfg.placeholder.billing;

/**
 * Receives the lifecycle of the activity that owns it.
 */
public abstract class ActivityObserver {
    public abstract void onCreate();

    public abstract void onPause();

    public abstract void onResume();
}
