/* Stand-in for React Native's PromiseImpl: the promise that the bridge hands a module; here it
 * keeps how it was settled for the JavaScript side to read. */
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
    /** The resolved value, or "CODE: message" when rejected; null while pending. */
    public Object result;
    public boolean rejected;

    @Override
    public void resolve(Object value) {
        result = value;
    }

    @Override
    public void reject(String code, String message) {
        result = code + ": " + message;
        rejected = true;
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, String.valueOf(throwable));
    }

    @Override
    public void reject(String message) {
        reject("EUNSPECIFIED", message);
    }

    @Override
    public String toString() {
        return result == null ? "pending" : (rejected ? "rejected " : "resolved ") + result;
    }
}
