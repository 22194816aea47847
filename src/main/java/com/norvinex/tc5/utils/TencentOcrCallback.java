/*
 * Passes the recognised text from a response to a Kotlin callback, invoking it exactly once for
 * either success or error.
 */
package com.norvinex.tc5.utils;

import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.net.OkHttpManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ask/TencentOcr 的结果：识别出的文字交给 successBlock；失败时给空串，即没有识别到
 */
public class TencentOcrCallback extends OkHttpManager.ResultCallback<BaseResp<String>> {

    /**
     * Typed as a Kotlin Function1 so a Kotlin lambda can be passed directly; the Unit it returns
     * is ignored.
     */
    private final Function1<? super String, Unit> successBlock;

    public TencentOcrCallback(Function1<? super String, Unit> successBlock) {
        this.successBlock = successBlock;
    }

    @Override
    public void onSuccess(BaseResp<String> response) {
        // Null data becomes an empty string, the same value an error produces, so callers cannot
        // tell the two apart.
        successBlock.invoke(response.data == null ? "" : response.data);
    }

    @Override
    public void onError(String msg, String code, Exception e) {
        LogManager.i("TencentOcr: " + msg + " " + code);
        successBlock.invoke("");
    }
}
