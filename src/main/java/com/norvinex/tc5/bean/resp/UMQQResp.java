package com.norvinex.tc5.bean.resp;

import java.io.Serializable;
import java.util.Map;

/**
 * QQ profile from the UMeng sign-in (getPlatformInfo), passed to BindInfoActivity as "item".
 */
public class UMQQResp implements Serializable {
    public String uid;
    public String name;
    public String profile_image_url;

    public UMQQResp() {
    }

    // Keys as UMeng's getPlatformInfo gives them
    public UMQQResp(Map<String, String> data) {
        uid = data.get("uid");
        name = data.get("name");
        profile_image_url = data.get("iconurl");
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
