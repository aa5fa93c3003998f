/*
 * Describes a chat group that is both a LitePal table row and a Parcelable passed between Android
 * components. Only groupId, groupName, avatar and notice are stored; the fields marked ignore live
 * in memory and in parcels only. The static helpers look up, insert-or-update and delete rows by
 * groupId, and saveGroup relies on getIMGroupInfo to choose between update and insert. The Parcel
 * constructor must read values in exactly the order and type writeToParcel writes them.
 */
package com.teldatix.store.view.rongcloud.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class IMGroup extends DataSupport implements Parcelable {

    public static final String KEY ="IMGroup.key";

    /**
     * Unique in the table, so each group id has at most one stored row; the lookup helpers pass it
     * as a string.
     */
    @Column(unique = true)
    private int groupId;
    private String groupName="";
    private String avatar="";
    private String notice="";
    /**
     * The ignore-marked fields below are not columns, so a group loaded from the database has them
     * at their Java defaults (false, 0, null).
     */
    @Column(ignore = true)
    private boolean groupManager;
    @Column(ignore = true)
    private boolean inGroup;
    @Column(ignore = true)
    private int memberCount;
    @Column(ignore = true)
    private String noticeDate;
    @Column(ignore = true)
    private List<IMUser> memberList;
    @Column(ignore = true)
    private IMUser contactsUser;

    public IMGroup(){

    }

    public IMGroup(int groupId, String groupName){
        this.groupId = groupId;
        this.groupName= groupName;
    }

    /**
     * A change to the order here or in writeToParcel without the other shifts every later value
     * and corrupts the group.
     */
    protected IMGroup(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        avatar = in.readString();
        notice = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false.
        groupManager = in.readByte() != 0;
        inGroup = in.readByte() != 0;
        memberCount = in.readInt();
        noticeDate = in.readString();
        // The list is created here and then filled, so memberList is never null right after
        // unparceling.
        memberList = new ArrayList<>();
        in.readList(memberList, IMUser.class.getClassLoader());
        // IMUser is Serializable rather than Parcelable, so the contact is read back as a
        // serialized object.
        contactsUser = (IMUser) in.readSerializable();
    }

   public  boolean isInGroup(){
       return  inGroup;
   }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public IMUser getContactsUser() {
        return contactsUser;
    }

    public void setContactsUser(IMUser contactsUser) {
        this.contactsUser = contactsUser;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<IMUser> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<IMUser> memberList) {
        this.memberList = memberList;
    }

    public boolean isGroupManager() {
        return groupManager;
    }

    public void setGroupManager(boolean groupManager) {
        this.groupManager = groupManager;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Example: if group 42 is already stored under base id 7, row 7 is updated with this object's
     * values; if no row for 42 exists, a new row is inserted.
     */
    public static void saveGroup(IMGroup imGroup) {
        IMGroup imGroup1 =IMGroup.getIMGroupInfo(String.valueOf(imGroup.getGroupId()));
        if (null != imGroup1) {
            // update the row already stored for this group
            imGroup.update(imGroup1.getBaseObjId());
        } else {
            imGroup.save();
        }
    }

    /**
     * Removes every row whose groupId equals the given string; an id with no row deletes nothing.
     */
    public static void deteleGroup(String groupId) {
        DataSupport.deleteAll(IMGroup.class, "groupId=?", groupId);
    }

    public static void deteleAllGroup() {
        DataSupport.deleteAll(IMGroup.class);
    }

    /**
     * Returns the first stored row for this groupId, or null when none exists.
     */
    public static IMGroup getIMGroupInfo(String groupId){
      return   DataSupport.where("groupId = ?", groupId).findFirst(IMGroup.class);
    }

    @Override  public int describeContents() {  return 0;  }

    @Override  public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.avatar);
        dest.writeString(this.notice);
        dest.writeByte(this.groupManager ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inGroup ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberCount);
        dest.writeString(this.noticeDate);
        dest.writeList(this.memberList);
        dest.writeSerializable(this.contactsUser);
    }



    public static final Parcelable.Creator<IMGroup> CREATOR = new Parcelable.Creator<IMGroup>() {

        @Override
        public IMGroup createFromParcel(Parcel source) {
            return new IMGroup(source);
        }

        @Override
        public IMGroup[] newArray(int size) {
            return new IMGroup[size];
        }
    };

}
