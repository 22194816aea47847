/*
 * Immutable tag and payload pair posted on EventBus.
 */
package com.norvinex.tc5.bean;

/**
 * EventBus 事件：标签 + 数据
 */
public class EvenBusBean {

    private String tag;
    private Object data;

    public EvenBusBean(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    /**
     * False when this tag is null; otherwise an exact, case-sensitive match.
     */
    public boolean isTag(String tag) {
        return this.tag != null && this.tag.equals(tag);
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
