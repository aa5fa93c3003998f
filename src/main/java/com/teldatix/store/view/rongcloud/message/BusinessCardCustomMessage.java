/*
 * Wraps a business-card payload as a custom instant-messaging message whose whole state is one
 * JSON string. obtain turns a BusinessCardCustomMessageData into JSON. encode and the byte[]
 * constructor turn that string into UTF-8 bytes and back for sending and receiving. The Parcel
 * constructor and CREATOR carry the same string between components, and
 * getBusinessCardCustomMessageDataFromJsonContent parses it back into the data object.
 */
package com.teldatix.store.view.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldatix.store.util.JsonUtils;
import com.teldatix.store.view.rongcloud.bean.BusinessCardCustomMessageData;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

/**
 * The tag value names this message type on the wire, and the flags mark such messages to be stored
 * and counted as unread.
 */
@MessageTag(value = "app:BusinessCardCustomMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BusinessCardCustomMessage extends BaseCustomMessage {

    /**
     * JSON text of the card; it is the only state that gets encoded, parceled and parsed.
     */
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

    public BusinessCardCustomMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        content = jsonStr;
    }

    /**
     * A null argument yields a message holding an empty string rather than JSON.
     */
    public static BusinessCardCustomMessage obtain(BusinessCardCustomMessageData businessCardCustomMessageData) {

        String content = "";
        if (null != businessCardCustomMessageData) {
            businessCardCustomMessageData.getFromUser().setId(businessCardCustomMessageData.getFromUser().getId());

            content = JsonUtils.toJson(businessCardCustomMessageData);
        }

        BusinessCardCustomMessage model = new BusinessCardCustomMessage(content.getBytes());

        return model;
    }

    /**
     * Parses the stored JSON on every call; this class keeps no parsed copy.
     */
    public BusinessCardCustomMessageData getBusinessCardCustomMessageDataFromJsonContent() {

        BusinessCardCustomMessageData businessCardCustomMessageData = JsonUtils.jsonToBean(content, BusinessCardCustomMessageData.class);

        return businessCardCustomMessageData;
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
     * Reads back the single string written by writeToParcel, so both must stay in step.
     */
    protected BusinessCardCustomMessage(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<BusinessCardCustomMessage> CREATOR = new Parcelable.Creator<BusinessCardCustomMessage>() {
        @Override
        public BusinessCardCustomMessage createFromParcel(Parcel source) {
            return new BusinessCardCustomMessage(source);
        }

        @Override
        public BusinessCardCustomMessage[] newArray(int size) {
            return new BusinessCardCustomMessage[size];
        }
    };
}
