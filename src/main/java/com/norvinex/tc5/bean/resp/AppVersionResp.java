package com.norvinex.tc5.bean.resp;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 新版本信息，也存在本地版本表里
 */
@Entity
public class AppVersionResp implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    // 版本号
    private int code;
    // 安装包地址
    private String url;
    // 更新说明
    private String details;
    // 1 强制更新
    private int type;

    @Generated(hash = 1968226474)
    public AppVersionResp(Long id, int code, String url, String details, int type) {
        this.id = id;
        this.code = code;
        this.url = url;
        this.details = details;
        this.type = type;
    }

    @Generated(hash = 1434622315)
    public AppVersionResp() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
