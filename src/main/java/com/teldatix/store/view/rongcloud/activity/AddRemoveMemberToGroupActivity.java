/*
 * Shows a list of users grouped by initial letter and lets the user pick some of them. On confirm
 * it creates a group, adds the picked users to an existing group or removes them, depending on the
 * GroupOperateType in the intent. For JOIN and CREATE the list comes from the contacts presenter
 * through listUserSuccess. For REMOVE it is built locally from the IMGroup's member list. Both
 * paths go through filterData, which tags, filters and hands the users to the adapter. Group
 * creation is asynchronous: avatars are downloaded, passed to RongCloudUtils.createGroupAvatar and
 * uploaded, and only the upload callback sends the create request, using the ids stored earlier in
 * createGroupUserIdsArray.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.im.IMFinishEvent;
import com.teldatix.store.common.event.im.IMUserEvent;
import com.teldatix.store.customview.sort.CharacterParser;
import com.teldatix.store.customview.sort.PinyinComparator;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.GroupOperateType;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.adapter.SelectSortIMUserAdapter;
import com.teldatix.store.view.rongcloud.bean.IMGroupUser;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.presenter.AddRemoveMemberToGroupPresenter;
import com.teldatix.store.view.rongcloud.presenter.GroupBaseInfoPresenter;
import com.teldatix.store.view.rongcloud.presenter.IMContactsPresenter;
import com.teldatix.store.view.rongcloud.view.AddRemoveMemberToGroupView;
import com.teldatix.store.view.rongcloud.view.GroupBaseInfoView;
import com.teldatix.store.view.rongcloud.view.IMContactsView;
import com.teldatix.store.view.user.bean.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.SideBar;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {GroupBaseInfoPresenter.class,AddRemoveMemberToGroupPresenter.class,IMContactsPresenter.class})
public class AddRemoveMemberToGroupActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, IMContactsView,GroupBaseInfoView,AddRemoveMemberToGroupView{
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.rc_contacts)
    RecyclerView recyclerView;
    @BindView(R.id.show_no_friends)
    TextView showNoFriends;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    // Read from the intent; it picks the title, the data source and what the right-hand button
    // does. When it is null, no list is loaded and the button does nothing.
    private GroupOperateType groupOperateType;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SelectSortIMUserAdapter adapter;
    // Backing list for the adapter; filterData clears and refills this same instance and passes it
    // to setNewData.
    private List<IMUser> list= new ArrayList<>();

    // Existing group members keyed by numeric user id; in JOIN mode filterData uses it to hide
    // users already in the group.
    private Map<Integer,IMUser> memberMap = new HashMap<>();
    private StickyRecyclerHeadersDecoration headersDecor;
    private IMGroup imGroup;
    // Current user's id, excluded from the lists and sent as the operating user or owner in every
    // presenter request.
    private int userId;

    @Inject
    UserManager userManager;

    @PresenterVariable
    GroupBaseInfoPresenter groupBaseInfoPresenter;

    @PresenterVariable
    IMContactsPresenter imContactsPresenter;

    @PresenterVariable
    AddRemoveMemberToGroupPresenter addRemoveMemberToGroupPresenter;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject((AddRemoveMemberToGroupActivity) this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_add_member_to_group;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // When the extra is absent, imGroup stays null and memberMap stays empty.
        imGroup = getIntent().getParcelableExtra("IMGroup.key");
        userId = userManager.getUser().getId();
        groupOperateType = (GroupOperateType) getIntent().getSerializableExtra("groupOperateType");
        txtRight.setText("确定");
        txtRight.setVisibility(View.VISIBLE);
        adapter = new SelectSortIMUserAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);

        // Selection is stored on the IMUser objects themselves, so the action methods later read
        // isSelect straight from adapter.getData().
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMUser imUser = (IMUser) adapter.getItem(position);
                imUser.setSelect(!imUser.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        if(imGroup != null){
            List<IMUser> imUserList = imGroup.getMemberList();
            for (IMUser imUser:imUserList){
                // User ids are strings here and are parsed to int keys; a non-numeric id throws
                // NumberFormatException.
                memberMap.put(Integer.parseInt(imUser.getUserId()), imUser);
            }
        }

        if(groupOperateType != null){
            if(groupOperateType == GroupOperateType.JOIN){
                setTitle(getString(R.string.select_group_member));
                loadContactsListData();
            }else if(groupOperateType == GroupOperateType.REMOVE){
                setTitle(getString(R.string.remove_group_member));
                loadGroupMemberListData();
            }else if(groupOperateType == GroupOperateType.CREATE){
                setTitle(getString(R.string.add_group_member));
                loadContactsListData();
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst ignores further taps within one second of the first, so a quick double tap
        // cannot run an action twice.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                finish();
            }
        });

        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {

                if(groupOperateType == GroupOperateType.JOIN){
                    joinMember2Group();
                }else if(groupOperateType == GroupOperateType.REMOVE){
                  removeMember2Group();
                }else if(groupOperateType == GroupOperateType.CREATE){
                  createGroup();
                }

            }
        });

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // The adapter maps the touched letter to the first row with that initial; -1
                    // means no row has it, and the list is not scrolled.
                    int pos = adapter.getPositionForSection(s.charAt(0));
                    if (pos != -1) {
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        mLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                }
            }
        });

    }

    // Groups the current group's members by the uppercase first letter of their nickname's
    // spelling, skipping the current user and users with an empty nickname. It expects imGroup to
    // be set. Copies of each user are made, so selection flags never touch the objects held by
    // imGroup.
    private void loadGroupMemberListData(){
        characterParser = CharacterParser.getInstance();
        List<IMUser> imUserList = imGroup.getMemberList();
        if(imUserList != null && imUserList.size() > 0 ){
            // Keys compare as plain strings, so groups come out alphabetically; for example,
            // nicknames spelled "wang" and "li" give the keys "L" then "W".
            TreeMap<String, List<IMUser>> map  = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            for (IMUser imUser:imUserList){
                if(Integer.parseInt(imUser.getUserId()) != userId){
                    if(!TextUtils.isEmpty(imUser.getNickname())){
                        String pinyin = characterParser.getSelling(imUser.getNickname());
                        String s = pinyin.toUpperCase().substring(0, 1).toUpperCase();
                        IMUser imUser1 = new IMUser();
                        imUser1.setUserId(imUser.getUserId());
                        imUser1.setNickname(imUser.getNickname());
                        imUser1.setAvatar(imUser.getAvatar());
                        if(map.containsKey(s)){
                            map.get(s).add(imUser1);
                        }else {
                            List<IMUser> imuserList = new ArrayList<>();
                            imuserList.add(imUser1);
                            map.put(s,imuserList);
                        }
                    }
                }
            }
            List<IMGroupUser> imGroupUsers=new ArrayList<>();
            // Each letter bucket becomes one IMGroupUser holding the initial and its users, the
            // same shape the contacts presenter returns.
            for (Map.Entry map1 : map.entrySet()) {
                IMGroupUser  users= new IMGroupUser();
                users.setInitial((String) map1.getKey());
                users.setList((List<IMUser>) map1.getValue());
                imGroupUsers.add(users);
            }

            filterData(imGroupUsers);
        }
    }

    private void loadContactsListData(){
        imContactsPresenter.listUser();
    }

    // Flattens the grouped users into list and stamps each user with its group's initial so the
    // sticky headers and the side bar can find it. With no groups, it shows the empty-state text
    // and hides the list instead.
    private void filterData(List<IMGroupUser> imGroupUsers){
        list.clear();
        if (imGroupUsers.size() > 0) {
            for (IMGroupUser imGroupUser : imGroupUsers) {
                for (IMUser imUser : imGroupUser.getList()) {
                    imUser.setInitial(imGroupUser.getInitial());
                    // JOIN hides anyone already in memberMap; the other modes only hide the
                    // current user. For example, with memberMap ids {2, 5} and contacts 2, 3, 5,
                    // JOIN lists only user 3.
                    if(groupOperateType == GroupOperateType.JOIN){
                       if(!memberMap.containsKey(Integer.parseInt(imUser.getUserId()))){
                           list.add(imUser);
                       }
                    }else {
                        if(Integer.parseInt(imUser.getUserId()) != userId){
                            list.add(imUser);
                        }
                    }
                }

            }
            adapter.setNewData(list);
        }else {
            showNoFriends.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 监听添加好友及好友信息更新事件
     */
    @Subscribe
    public void onEventMainThread(IMUserEvent event) {
        // Asks the contacts presenter again; the result comes back through listUserSuccess and
        // filterData.
        loadContactsListData();
    }

    // Sends an empty group name, the uploaded avatar URL and the owner id. It relies on
    // createGroup having filled createGroupUserIdsArray first.
    private void createGroupRequest(String avator) {
        addRemoveMemberToGroupPresenter.imGroupCreate("", avator,String.valueOf(userId),createGroupUserIdsArray);

    }

    // tempBitmapCount is how many member avatars are expected, and atomicInteger counts member
    // downloads that have reported back; when the two are equal, the group avatar is built.
    private int tempBitmapCount=0;
    private AtomicInteger atomicInteger = new AtomicInteger();

    private List<Bitmap> tempBitmapList = new ArrayList<>();
    // Resets the shared download state, then downloads the owner's avatar first. Only inside that
    // callback does it start one download per member, so the owner's bitmap is always first in
    // tempBitmapList.
    private void createGroupAvatar(final List<IMUser> userList1) {
        User userInfo = userManager.getUser();
        tempBitmapList.clear();
        tempBitmapCount=0;
        atomicInteger.set(0);

        GlideUitls.syncDownload(this, userInfo.getAvatar(), new GlideUitls.ImageLoadingListener() {
            @Override
            public void downloadImage(Bitmap loadedImage) {
                // If the owner's avatar cannot be downloaded, a bitmap is loaded synchronously
                // from the URI that RongCloudUtils derives for the owner.
                if (loadedImage == null) {
                    String avatarfilePath = RongCloudUtils.getAvatarUri(new IMUser(String.valueOf(userInfo.getId()), userInfo.getNickname(), userInfo.getAvatar()));
                    loadedImage = ImageLoader.getInstance().loadImageSync(avatarfilePath);
                }
                tempBitmapList.add(loadedImage);

                // the group avatar shows the owner plus at most eight members
                List<IMUser> tempUsers = new ArrayList<>();
                // For example, 12 selected users give the first 8, and 5 give all 5. The count is
                // set before any member download starts, so the listener compares against the
                // right number.
                if (userList1.size() < 9) {
                    tempUsers.addAll(userList1);
                } else {
                    tempUsers = userList1.subList(0, 8);
                }
                tempBitmapCount=tempUsers.size();
                for (IMUser user : tempUsers) {
                    if (!TextUtils.isEmpty(user.getAvatar())) {
                        GlideUitls.syncDownload(getActivity(), user.getAvatar(), imageLoadingListener);
                    } else {
                        // Members without an avatar URL use the URI that RongCloudUtils derives
                        // for them.
                        String avatarfilePath = RongCloudUtils.getAvatarUri(user);
                        GlideUitls.syncDownload(getActivity(), avatarfilePath, imageLoadingListener);
                    }
                }
            }
        });
    }

    // Ids of the selected users, filled by createGroup and read later by createGroupRequest after
    // the avatar upload.
    private Integer createGroupUserIdsArray[];
    // With one selected user, it opens a private conversation with that user and closes the screen
    // instead of creating a group. With two or more, it shows loading, stores their ids and starts
    // the avatar step. With none, it shows a toast.
    private void createGroup() {
        List<IMUser> userList =  adapter.getData();
        List<IMUser> userList1 =  new ArrayList<>();
        for (IMUser user : userList){
            if(user.isSelect()){
                userList1.add(user);
            }
        }

        if(userList1.size() > 0){
            if(userList1.size() == 1){
                IMUser imUser = null;
                for (IMUser user : userList){
                    if(user.getUserId().equals(userList1.get(0).getUserId())){
                      imUser = user;
                        break;
                    }
                }
                if(imUser != null){
                    SkipHelpUtils.startConversation(this.getActivity(),imUser.getUserId(),imUser.getNickname(),imUser.getAvatar());
                    finish();
                }
            }else {
                // The loading indicator stays until the create request's progress callbacks hide
                // it, or until uploadFaild hides it and closes the screen.
                showLoading();
                createGroupUserIdsArray=new Integer[userList1.size()];
                for (int i = 0; i < userList1.size(); i++) {
                    createGroupUserIdsArray[i]=Integer.parseInt(userList1.get(i).getUserId());
                }
                createGroupAvatar(userList1);
            }
        }else {
            ToastUtils.showShort(R.string.select_friend);
        }

    }

    // Collects the ids of the selected users and asks the presenter to add them to imGroup as the
    // current user; with none selected, only a toast is shown.
    private void joinMember2Group(){
        List<IMUser> userList =  adapter.getData();
        List<Integer> userList1 =  new ArrayList<>();
        for (IMUser user : userList){
            if(user.isSelect()){
                userList1.add(Integer.parseInt(user.getUserId()));
            }
        }

        if(userList1.size() > 0){
            addRemoveMemberToGroupPresenter.imGroupJoin(String.valueOf(imGroup.getGroupId()),String.valueOf(userId),userList1.toArray(new Integer[0]));
        }else {
            ToastUtils.showShort(R.string.least_one_friend);
        }
    }

    // Same as joinMember2Group, but the selected ids are sent as members to remove.
    private void removeMember2Group(){
        List<IMUser> userList =  adapter.getData();
        List<Integer> userList1 =  new ArrayList<>();
        for (IMUser user : userList){
            if(user.isSelect()){
                userList1.add(Integer.parseInt(user.getUserId()));
            }
        }

        if(userList1.size() > 0){
            addRemoveMemberToGroupPresenter.imGroupRemove(String.valueOf(imGroup.getGroupId()),String.valueOf(userId),userList1.toArray(new Integer[0]));
        }else {
            ToastUtils.showShort(R.string.least_one_friend);
        }
    }

    // Sends the group's own avatar value to the group-info presenter on behalf of the current
    // user.
    private void updateGroupInfo(IMGroup imGroup) {
        groupBaseInfoPresenter.imGroupUpdateAvatar(imGroup, String.valueOf(userId), imGroup.getAvatar());

    }

    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int flag) {
        if (groupOperateType == GroupOperateType.CREATE) {
            createGroupRequest(photoUrl);
        }

    }

    @Override
    public void uploadFaild(int i) {
        hideLoading();
        finish();
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

    }

    @Override
    public void showUploadProgressRate(int i, String s, double v) {

    }

    private int finishGroupMemeberNumber=0;

    // Shared by every member download. Null bitmaps are not added but are still counted, so the
    // avatar is built once all downloads have reported. For example, with 3 members and one
    // failure, the count reaches 3 and the list holds the owner plus 2 images.
    GlideUitls.ImageLoadingListener imageLoadingListener = new GlideUitls.ImageLoadingListener() {
        @Override
        public void downloadImage(Bitmap loadedImage) {
            if (loadedImage != null) {
                tempBitmapList.add(loadedImage);
            }
            if (tempBitmapCount == atomicInteger.incrementAndGet()) {
                // The finished avatar's path is uploaded with flag 0, and the result comes back
                // through uploadImageSuccess or uploadFaild.
                RongCloudUtils.createGroupAvatar(getActivity(), tempBitmapList, new RongCloudUtils.UploadQiNiuListener() {
                    @Override
                    public void upload(String photoPath) {
                        photoUpLoad.uploadToken(photoPath,0,AddRemoveMemberToGroupActivity.this);
                    }
                });
            }
        }
    };

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading("请稍后...");
        } else {
            hideLoading();
        }
    }

    @Override
    public void listUserSuccess(IMGroupUserList imGroupUserList) {
        if(imGroupUserList != null && imGroupUserList.getContactsUserList() != null){
           filterData(imGroupUserList.getContactsUserList());
        }
    }

    @Override
    public void imGroupCreateSuccess(IMGroup imGroup) {
        IMGroup.saveGroup(imGroup);
        this.imGroup = imGroup;
        Group group=new Group(String.valueOf(this.imGroup.getGroupId()),this.imGroup.getGroupName(),Uri.parse(this.imGroup.getAvatar()));
        RongIM.getInstance().refreshGroupInfoCache(group);
        SkipHelpUtils.startGroupConversation(this, String.valueOf(imGroup.getGroupId()),imGroup.getGroupName());
        eventBus.postEventSafely(new IMFinishEvent());
        finish();
    }

    @Override
    public void imGroupJoinSuccess(BaseResult baseResult) {
        finish();
    }

    @Override
    public void imGroupRemoveSuccess(BaseResult baseResult) {
        finish();
    }

    @Override
    public void imGroupUpdateSuccess(BaseResult baseResult) {
        Group group=new Group(String.valueOf(this.imGroup.getGroupId()),this.imGroup.getGroupName(),Uri.parse(this.imGroup.getAvatar()));
        RongIM.getInstance().refreshGroupInfoCache(group);
    }
}
