/*
 * Describes a chat contact that is stored as a LitePal row and can be passed around as a
 * Serializable object. userId, nickname, avatar, initial, remark and friends are columns;
 * selection state, share type and member type stay in memory only. saveUser replaces the stored
 * row for a user. It then pushes a display name and avatar to the RongIM user info cache, using
 * getAvatar to fall back to a generated image.
 */
package com.teldatix.store.view.rongcloud.model;

import android.net.Uri;
import android.text.TextUtils;

import com.teldatix.store.type.MemberType;
import com.teldatix.store.util.rongcloud.RongGenerate;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class IMUser extends DataSupport implements Serializable {

    public static final String KEY ="SearchIMUserView.key";

    /**
     * Unique column: a second row with the same userId cannot be inserted, which is why saveUser
     * deletes first.
     */
    @Column(unique = true)
    private String userId="";
    private String nickname="";
    private String avatar="";
    private String initial="";
    private String remark;
    private boolean friends=false;
    /**
     * This and the next two ignore-marked fields are not columns, so users loaded from the
     * database have them at false, 0 and null.
     */
    @Column(ignore = true)
    private boolean isSelect;
    @Column(ignore = true)
    private int shareType;
    @Column(ignore = true)
    private MemberType memberType;

    public IMUser(){

    }

    public IMUser(MemberType memberType){
        this.memberType = memberType;
    }

    public IMUser( String userId, String nickname, String avatar){
        this.userId = userId;
        this.nickname= nickname;
        this.avatar = avatar;
    }

    public IMUser(int shareType){
        this.shareType= shareType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isFriends() {
        return friends;
    }

    public void setFriends(boolean friends) {
        this.friends = friends;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Works on the argument, not on this object. The display name is the remark when it is
     * non-empty, else the nickname. Example: remark empty and nickname "Ann" sends "Ann" to the
     * cache; a remark "Boss" would be sent instead.
     */
    public void saveUser(IMUser imUser) {
        DataSupport.deleteAll(IMUser.class, "userId=?", imUser.getUserId());
        imUser.save();
        String name = imUser.getRemark();
        if (TextUtils.isEmpty(name)) {
            name = imUser.getNickname();
        }

        RongIM.getInstance().refreshUserInfoCache(new UserInfo(imUser.getUserId(), name, getAvatar(imUser)));
    }

    /**
     * A null or empty avatar string is replaced by a default generated from the user, so the cache
     * always gets a parsed Uri.
     */
    private Uri getAvatar(IMUser user) {
        String icon;
        if (TextUtils.isEmpty(user.getAvatar())) {
            icon = RongGenerate.generateDefaultAvatar(user);
        } else {
            icon = user.getAvatar();
        }

        return Uri.parse(icon);
    }

}
