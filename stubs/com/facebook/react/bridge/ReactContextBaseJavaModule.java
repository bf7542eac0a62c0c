/* Stand-in for React Native's ReactContextBaseJavaModule: a native module on the React context. */
package com.facebook.react.bridge;

import com.facebook.react.NativeModule;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    @Override
    public void onCatalystInstanceDestroy() {
    }
}
