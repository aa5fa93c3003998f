/*
 * Wraps the contact-book endpoints of ImContactsApi as Observables: listing contacts, reading one,
 * adding, renaming, deleting, and searching users by phone number. Each method builds a string map
 * holding the current user's token plus its own fields, then sends it as a request body. The
 * result is piped through RxUtils.handleResult and then RxUtils.defaultSchedulers. The token, and
 * for update the current user's id, are read from the inherited userManager at call time, not at
 * subscription.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.im.ImContactsApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.bean.IMUserList;
import com.teldatix.store.view.rongcloud.model.IMUser;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 操作IM User的类
 */

public class IMUserDataRepository extends BaseDataRepository {

    public IMUserDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataService) {
        mainDataService.inject(this);
    }

    /**
     * 通讯录：获取当前用户的通讯录列表
     */
    public Observable<IMGroupUserList> listUser() {
        // Sends nothing but the token. The result type is IMGroupUserList.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());

        return getHttpHelper().getApi(ImContactsApi.class).listUser(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMGroupUserList>handleResult())
                .compose(RxUtils.<IMGroupUserList>defaultSchedulers());
    }

    /**
     * 通讯录：获取通讯录中某个用户的信息
     */

    public Observable<IMUser> getInfo(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        // The contact's id goes under the key userId, the same key that delete and add use.
        params.put("userId", id);

        return getHttpHelper().getApi(ImContactsApi.class).getInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMUser>handleResult())
                .compose(RxUtils.<IMUser>defaultSchedulers());
    }

    /**
     * 通讯录：删除当前用户通讯录中的某个用户
     */
    public Observable<BaseResult> delete(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);

        return getHttpHelper().getApi(ImContactsApi.class).delete(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }


    /**
     * 通讯录：将某个用户添加到当前用户的通讯录中
     *
     * @param nickName 昵称
     */
    public Observable<BaseResult> add(String userId, String nickName) {
        // Calls the API's create method. The nickname is sent under the lowercase key nickname,
        // and a null nickName is stored in the map as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);
        params.put("nickname", nickName);

        return getHttpHelper().getApi(ImContactsApi.class).create(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }


    /**
     * 通讯录：更新当前用户通讯录中某个用户的昵称
     *
     * @param comractId 通讯录中的联系人id
     * @param nickName  更新后的用户昵称
     */
    public Observable<BaseResult> update(String comractId, String nickName) {
        // The contact id is sent under userId and the caller's own id under currentUserId. Since
        // update takes a string, the same key carries a different value here than in getInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", comractId);
        params.put("nickname", nickName);
        // String concatenation turns the id into text, for example an id of 42 becomes "42".
        params.put("currentUserId", "" + userManager.getUser().getId());

        return getHttpHelper().getApi(ImContactsApi.class).update(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }


    /**
     * 通过对方手机号码查询用户
     *
     * @param mobile 对方的手机号码
     */
    public Observable<IMUserList> listUserBySearch(String mobile) {
        // The number is sent under the key phone as given, without formatting or validation. The
        // result is the list type IMUserList, not a single IMUser.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("phone", mobile);

        return getHttpHelper().getApi(ImContactsApi.class).listUserBySearch(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMUserList>handleResult())
                .compose(RxUtils.<IMUserList>defaultSchedulers());
    }

}
