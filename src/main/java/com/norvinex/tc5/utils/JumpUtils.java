/*
 * Opens the login screen; no new-task flag is added, so callers should pass an Activity context.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.content.Intent;

import com.norvinex.tc5.features.personal.PersonalLoginActivity;

/**
 * 界面跳转
 */
public class JumpUtils {

    public static void jumpToLogin(Context context) {
        context.startActivity(new Intent(context, PersonalLoginActivity.class));
    }
}
