package com.norvinex.tc5.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 本地保存的登录用户
 */
@Entity
public class StorageUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    public int userid;
    public String username;
    public String token;
    // 会员标记（加密）
    private String ps;
    private String ps2;
    // 会员到期时间（加密）
    private String psO;
    private String ps2O;

    @Generated(hash = 1517468547)
    public StorageUser(Long id, int userid, String username, String token, String ps,
            String ps2, String psO, String ps2O) {
        this.id = id;
        this.userid = userid;
        this.username = username;
        this.token = token;
        this.ps = ps;
        this.ps2 = ps2;
        this.psO = psO;
        this.ps2O = ps2O;
    }

    @Generated(hash = 1311530640)
    public StorageUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserid() {
        return this.userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPs() {
        return this.ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getPs2() {
        return this.ps2;
    }

    public void setPs2(String ps2) {
        this.ps2 = ps2;
    }

    public String getPsO() {
        return this.psO;
    }

    public void setPsO(String psO) {
        this.psO = psO;
    }

    public String getPs2O() {
        return this.ps2O;
    }

    public void setPs2O(String ps2O) {
        this.ps2O = ps2O;
    }
}
