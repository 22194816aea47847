package com.norvinex.tc5;

/**
 * 常量
 */
public class Constant {

    // 服务器地址，以 "/" 结尾（tc5.base.url 可改）
    public static String BASE_URL = System.getProperty("tc5.base.url", "http://127.0.0.1:8765/");
}
