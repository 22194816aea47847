/*
 * Declares code, msg and data itself instead of extending BaseResp; Data holds only the user.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;

/**
 * user/Com_App_GetUserInfo.ashx 的返回，data 里是 user
 */
public class UserResp implements Serializable {

    public String code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public User user;
    }
}
