// Stand-in for the ironSource SDK's initialization listener (the SDK is not served here).
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
