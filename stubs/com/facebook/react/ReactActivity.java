/* Stand-in for React Native's ReactActivity: the screen that hosts the app. It starts the host's
 * React context and tells it of its lifecycle; no JavaScript or view is run. */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    private ReactApplicationContext reactContext() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactContext().onHostResume(this);
    }

    @Override
    protected void onPause() {
        reactContext().onHostPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        reactContext().onHostDestroy();
        super.onDestroy();
    }
}
