package com.norvinex.tc5.base;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Robolectric loads this in place of BaseApplication (its Test* convention). Host set-up only: X5's
 * usage report would reach an outside host, which this machine doesn't, so it is turned off first.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        Map<String, Object> settings = new HashMap<>();
        settings.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(settings);
        super.onCreate();
    }
}
