/*
 * Holds a lecturer's page data in two parts: basic info and a list of courses, where each course
 * row reuses the course-list row type by inheritance. Both nested types are Serializable, directly
 * or through ShouYeKc, which Java serialization of the outer object needs.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;
import java.util.List;

/**
 * 讲师详情 (Course/LoadLectureInfo)：讲师信息及其课程列表
 */
public class TeacherDetail implements Serializable {

    private BasicinfoBean basicinfo;
    /**
     * Null until set; the setter stores the given list itself, not a copy.
     */
    private List<CourselistBean> courselist;

    public BasicinfoBean getBasicinfo() {
        return basicinfo;
    }

    public void setBasicinfo(BasicinfoBean basicinfo) {
        this.basicinfo = basicinfo;
    }

    public List<CourselistBean> getCourselist() {
        return courselist;
    }

    public void setCourselist(List<CourselistBean> courselist) {
        this.courselist = courselist;
    }

    public static class BasicinfoBean implements Serializable {
        private String lecname;
        /**
         * Named lecname and lec_pic here, while the lecturer in KechengDetail uses lec_name and
         * lec_image.
         */
        private String lec_pic;
        private String lec_des;

        public String getLecname() {
            return lecname;
        }

        public void setLecname(String lecname) {
            this.lecname = lecname;
        }

        public String getLec_pic() {
            return lec_pic;
        }

        public void setLec_pic(String lec_pic) {
            this.lec_pic = lec_pic;
        }

        public String getLec_des() {
            return lec_des;
        }

        public void setLec_des(String lec_des) {
            this.lec_des = lec_des;
        }
    }

    /**
     * 讲师的一门课程：与课程列表的一行相同
     */
    public static class CourselistBean extends ShouYeKc {
    }
}
