/*
 * User details that can travel inside a Bundle or Intent as a Parcelable, carrying four strings.
 * writeToParcel and the Parcel constructor work as a pair, and Android uses CREATOR to rebuild an
 * instance from a parcel.
 */
package com.zl.lvshi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetailInfo implements Parcelable {
    private String user_name;
    private String logo;
    private String balance;
    private String law;

    public String getUser_name() {
        return user_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBalance() {
        return balance;
    }

    public String getLaw() {
        return law;
    }

    public UserDetailInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: user_name, logo, balance, law; reordering only
     * one side would put values into the wrong fields.
     */
    protected UserDetailInfo(Parcel in) {
        user_name = in.readString();
        logo = in.readString();
        balance = in.readString();
        law = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(logo);
        dest.writeString(balance);
        dest.writeString(law);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDetailInfo> CREATOR = new Creator<UserDetailInfo>() {
        @Override
        public UserDetailInfo createFromParcel(Parcel in) {
            return new UserDetailInfo(in);
        }

        @Override
        public UserDetailInfo[] newArray(int size) {
            // Lets Android create typed arrays of this class when unparceling arrays.
            return new UserDetailInfo[size];
        }
    };
}
