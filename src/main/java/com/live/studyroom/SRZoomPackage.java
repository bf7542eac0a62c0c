/*
 * Package that hands React Native one native module, an SRZoomModule built on the React context it
 * is given.
 */
package com.live.studyroom;

import com.facebook.react.NativeModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class SRZoomPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new SRZoomModule(reactContext));
    }
}
