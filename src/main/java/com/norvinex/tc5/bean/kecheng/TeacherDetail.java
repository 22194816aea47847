package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;
import java.util.List;

/**
 * 讲师详情 (Course/LoadLectureInfo)：讲师信息及其课程列表
 */
public class TeacherDetail implements Serializable {

    private BasicinfoBean basicinfo;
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

    public static class CourselistBean implements Serializable {
        private int shipin_id;
        private String title;
        private String shortertitle;
        private int hours;
        private String lec_name;
        private int buy_times;
        private double buyprice;

        public int getShipin_id() {
            return shipin_id;
        }

        public void setShipin_id(int shipin_id) {
            this.shipin_id = shipin_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShortertitle() {
            return shortertitle;
        }

        public void setShortertitle(String shortertitle) {
            this.shortertitle = shortertitle;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public String getLec_name() {
            return lec_name;
        }

        public void setLec_name(String lec_name) {
            this.lec_name = lec_name;
        }

        public int getBuy_times() {
            return buy_times;
        }

        public void setBuy_times(int buy_times) {
            this.buy_times = buy_times;
        }

        public double getBuyprice() {
            return buyprice;
        }

        public void setBuyprice(double buyprice) {
            this.buyprice = buyprice;
        }
    }
}
