/*
 * Models a whole course detail response as a tree. The top object holds basic info, playback info,
 * lecturer info and a list of chapters, with each chapter holding its own list of sections, plus a
 * top-level play address, a directory string and an id. Every level is a static nested class with
 * private fields and getter/setter pairs, so each can be built or read on its own. All nested
 * types implement Serializable, which Java serialization of the top object needs, because it walks
 * into every non-transient field and throws on any type that is not serializable.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情 (Course/LoadCourseDetail, Course/LoadVendorCourseDetail). Getters and setters so that
 * both Gson and fastjson fill it.
 */
public class KechengDetail implements Serializable {

    /**
     * Null until set, as are the other three object fields; readers of its title, price or
     * purchase state must handle that.
     */
    private CoursebasicinfoBean coursebasicinfo;
    private PlayinfoBean playinfo;
    private LectureinfoBean lectureinfo;
    /**
     * Chapters are kept in list order, and each chapter's sections sit one level down, so a
     * section is reached by two indexes; for example,
     * getCoursezhanglst().get(1).getCoursejielst().get(2) is the third section of the second
     * chapter.
     */
    private List<CoursezhanglstBean> coursezhanglst;
    /**
     * PlayinfoBean carries its own playurl; the two fields are separate and nothing here keeps
     * them in step.
     */
    private String playurl;
    private String shipindir;
    /**
     * A plain int, so it reads 0 until set.
     */
    private int loreid;

    public CoursebasicinfoBean getCoursebasicinfo() {
        return coursebasicinfo;
    }

    public void setCoursebasicinfo(CoursebasicinfoBean coursebasicinfo) {
        this.coursebasicinfo = coursebasicinfo;
    }

    public PlayinfoBean getPlayinfo() {
        return playinfo;
    }

    public void setPlayinfo(PlayinfoBean playinfo) {
        this.playinfo = playinfo;
    }

    public LectureinfoBean getLectureinfo() {
        return lectureinfo;
    }

    public void setLectureinfo(LectureinfoBean lectureinfo) {
        this.lectureinfo = lectureinfo;
    }

    public List<CoursezhanglstBean> getCoursezhanglst() {
        return coursezhanglst;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * this bean.
     */
    public void setCoursezhanglst(List<CoursezhanglstBean> coursezhanglst) {
        this.coursezhanglst = coursezhanglst;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getShipindir() {
        return shipindir;
    }

    public void setShipindir(String shipindir) {
        this.shipindir = shipindir;
    }

    public int getLoreid() {
        return loreid;
    }

    public void setLoreid(int loreid) {
        this.loreid = loreid;
    }

    /**
     * 课程基本信息
     */
    public static class CoursebasicinfoBean implements Serializable {
        private String title;
        private String shortertitle;
        private int hours;
        private String lec_name;
        private int buy_times;
        /**
         * Held as a double, reading 0.0 until set.
         */
        private double buyprice;
        /**
         * The boolean accessors are named isHasBuy and isHasCollected, following the is-prefix
         * convention for boolean getters, so bean tools see properties named hasBuy and
         * hasCollected.
         */
        private boolean hasBuy;
        private boolean hasCollected;
        /**
         * Three separate int ids, each 0 until set.
         */
        private int cid;
        private int sid;
        private int tid;
        private String description;
        /**
         * An int that reads 0 until set.
         */
        private int useDays;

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

        public boolean isHasBuy() {
            return hasBuy;
        }

        public void setHasBuy(boolean hasBuy) {
            this.hasBuy = hasBuy;
        }

        public boolean isHasCollected() {
            return hasCollected;
        }

        public void setHasCollected(boolean hasCollected) {
            this.hasCollected = hasCollected;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getUseDays() {
            return useDays;
        }

        public void setUseDays(int useDays) {
            this.useDays = useDays;
        }
    }

    /**
     * 播放信息：保利威视频 vid 或普通播放地址
     */
    public static class PlayinfoBean implements Serializable {
        /**
         * Both fields can be filled at once, and nothing here enforces that only one is present,
         * so the caller picks which one to use.
         */
        private String polyv_vid;
        private String playurl;

        public String getPolyv_vid() {
            return polyv_vid;
        }

        public void setPolyv_vid(String polyv_vid) {
            this.polyv_vid = polyv_vid;
        }

        public String getPlayurl() {
            return playurl;
        }

        public void setPlayurl(String playurl) {
            this.playurl = playurl;
        }
    }

    /**
     * 讲师信息
     */
    public static class LectureinfoBean implements Serializable {
        /**
         * The lecturer name is also carried in CoursebasicinfoBean.lec_name; the two are separate
         * copies.
         */
        private int lec_id;
        private String lec_image;
        private String lec_name;
        private String lec_des;

        public int getLec_id() {
            return lec_id;
        }

        public void setLec_id(int lec_id) {
            this.lec_id = lec_id;
        }

        public String getLec_image() {
            return lec_image;
        }

        public void setLec_image(String lec_image) {
            this.lec_image = lec_image;
        }

        public String getLec_name() {
            return lec_name;
        }

        public void setLec_name(String lec_name) {
            this.lec_name = lec_name;
        }

        public String getLec_des() {
            return lec_des;
        }

        public void setLec_des(String lec_des) {
            this.lec_des = lec_des;
        }
    }

    /**
     * 章
     */
    public static class CoursezhanglstBean implements Serializable {
        private String zhangname;
        /**
         * Null until set; a chapter with an empty list and one whose list was never set differ
         * here (empty versus null), so check before iterating.
         */
        private List<CoursejielstBean> coursejielst;

        public String getZhangname() {
            return zhangname;
        }

        public void setZhangname(String zhangname) {
            this.zhangname = zhangname;
        }

        public List<CoursejielstBean> getCoursejielst() {
            return coursejielst;
        }

        public void setCoursejielst(List<CoursejielstBean> coursejielst) {
            this.coursejielst = coursejielst;
        }

        /**
         * 节：polyv_vid 只对已购买的课程返回（下载用）
         */
        public static class CoursejielstBean implements Serializable {
            /**
             * A per-section int, 0 until set.
             */
            private int playid;
            private String jiename;
            /**
             * hasstudy and isstuding are independent flags, and nothing ties one to the other.
             * Their accessors isHasstudy and isIsstuding map to bean properties named hasstudy and
             * isstuding.
             */
            private boolean hasstudy;
            private boolean isstuding;
            /**
             * An int here, unlike the double price in CoursebasicinfoBean.
             */
            private int fee;
            private String polyv_vid;

            public int getPlayid() {
                return playid;
            }

            public void setPlayid(int playid) {
                this.playid = playid;
            }

            public String getJiename() {
                return jiename;
            }

            public void setJiename(String jiename) {
                this.jiename = jiename;
            }

            public boolean isHasstudy() {
                return hasstudy;
            }

            public void setHasstudy(boolean hasstudy) {
                this.hasstudy = hasstudy;
            }

            public boolean isIsstuding() {
                return isstuding;
            }

            public void setIsstuding(boolean isstuding) {
                this.isstuding = isstuding;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public String getPolyv_vid() {
                return polyv_vid;
            }

            public void setPolyv_vid(String polyv_vid) {
                this.polyv_vid = polyv_vid;
            }
        }
    }
}
