/*
 * Wraps the second-level class list, each item holding an int sid and its display name sname.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择专业：二级分类列表
 */
public class SubClass implements Serializable {

    private List<ClassListBean> classList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    /**
     * Serializable like the outer class so the whole list can be written out; fields stay 0 and
     * null until set.
     */
    public static class ClassListBean implements Serializable {
        private int sid;
        private String sname;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
