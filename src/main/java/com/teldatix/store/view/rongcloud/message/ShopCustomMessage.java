/*
 * Wraps a shop payload as a custom instant-messaging message carried as one JSON string. obtain
 * turns a ShopCustomMessageData into JSON. encode and the byte[] constructor convert between that
 * string and UTF-8 bytes for transport. The Parcel constructor and CREATOR move the string between
 * components, and getShopCustomMessageDataFromJsonContent rebuilds the data object from it.
 */
package com.teldatix.store.view.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldatix.store.util.JsonUtils;
import com.teldatix.store.view.rongcloud.bean.ShopCustomMessageData;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

/**
 * The tag value identifies this message type; its flags store the message and count it toward
 * unread totals.
 */
@MessageTag(value = "app:shopCustomMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ShopCustomMessage extends BaseCustomMessage {

    String content;

    @Override
    public byte[] encode() {

        byte[] data = null;
        try {
            data = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    public ShopCustomMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        content = jsonStr;
    }

    /**
     * With a null argument the message content is an empty string, not JSON.
     */
    public static ShopCustomMessage obtain(ShopCustomMessageData shopCustomMessageData) {

        String content = "";
        if (null != shopCustomMessageData) {
            shopCustomMessageData.getFromUser().setId(shopCustomMessageData.getFromUser().getId());

            content = JsonUtils.toJson(shopCustomMessageData);
        }

        ShopCustomMessage model = new ShopCustomMessage(content.getBytes());

        return model;
    }

    /**
     * Each call parses content again into a ShopCustomMessageData.
     */
    public ShopCustomMessageData getShopCustomMessageDataFromJsonContent() {

        ShopCustomMessageData shopCustomMessageData = JsonUtils.jsonToBean(content, ShopCustomMessageData.class);

        return shopCustomMessageData;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    /**
     * Mirrors writeToParcel, which writes content as its only value.
     */
    protected ShopCustomMessage(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ShopCustomMessage> CREATOR = new Parcelable.Creator<ShopCustomMessage>() {
        @Override
        public ShopCustomMessage createFromParcel(Parcel source) {
            return new ShopCustomMessage(source);
        }

        @Override
        public ShopCustomMessage[] newArray(int size) {
            return new ShopCustomMessage[size];
        }
    };
}
