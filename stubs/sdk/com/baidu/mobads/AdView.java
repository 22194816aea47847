// Stand-in for Baidu mobads AdView: only the app sid setter is used. No ad network is reached, so
// the sid goes nowhere.
package com.baidu.mobads;

import android.content.Context;

public class AdView {

    public static void setAppSid(Context context, String sid) {
    }
}
