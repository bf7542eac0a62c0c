/* Stand-in for React Native's JavaScriptModule: JavaScript that native code calls. */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
