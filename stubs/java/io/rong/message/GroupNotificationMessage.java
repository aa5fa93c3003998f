package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

/**
 * Stand-in for the RongCloud IM library's group notification (not served here): an operation
 * name ("Create", "Dismiss", "Kicked", "Add", "Quit", "Rename") with its JSON data. The group
 * service that sends these is a cloud that can't be had; a test or the server stand-in may build
 * one with {@link #obtain} and deliver it through the client.
 */
@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {

    private String operation;
    private String data;

    public static GroupNotificationMessage obtain(String operation, String data) {
        GroupNotificationMessage message = new GroupNotificationMessage();
        message.operation = operation;
        message.data = data;
        return message;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        return (operation + "\n" + data).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation);
        dest.writeString(data);
    }

    public static final Parcelable.Creator<GroupNotificationMessage> CREATOR = new Parcelable.Creator<GroupNotificationMessage>() {
        @Override
        public GroupNotificationMessage createFromParcel(Parcel source) {
            return obtain(source.readString(), source.readString());
        }

        @Override
        public GroupNotificationMessage[] newArray(int size) {
            return new GroupNotificationMessage[size];
        }
    };
}
