/*
 * Asks the server for the support page address, then opens it in WebPictureActivity with a support
 * title. doGet posts fixed parameters through OkHttpManager, and the callback either starts that
 * page or shows the error text as a toast.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线客服：取客服页面地址后打开
 */
public class KeFuUntils {

    public static void doGet(final Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("filename", "KeFu");
        params.put("GlobalAppType", "35");
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "user/GetH5XieYiPath", params, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {
            @Override
            public void onSuccess(BaseResp<XieyiPathBean> response) {
                // A reply without data ends quietly: nothing opens and no message is shown.
                if (response.data == null) {
                    return;
                }
                context.startActivity(new Intent(context, WebPictureActivity.class)
                        .putExtra("url", response.data.getXieyipath())
                        .putExtra("title", "在线客服"));
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                // Failures surface only as a short toast of the message, and the code and
                // exception are not used here.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
