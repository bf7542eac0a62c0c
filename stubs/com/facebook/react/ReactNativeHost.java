/* Stand-in for React Native's ReactNativeHost: makes, once, the React context and the native
 * modules of the app's packages; clear() tears the instance down. */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext reactContext;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    public ReactApplicationContext getReactContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                reactContext.modules.addAll(reactPackage.createNativeModules(reactContext));
            }
        }
        return reactContext;
    }

    public void clear() {
        if (reactContext != null) {
            for (NativeModule module : reactContext.modules) {
                module.onCatalystInstanceDestroy();
            }
            reactContext = null;
        }
    }
}
