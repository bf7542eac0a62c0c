/* Stand-in for React Native's Arguments: makes the maps that cross the bridge, here plain Java maps. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Arguments {
    /**
     * Gives a plain Java map here, whereas React Native's createMap gives a native-backed map that
     * needs its native library loaded.
     */
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    private static class JavaOnlyMap implements WritableMap {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Object required(String name) {
            return Objects.requireNonNull(values.get(name), "No such key: " + name);
        }

        @Override
        public boolean hasKey(String name) {
            return values.containsKey(name);
        }

        @Override
        public String getString(String name) {
            return (String) values.get(name);
        }

        @Override
        public int getInt(String name) {
            return (Integer) required(name);
        }

        @Override
        public boolean getBoolean(String name) {
            return (Boolean) required(name);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
