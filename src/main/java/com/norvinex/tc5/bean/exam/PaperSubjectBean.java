package com.norvinex.tc5.bean.exam;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvinex.tc5.features.exam.RealExamActivity;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 试卷中的一道题：服务器数据 + 作答状态，缓存在本地数据库（继续做题）
 */
@Entity
public class PaperSubjectBean implements Parcelable {

    @Id(autoincrement = true)
    public Long id;
    public String pid;
    public String stid;
    // 大题id和大题标题
    public String btid;
    public String bTitle;
    // 0单选 1多选 2判断 3主观
    public int itemtype;
    // 题号，从1开始
    public int sort;
    public String title;
    public String content;
    // 点选题的选项
    @Transient
    public List<ShiTiChooseBean> content_new;
    // content_new 的json，用于保存
    public String content_newStr;
    // 小题个数
    public String options;
    // 每个小题的选项个数 "4,4"
    public String optionsNum;
    // 多个小题的答案用","分开
    public String answer;
    public String analyses;
    public String WYanalyses;
    // 1 有共享材料
    public Integer type_gx = 0;
    public int collect_status;
    private boolean tag;
    public int isDone;
    public int isRight;
    // 判断题答案；练习记录中为各小题答案用","连接
    public String userAnswerStr;
    // 知识点
    public int loid;
    // 各小题的作答 key为小题
    @Convert(converter = AnswerListConverter.class, columnType = String.class)
    public SparseArray<String> userAnswerList = new SparseArray<>();
    @Convert(converter = OptionListConverter.class, columnType = String.class)
    public SparseArray<List<ExamRealOption>> myOptionList = new SparseArray<>();
    @Convert(converter = ChooseListConverter.class, columnType = String.class)
    public SparseArray<List<ExamRealChoose>> myChooseList = new SparseArray<>();

    @Generated(hash = 1905436582)
    public PaperSubjectBean(Long id, String pid, String stid, String btid, String bTitle,
            int itemtype, int sort, String title, String content, String content_newStr,
            String options, String optionsNum, String answer, String analyses, String WYanalyses,
            Integer type_gx, int collect_status, boolean tag, int isDone, int isRight,
            String userAnswerStr, int loid, SparseArray<String> userAnswerList,
            SparseArray<List<ExamRealOption>> myOptionList,
            SparseArray<List<ExamRealChoose>> myChooseList) {
        this.id = id;
        this.pid = pid;
        this.stid = stid;
        this.btid = btid;
        this.bTitle = bTitle;
        this.itemtype = itemtype;
        this.sort = sort;
        this.title = title;
        this.content = content;
        this.content_newStr = content_newStr;
        this.options = options;
        this.optionsNum = optionsNum;
        this.answer = answer;
        this.analyses = analyses;
        this.WYanalyses = WYanalyses;
        this.type_gx = type_gx;
        this.collect_status = collect_status;
        this.tag = tag;
        this.isDone = isDone;
        this.isRight = isRight;
        this.userAnswerStr = userAnswerStr;
        this.loid = loid;
        this.userAnswerList = userAnswerList;
        this.myOptionList = myOptionList;
        this.myChooseList = myChooseList;
    }

    @Generated(hash = 1470180497)
    public PaperSubjectBean() {
    }

    /**
     * 正确答案，按小题分开
     */
    public String[] getRightAnswerAr() {
        if (answer == null) {
            return new String[0];
        }
        return answer.split(",");
    }

    /**
     * 服务器 isDataEncry=1 时文字为 UTF-8 的 Base64，这里还原
     */
    public void decrypt(Context context) {
        title = decode(title);
        content = decode(content);
        answer = decode(answer);
        analyses = decode(analyses);
        WYanalyses = decode(WYanalyses);
        // 练习记录带回的作答
        if ((itemtype == RealExamActivity.SUB_SINGLE_TYPE || itemtype == RealExamActivity.SUB_MULTIY_TYPE)
                && !TextUtils.isEmpty(userAnswerStr)
                && getUserAnswerList().size() == 0) {
            String[] rows = userAnswerStr.split(",", -1);
            for (int i = 0; i < rows.length; i++) {
                if (!TextUtils.isEmpty(rows[i])) {
                    userAnswerList.put(i, rows[i]);
                }
            }
        }
    }

    static String decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    public String getUserAnswerStr() {
        return userAnswerStr;
    }

    public SparseArray<List<ExamRealOption>> getMyOptionList() {
        if (myOptionList == null) {
            myOptionList = new SparseArray<>();
        }
        return myOptionList;
    }

    public SparseArray<List<ExamRealChoose>> getMyChooseList() {
        if (myChooseList == null) {
            myChooseList = new SparseArray<>();
        }
        return myChooseList;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getStid() {
        return this.stid;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public String getBtid() {
        return this.btid;
    }

    public void setBtid(String btid) {
        this.btid = btid;
    }

    public String getBTitle() {
        return this.bTitle;
    }

    public void setBTitle(String bTitle) {
        this.bTitle = bTitle;
    }

    public int getItemtype() {
        return this.itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 保存时 content_newStr 为空则由 content_new 生成
     */
    @Keep
    public String getContent_newStr() {
        if (content_newStr == null && content_new != null) {
            content_newStr = new Gson().toJson(content_new);
        }
        return this.content_newStr;
    }

    public void setContent_newStr(String content_newStr) {
        this.content_newStr = content_newStr;
    }

    public String getOptions() {
        return this.options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getOptionsNum() {
        return this.optionsNum;
    }

    public void setOptionsNum(String optionsNum) {
        this.optionsNum = optionsNum;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalyses() {
        return this.analyses;
    }

    public void setAnalyses(String analyses) {
        this.analyses = analyses;
    }

    public String getWYanalyses() {
        return this.WYanalyses;
    }

    public void setWYanalyses(String WYanalyses) {
        this.WYanalyses = WYanalyses;
    }

    public Integer getType_gx() {
        return this.type_gx;
    }

    public void setType_gx(Integer type_gx) {
        this.type_gx = type_gx;
    }

    public int getCollect_status() {
        return this.collect_status;
    }

    public void setCollect_status(int collect_status) {
        this.collect_status = collect_status;
    }

    public boolean getTag() {
        return this.tag;
    }

    public int getIsDone() {
        return this.isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsRight() {
        return this.isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public void setUserAnswerStr(String userAnswerStr) {
        this.userAnswerStr = userAnswerStr;
    }

    public int getLoid() {
        return this.loid;
    }

    public void setLoid(int loid) {
        this.loid = loid;
    }

    public SparseArray<String> getUserAnswerList() {
        if (userAnswerList == null) {
            userAnswerList = new SparseArray<>();
        }
        return this.userAnswerList;
    }

    public void setUserAnswerList(SparseArray<String> userAnswerList) {
        this.userAnswerList = userAnswerList;
    }

    public void setMyOptionList(SparseArray<List<ExamRealOption>> myOptionList) {
        this.myOptionList = myOptionList;
    }

    public void setMyChooseList(SparseArray<List<ExamRealChoose>> myChooseList) {
        this.myChooseList = myChooseList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(pid);
        dest.writeString(stid);
        dest.writeString(btid);
        dest.writeString(bTitle);
        dest.writeInt(itemtype);
        dest.writeInt(sort);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(content_new == null ? null : new Gson().toJson(content_new));
        dest.writeString(content_newStr);
        dest.writeString(options);
        dest.writeString(optionsNum);
        dest.writeString(answer);
        dest.writeString(analyses);
        dest.writeString(WYanalyses);
        dest.writeValue(type_gx);
        dest.writeInt(collect_status);
        dest.writeByte(tag ? (byte) 1 : (byte) 0);
        dest.writeInt(isDone);
        dest.writeInt(isRight);
        dest.writeString(userAnswerStr);
        dest.writeInt(loid);
        dest.writeString(new AnswerListConverter().convertToDatabaseValue(userAnswerList));
        dest.writeString(new OptionListConverter().convertToDatabaseValue(myOptionList));
        dest.writeString(new ChooseListConverter().convertToDatabaseValue(myChooseList));
    }

    protected PaperSubjectBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        pid = in.readString();
        stid = in.readString();
        btid = in.readString();
        bTitle = in.readString();
        itemtype = in.readInt();
        sort = in.readInt();
        title = in.readString();
        content = in.readString();
        String contentNew = in.readString();
        if (contentNew != null) {
            content_new = new Gson().fromJson(contentNew, new TypeToken<List<ShiTiChooseBean>>() {
            }.getType());
        }
        content_newStr = in.readString();
        options = in.readString();
        optionsNum = in.readString();
        answer = in.readString();
        analyses = in.readString();
        WYanalyses = in.readString();
        type_gx = (Integer) in.readValue(Integer.class.getClassLoader());
        collect_status = in.readInt();
        tag = in.readByte() != 0;
        isDone = in.readInt();
        isRight = in.readInt();
        userAnswerStr = in.readString();
        loid = in.readInt();
        userAnswerList = new AnswerListConverter().convertToEntityProperty(in.readString());
        myOptionList = new OptionListConverter().convertToEntityProperty(in.readString());
        myChooseList = new ChooseListConverter().convertToEntityProperty(in.readString());
    }

    public static final Creator<PaperSubjectBean> CREATOR = new Creator<PaperSubjectBean>() {
        @Override
        public PaperSubjectBean createFromParcel(Parcel in) {
            return new PaperSubjectBean(in);
        }

        @Override
        public PaperSubjectBean[] newArray(int size) {
            return new PaperSubjectBean[size];
        }
    };

    /**
     * SparseArray 以 json 对象保存 {"0":[...]}
     */
    abstract static class SparseJsonConverter<T> implements PropertyConverter<SparseArray<T>, String> {

        abstract java.lang.reflect.Type valueType();

        @Override
        public SparseArray<T> convertToEntityProperty(String databaseValue) {
            SparseArray<T> array = new SparseArray<>();
            if (TextUtils.isEmpty(databaseValue)) {
                return array;
            }
            Map<String, T> map = new Gson().fromJson(databaseValue,
                    TypeToken.getParameterized(LinkedHashMap.class, String.class, valueType()).getType());
            if (map != null) {
                for (Map.Entry<String, T> e : map.entrySet()) {
                    array.put(Integer.parseInt(e.getKey()), e.getValue());
                }
            }
            return array;
        }

        @Override
        public String convertToDatabaseValue(SparseArray<T> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Map<String, T> map = new LinkedHashMap<>();
            for (int i = 0; i < entityProperty.size(); i++) {
                map.put(String.valueOf(entityProperty.keyAt(i)), entityProperty.valueAt(i));
            }
            return new Gson().toJson(map);
        }
    }

    public static class AnswerListConverter extends SparseJsonConverter<String> {
        @Override
        java.lang.reflect.Type valueType() {
            return String.class;
        }
    }

    public static class OptionListConverter extends SparseJsonConverter<List<ExamRealOption>> {
        @Override
        java.lang.reflect.Type valueType() {
            return TypeToken.getParameterized(ArrayList.class, ExamRealOption.class).getType();
        }
    }

    public static class ChooseListConverter extends SparseJsonConverter<List<ExamRealChoose>> {
        @Override
        java.lang.reflect.Type valueType() {
            return TypeToken.getParameterized(ArrayList.class, ExamRealChoose.class).getType();
        }
    }
}
