/*
 * Application subclass that stores itself in a static field when created and initializes Firebase
 * before any activity starts.
 */
package com.quanevo.bfg.placeholder;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class App extends Application {

    private static App m_App;

    public static App getApp() {
        return m_App;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        m_App = this;
        FirebaseApp.initializeApp(this);
    }
}
