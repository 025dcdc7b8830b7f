// Stand-in for react-android's ReactApplication (not served).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();

    default ReactHost getReactHost() { return null; }
}
