package com.norvinex.tc5.bean.recharge;

import java.io.Serializable;

/**
 * 会员卡片的展示项
 */
public class ShowBean implements Serializable {
}
