/* Stand-in for React Native's ReactContextBaseJavaModule: a native module on the React context. */
package com.facebook.react.bridge;

import com.facebook.react.NativeModule;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }

    @Override
    public void onCatalystInstanceDestroy() {
    }
}
