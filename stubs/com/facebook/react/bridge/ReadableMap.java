/* Stand-in for React Native's ReadableMap: a map that JavaScript passes in. */
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    /** Null when the key is missing. */
    String getString(String name);

    /** Throws when the key is missing. */
    int getInt(String name);

    /** Throws when the key is missing. */
    boolean getBoolean(String name);
}
