/*
 * Plain public fields for the user record parsed from the server; UserResp nests it as data.user.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;

/**
 * 服务器上的用户信息
 */
public class User implements Serializable {

    public int userid;
    public String username;
    public String token;
    public String nickname;
    // 题库会员 1 是
    public int isExamMember;
    // 找答案会员 1 是
    public int ismember;
    // 到期时间（毫秒），-1 永久
    public long exam_time;
    public long ask_Time;
}
