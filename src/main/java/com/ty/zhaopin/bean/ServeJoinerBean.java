/*
 * Holds one participant entry, made of four profile strings, an int status and an order-occupation
 * id, and makes it Parcelable. writeToParcel and the protected constructor, reached through
 * CREATOR, handle all six fields in the same order, with status written and read as a plain int
 * between serverAdvantage and orderOccupationId.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeJoinerBean implements Parcelable{

    private String nickName;
    private String headImage;
    private String headhunterAppUserId;
    private String serverAdvantage;
    /**
     * A primitive int, so it is 0 when never set and can never be null; the parcel carries it with
     * writeInt and readInt.
     */
    private int status;
    private String orderOccupationId;

    protected ServeJoinerBean(Parcel in) {
        nickName = in.readString();
        headImage = in.readString();
        headhunterAppUserId = in.readString();
        serverAdvantage = in.readString();
        status = in.readInt();
        orderOccupationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(headImage);
        dest.writeString(headhunterAppUserId);
        dest.writeString(serverAdvantage);
        dest.writeInt(status);
        dest.writeString(orderOccupationId);
    }



    /**
     * createFromParcel rebuilds through the protected constructor, and newArray returns a
     * null-filled array of the given size.
     */
    public static final Creator<ServeJoinerBean> CREATOR = new Creator<ServeJoinerBean>() {
        @Override
        public ServeJoinerBean createFromParcel(Parcel in) {
            return new ServeJoinerBean(in);
        }

        @Override
        public ServeJoinerBean[] newArray(int size) {
            return new ServeJoinerBean[size];
        }
    };

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }

    public String getServerAdvantage() {
        return serverAdvantage;
    }

    public void setServerAdvantage(String serverAdvantage) {
        this.serverAdvantage = serverAdvantage;
    }

    /**
     * Returns the raw code as stored; nothing in this class limits its range.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderOccupationId() {
        return orderOccupationId;
    }

    public void setOrderOccupationId(String orderOccupationId) {
        this.orderOccupationId = orderOccupationId;
    }
}
