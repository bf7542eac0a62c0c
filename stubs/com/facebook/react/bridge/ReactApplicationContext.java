/* Stand-in for React Native's ReactApplicationContext: tracks the current activity and tells the
 * lifecycle listeners; keeps each event that a module emits, in order, for the JavaScript side. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.NativeModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
    public final List<NativeModule> modules = new ArrayList<>();
    public final List<Map.Entry<String, Object>> emittedEvents = new ArrayList<>();
    private final List<LifecycleEventListener> listeners = new ArrayList<>();
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    /**
     * This stub only records the listener, whereas React Native also calls onHostResume on a
     * listener added while the host is already resumed.
     */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        listeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Any type other than RCTDeviceEventEmitter fails the cast with ClassCastException, whereas
     * React Native returns a proxy for any JavaScript module interface.
     */
    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                (name, data) -> emittedEvents.add(new AbstractMap.SimpleEntry<>(name, data));
        return type.cast(emitter);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> type) {
        for (NativeModule module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : new ArrayList<>(listeners)) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : new ArrayList<>(listeners)) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        currentActivity = null;
        for (LifecycleEventListener listener : new ArrayList<>(listeners)) {
            listener.onHostDestroy();
        }
    }
}
