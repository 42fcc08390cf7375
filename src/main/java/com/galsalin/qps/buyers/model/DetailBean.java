/*
 * Holds one order line as five fields that can be built empty, read from a Parcel, or written to
 * one. writeToParcel and the Parcel constructor must handle the fields in the same order, int,
 * String, String, int, int, because a Parcel is read back by position; CREATOR is the static field
 * Android looks up to rebuild instances.
 */
package com.galsalin.qps.buyers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One order line (OrderListModel list[].detail[], BuyersOrderDetailModel list[],
 * AfterSalesDetailModel detail[]); price in fen. Lists of it travel in Bundles both as
 * Parcelable and as Serializable.
 */
public class DetailBean implements Parcelable, Serializable {

    private int accessories_id;
    private String prod_name;
    private String thumb;
    private int price;
    private int num;

    /**
     * Leaves every field null or 0; with no setters, only reflection or the Parcel constructor
     * fills them.
     */
    public DetailBean() {
    }

    protected DetailBean(Parcel in) {
        accessories_id = in.readInt();
        prod_name = in.readString();
        thumb = in.readString();
        price = in.readInt();
        num = in.readInt();
    }

    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel in) {
            return new DetailBean(in);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accessories_id);
        dest.writeString(prod_name);
        dest.writeString(thumb);
        dest.writeInt(price);
        dest.writeInt(num);
    }

    public int getAccessories_id() {
        return accessories_id;
    }

    public String getProd_name() {
        return prod_name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
