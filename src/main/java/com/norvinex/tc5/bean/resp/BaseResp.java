/*
 * Generic envelope for server replies, where T gives the type of data. With
 * BaseResp<List<AdResp>>, for example, callers read an already parsed list from data.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;

/**
 * 服务器返回的通用结构 {"code":"200","msg":"...","data":...}
 */
public class BaseResp<T> implements Serializable {

    /**
     * code is a string, so it is compared as text, such as "200", not as a number.
     */
    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
