/*
 * Wraps the first-level class list: classList holds ClassListBean items, each a display name plus
 * the three int ids cid, sid and tid.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择层次：一级分类列表
 */
public class CustomerClass implements Serializable {

    /**
     * Null until set; no empty list is created by default.
     */
    private List<ClassListBean> classList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    /**
     * Also Serializable, because serializing the outer object writes out every list element, and a
     * non-serializable item would make that fail.
     */
    public static class ClassListBean implements Serializable {
        private String name;
        private int cid;
        private int sid;
        private int tid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }
}
