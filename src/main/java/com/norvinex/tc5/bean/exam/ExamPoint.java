/*
 * Knowledge point node; Parcelable lets it pass between screens in an Intent or Bundle.
 */
package com.norvinex.tc5.bean.exam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 知识点：lv 1 为章，lv 2 为其下的知识点
 */
public class ExamPoint implements Parcelable {
    // 知识点id
    public int pid;
    public String loname;
    public int lv;
    // 上级知识点id，一级为0
    public int parentid;
    // 题目数
    public int count;

    public ExamPoint() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other corrupts every field after the change.
     */
    protected ExamPoint(Parcel in) {
        pid = in.readInt();
        loname = in.readString();
        lv = in.readInt();
        parentid = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString(loname);
        dest.writeInt(lv);
        dest.writeInt(parentid);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android calls it to rebuild single objects and
     * arrays.
     */
    public static final Creator<ExamPoint> CREATOR = new Creator<ExamPoint>() {
        @Override
        public ExamPoint createFromParcel(Parcel in) {
            return new ExamPoint(in);
        }

        @Override
        public ExamPoint[] newArray(int size) {
            return new ExamPoint[size];
        }
    };
}
