/*
 * Wraps the IM group endpoints of IMGroupApi as RxJava Observables. Each request method builds a
 * parameter map that starts with the current user's token from the inherited userManager. It turns
 * the map into a request body through getHttpHelper().getRequestBody, calls the matching API
 * method, and pipes the response through RxUtils.handleResult and then RxUtils.defaultSchedulers.
 * Only the group sync request inserts saveGroupList2Cache between those two steps, so each
 * returned group is also stored through IMGroup.saveGroup.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.im.IMGroupApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;
import com.teldatix.store.view.rongcloud.bean.ImGroupSyncListData;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 操作IM Group的类
 */

public class IMGroupDataRepository extends BaseDataRepository {

    /**
     * The context goes straight to BaseDataRepository; this class keeps no state of its own.
     */
    public IMGroupDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataService) {
        mainDataService.inject(this);
    }

    /**
     * 获取当前用户群列表并保存到本地缓存
     */
    public Observable<ImGroupSyncListData> imGroupSync(String userId) {
        // The token is read when this method is called, not when the Observable is subscribed, so
        // an Observable built before the token changes still sends the old one; the same holds for
        // every request method here.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);

        // Caching sits after handleResult, so it only sees values that come out of that step; if
        // handleResult signals an error, flatMap is skipped and nothing is saved.
        // defaultSchedulers stays last, as on every chain in this class.
        return getHttpHelper().getApi(IMGroupApi.class).imGroupSync(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<ImGroupSyncListData>handleResult())
                .compose(saveGroupList2Cache())
                .compose(RxUtils.<ImGroupSyncListData>defaultSchedulers());
    }

    /**
     * 解散该群
     */
    public Observable<BaseResult> imGroupDismiss(String groupId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);
        params.put("groupId", groupId);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupDismiss(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 创建群
     */
    public Observable<IMGroup> imGroupCreate(String groupName, String avatar, String userId, Integer[] group_user_ids) {
        // The map is Object-valued because userIds is an Integer[] next to the string fields; how
        // the array is encoded is left to getRequestBody.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("groupName", groupName);
        params.put("userId", userId);
        params.put("userIds", group_user_ids);
        params.put("avatar", avatar);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupCreate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMGroup>handleResult())
                .compose(RxUtils.<IMGroup>defaultSchedulers());
    }

    /**
     * 获取群组信息
     */
    public Observable<IMGroup> imGroupGetInfo(String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("groupId", groupId);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupGetInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMGroup>handleResult())
                .compose(RxUtils.<IMGroup>defaultSchedulers());
    }

    /**
     * Sends both groupId and userId and emits a single IMGroup, the same result type as
     * imGroupGetInfo.
     */
    public Observable<IMGroup> imGroupGetList(String groupId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);
        params.put("groupId", groupId);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupGetList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMGroup>handleResult())
                .compose(RxUtils.<IMGroup>defaultSchedulers());
    }


    /**
     * 加入群
     */
    public Observable<BaseResult> imGroupJoin(String groupId, String inviteUserId, Integer[] group_user_ids) {
        // The inviter goes under the key inviteId, and the users to add go as the Integer[] under
        // userIds.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("groupId", groupId);
        params.put("inviteId", inviteUserId);
        params.put("userIds", group_user_ids);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupJoin(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 退出群
     */
    public Observable<BaseResult> imGroupQuit(String groupId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);
        params.put("groupId", groupId);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupQuit(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 踢人
     *
     * @param userId        删人人的用户id
     * @param removeUserIds 被删人的用户id，可以多个
     */
    public Observable<BaseResult> imGroupRemove(String groupId, String userId, Integer[] removeUserIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("userId", userId);
        params.put("groupId", groupId);
        params.put("userIds", removeUserIds);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupRemove(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }


    /**
     * 更新群公告
     */
    public Observable<GroupAnnountcementResult> imGroupUpdateNotice(String groupId, String notice) {
        // The result is typed as GroupAnnountcementResult rather than BaseResult, unlike the other
        // update calls here.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("groupId", groupId);
        params.put("notice", notice);

        return getHttpHelper().getApi(IMGroupApi.class).imGroupUpdateNotice(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<GroupAnnountcementResult>handleResult())
                .compose(RxUtils.<GroupAnnountcementResult>defaultSchedulers());
    }

    /**
     * 更新群信息
     */

    public Observable<BaseResult> imGroupUpdate(String groupId, String userId, String groupName, String groupAvatar) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("groupId", groupId);
        params.put("userId", userId);
        // Name and avatar are optional. StringUtils.isEmpty is true for null and for "", so such
        // values leave the key out instead of sending an empty field. Example: groupName "" and
        // groupAvatar "a.png" send only token, groupId, userId and avatar.
        if (!StringUtils.isEmpty(groupName)) {
            params.put("groupName", groupName);
        }
        if (!StringUtils.isEmpty(groupAvatar)) {
            params.put("avatar", groupAvatar);
        }

        return getHttpHelper().getApi(IMGroupApi.class).imGroupUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<BaseResult>handleResult())
                .compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 将群列表保存到缓存
     */
    public Observable.Transformer<ImGroupSyncListData, ImGroupSyncListData> saveGroupList2Cache() {
        // Returns a transformer that passes each ImGroupSyncListData through unchanged after
        // saving its groups, so it can be composed onto any Observable of that type.
        return new Observable.Transformer<ImGroupSyncListData, ImGroupSyncListData>() {
            @Override
            public Observable<ImGroupSyncListData> call(Observable<ImGroupSyncListData> tObservable) {
                // flatMap with Observable.just yields exactly one output per input, so the save is
                // a side effect of each emitted item and runs on whichever thread emits it.
                return tObservable.flatMap(new Func1<ImGroupSyncListData, Observable<ImGroupSyncListData>>() {
                    @Override
                    public Observable<ImGroupSyncListData> call(ImGroupSyncListData groupListData) {
                        List<IMGroup> groupList = groupListData.getGroupList();
                        // A null group list is skipped and the data still flows on, while an empty
                        // list saves nothing. If saveGroup throws, the operator turns it into an
                        // onError for the subscriber.
                        if(groupList != null){
                            for (IMGroup group : groupList) {
                                IMGroup.saveGroup(group);
                            }
                        }
                        return Observable.just(groupListData);
                    }
                });
            }
        };
    }

}
