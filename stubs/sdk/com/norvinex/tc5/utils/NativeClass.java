// Stand-in for NativeClass, the bridge to the app's native library, which the project does not
// have. The library hides a key; this stand-in gives no key (an empty string) and invents none.
package com.norvinex.tc5.utils;

public class NativeClass {

    public static String get(int index) {
        return "";
    }
}
