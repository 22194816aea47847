// Stand-in for the Baidu OCR Android SDK's OCR entry: one instance per process, release() frees
// nothing since no recognition engine is loaded.
package com.baidu.ocr.sdk;

import android.content.Context;

public class OCR {

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void release() {
    }
}
