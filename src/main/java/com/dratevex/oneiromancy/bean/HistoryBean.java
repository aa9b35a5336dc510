/*
 * Parcelable record of a name, content, keyword, timestamp and a check flag, so instances can be
 * passed through a Bundle or Intent. writeToParcel writes name, content, keyword, time, then check
 * as a byte. The Parcel constructor and readFromParcel read in exactly that order, and all three
 * must stay in step or fields will receive the wrong data.
 */
package com.dratevex.oneiromancy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryBean implements Parcelable {

   private  String name;
   private  long time;
   private String content;
   private String keyword;
   /**
    * Parcelled as a single byte, 1 for true and 0 for false; on reading, any nonzero byte counts
    * as true.
    */
   private boolean check;


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }


    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Leaves the strings null, time 0 and check false.
     */
    public HistoryBean(){}
    /**
     * check is not a parameter and starts as false.
     */
    public HistoryBean(String name, String content, String keyword, long time){
        this.name=name;
        this.content=content;
        this.keyword=keyword;
        this.time=time;
    }

    public HistoryBean(Parcel in) {
        name = in.readString();
        content = in.readString();
        keyword=in.readString();
        time=in.readLong();
        check=in.readByte() != 0;
    }

    /**
     * Static creator that Parcelable requires for rebuilding instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel in) {
            return new HistoryBean(in);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled contents have no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(keyword);
        dest.writeLong(time);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    /**
     * Overwrites this existing instance in place, reading in the same order the constructor uses.
     */
    public void readFromParcel(Parcel source){
        name=source.readString();
        content=source.readString();
        keyword=source.readString();
        time=source.readLong();
        check=source.readByte() != 0;
    }

}
