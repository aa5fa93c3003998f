/*
 * Builds Umeng share cards from app records and shows the share dialog. The getShare* factories
 * turn goods, designer, staff, advertisement and shop data into a Share bean holding a title,
 * description, link, icon URL and fallback drawable resource. The share methods turn a Share into
 * a UMWeb card: they either open Umeng's four-platform panel or send straight to one platform.
 * showShareDialog inflates a bottom sheet whose buttons call the per-platform methods with one
 * toast listener, copy the link, and, for a signed-in user, list stored IM contacts through
 * shareIMUser, which can open a RongIM private chat carrying the ShopInfo.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.config.App;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.base.bean.Share;
import com.teldatix.store.view.base.bean.SysConfig;
import com.teldatix.store.view.rongcloud.activity.SelectUserFromContactsActivity;
import com.teldatix.store.view.rongcloud.adapter.ShareIMUserAdapter;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.staff.bean.DesignerInfo;
import com.teldatix.store.view.staff.vo.StaffShareVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    /**
     * 分享
     *
     * @param mActivity
     * @param share
     */
    public static void share(Activity mActivity, Share share) {
        // Default callback: results, failures and cancels each show a toast, failures also log the
        // throwable's message, and onStart does nothing.
        share(mActivity, share, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShort("分享失败");
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort("取消分享");
            }
        });
    }

    /**
     * 分享
     *
     * @param mActivity
     * @param share
     */
    public static void share(Activity mActivity, Share share, UMShareListener ushareListener) {
        //封面
        UMImage cover;
        // TextUtils.isEmpty is true for null as well as "", so a missing icon URL falls back to
        // the bundled drawable id; getShareStaff never sets an icon, so its cards always take this
        // branch.
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        // The card carries the link as the target page, with title, thumbnail and description
        // shown in the preview; the same six-step build is repeated in every share method below.
        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        // setDisplayList plus open() shows Umeng's selection panel limited to Weibo, QQ, WeChat
        // and WeChat Moments; the listener fires for whichever target the user picks.
        new ShareAction(mActivity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(ushareListener)
                .open();

    }

    /**
     * Unlike share, this skips the panel: setPlatform followed by share() sends straight to the
     * given platform, and the caller cannot supply a listener because a fixed toast listener is
     * built inline.
     */
    public static void share2Platform(Activity mActivity, SHARE_MEDIA platform, Share share) {
        //封面
        UMImage cover;
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                })
                .share();
    }

    /**
     * Sends directly to QQ with a caller-supplied listener; shareSina, shareWeinxin and
     * shareWeinxinCircle are identical apart from the SHARE_MEDIA constant, and showShareDialog
     * calls all four.
     */
    public static void shareQQ(Activity mActivity, Share share, UMShareListener ushareListener) {
        UMImage cover;
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(ushareListener)
                .share();

    }

    public static void shareSina(Activity mActivity, Share share, UMShareListener ushareListener) {
        UMImage cover;
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(ushareListener)
                .share();

    }

    public static void shareWeinxin(Activity mActivity, Share share, UMShareListener ushareListener) {
        UMImage cover;
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(ushareListener)
                .share();
    }

    public static void shareWeinxinCircle(Activity mActivity, Share share, UMShareListener ushareListener) {
        UMImage cover;
        if (TextUtils.isEmpty(share.getIcon())) {
            cover = new UMImage(mActivity, share.getImageRes());// 资源文件
        } else {
            cover = new UMImage(mActivity, share.getIcon());
        }

        UMWeb web = new UMWeb(share.getLink());
        web.setTitle(share.getTitle());//标题
        web.setThumb(cover);  //缩略图
        web.setDescription(share.getDesc());//描述

        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(ushareListener)
                .share();
    }


    /**
     * Goods card: goods name as title, a fixed description string, and the goods cover image as
     * the icon.
     */
    public static Share getShareGoods(GoodsInfo info, String weburl) {
        UserManager userModel = UserManager.getInstance();
        Share share = new Share();
        share.setTitle(info.getGoodsName());
        share.setDesc(App.getContext().getString(R.string.share_goods));
        // A null or empty weburl falls back to the goods URL string resource, so callers may pass
        // null to use the default.
        String urlPrefix = TextUtils.isEmpty(weburl) ? App.getContext().getString(R.string.share_details_goods_url) : weburl;
        // Query parameters are appended with plain concatenation and no encoding; for example
        // prefix P, id 7 and shop token T give P?id=7&token=T.
        share.setLink(urlPrefix + "?id=" + info.getId() + "&token=" + userModel.getShopToken());
        share.setIcon(info.getGoodsCover());
        share.setImageRes(R.mipmap.ic_launcher);
        return share;
    }

    /**
     * Designer card: nickname as title and avatar as icon, built the same way as goods but without
     * a token.
     */
    public static Share getShareDesginer(DesignerInfo userInfo, String weburl) {
        Share share = new Share();
        share.setTitle(userInfo.getNickname());
        share.setDesc(App.getContext().getString(R.string.share_designer));
        String urlPrefix = TextUtils.isEmpty(weburl) ? App.getContext().getString(R.string.share_details_designer_url) : weburl;
        // The id is appended directly with no separator, so the prefix, whether passed in or from
        // the resource, must already end where the id belongs.
        share.setLink(urlPrefix + userInfo.getId());
        share.setIcon(userInfo.getAvatar());
        share.setImageRes(R.mipmap.ic_launcher);
        return share;
    }

    /**
     * Staff card: title and description are formatted from string resources with placeholders
     * filled by nickname, merchant name and job title.
     */
    public static Share getShareStaff(StaffShareVo staffInfo) {
        Share share = new Share();
        share.setTitle(App.getContext().getString(R.string.share_staff_title, staffInfo.getNickName(), staffInfo.getMerchantName()));
        share.setDesc(App.getContext().getString(R.string.share_staff, staffInfo.getNickName(), staffInfo.getJob()));
        // The link comes from the staff record unchanged, and with no icon set the cover is always
        // the drawable id from getImgLogo.
        share.setLink(staffInfo.getShareUrl());
        share.setImageRes(staffInfo.getImgLogo());
        return share;
    }

    /**
     * Returns null when the advertisement is null or has no external URL, so callers must check
     * the result before sharing.
     */
    public static Share getShareAdvertise(Advertise vo) {
        if (vo == null) return null;
        Share share = new Share();
        share.setTitle(vo.getShareTitle());
        share.setDesc(vo.getShareDescription());
        String weburl = vo.getExternalUrl();
        // Title and description are set before this check, but the Share is discarded when the URL
        // is empty.
        if (StringUtil.isEmpty(weburl)) {
            return null;
        }
        share.setLink(weburl);
        share.setIcon(vo.getShareIcon());
        share.setImageRes(R.mipmap.ic_launcher);
        return share;
    }

    public static Share getShareShop(ShopInfo info) {
        Share share = new Share();
        share.setTitle(info.getMerchantName());
        share.setDesc(App.getContext().getString(R.string.share_shop));
        // The shop link base comes from the system config entry under "share" / "merchant.new";
        // when that is empty the string resource is used, and the shop id is appended directly.
        String weburl = SysConfig.getUrl("share", "merchant.new");
        if (TextUtils.isEmpty(weburl)) {
            weburl = App.getContext().getString(R.string.share_details_shop_url);
        }
        share.setLink(weburl + info.getId());
        share.setIcon(info.getLogo());
        share.setImageRes(R.mipmap.ic_launcher);
        return share;
    }

    /**
     * The dialog is shown first and its buttons are wired afterwards. Only the cancel button and
     * the add-friends entry dismiss it, so it stays open after a platform share or a copy.
     */
    public static void showShareDialog(Activity mActivity, Share share, ShopInfo shopInfo) {
        View shareView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);
        TextView txtCopy = shareView.findViewById(R.id.txt_copy);
        TextView txtWechat = shareView.findViewById(R.id.txt_wechat);
        TextView txtFriends = shareView.findViewById(R.id.txt_friends);
        TextView txtQq = shareView.findViewById(R.id.txt_qq);
        TextView txtWeibo = shareView.findViewById(R.id.txt_weibo);
        // Hidden or shown only by the login check at the end; otherwise its visibility comes from
        // the layout.
        final RecyclerView recyclerView = (RecyclerView) shareView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        Button btnCancel = (Button) shareView.findViewById(R.id.btn_cancel);

        final DialogPlus dialog = DialogPlus.newDialog(mActivity)
                .setGravity(Gravity.BOTTOM)
                .setContentHolder(new ViewHolder(shareView))
                .setBackgroundColorResId(R.color.transparent).create();
        dialog.show();
        // A single listener is shared by the four platform buttons, giving them the same toast
        // feedback as the default share method.
        final UMShareListener ushareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShort("分享失败");
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort("取消分享");
            }
        };
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWeinxin(mActivity, share, ushareListener);
            }
        });
        txtFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWeinxinCircle(mActivity, share, ushareListener);
            }
        });
        txtQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQQ(mActivity, share, ushareListener);
            }
        });
        txtWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareSina(mActivity, share, ushareListener);
            }
        });
        txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the link is copied, not the title or description.
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(share.getLink());
                ToastUtils.showShort("连接已复制到剪贴板，快去分享给好友吧~");
            }
        });
        // The contact strip needs both a user object and a non-empty user token; a signed-out user
        // sees only the platform buttons.
        if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            recyclerView.setVisibility(View.VISIBLE);
            // Reads every stored IMUser record; shareIMUser trims the list and adds action
            // entries.
            List<IMUser> users = IMUser.findAll(IMUser.class);
            shareIMUser(mActivity, dialog, recyclerView, users, shopInfo);
        }
    }

    /**
     * Fills the horizontal contact strip. Null or empty input gives one entry built from
     * IMUser(0). One to four contacts are shown as given with no extra entry. Five or more are cut
     * to the first four followed by IMUser(1), so six contacts give five items.
     */
    public static void shareIMUser(final Activity mActivity, final DialogPlus dialog, final RecyclerView recyclerView, List<IMUser> users, final ShopInfo shopInfo) {
        List<IMUser> imUserList;
        if (users == null || (users != null && users.size() == 0)) {
            imUserList = new ArrayList<>();
            imUserList.add(new IMUser(0));
        } else if (users.size() > 4) {
            imUserList = users.subList(0, 4);
            imUserList.add(new IMUser(1));
        } else {
            imUserList = users;
        }
        final ShareIMUserAdapter imUserAdapter = new ShareIMUserAdapter(imUserList);
        recyclerView.setAdapter(imUserAdapter);
        // Uses a child-click listener, so it reacts to clicks on child views the adapter registers
        // rather than on the whole row.
        imUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An item without a user id is treated as an action entry rather than a real
                // contact.
                IMUser item = (IMUser) imUserAdapter.getItem(position);
                if (TextUtils.isEmpty(item.getUserId())) {
                    // Share type 1 opens the contact picker with type 1 and the shop under the
                    // same "ShopInfo.key" extra used for conversations; the dialog stays open
                    // behind it.
                    if (item.getShareType() == 1) {
                        Intent intent = new Intent(mActivity, SelectUserFromContactsActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("ShopInfo.key", shopInfo);
                        mActivity.startActivity(intent);
                    } else {
                        // Any other action entry goes to the add-friends screen and closes the
                        // dialog.
                        SkipHelpUtils.go2AddFriends(mActivity);
                        dialog.dismiss();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ShopInfo.key", shopInfo);
                    // A real contact opens a RongIM private conversation titled with the remark,
                    // or with the nickname only when the remark is null (an empty remark is still
                    // used), passing the shop in the bundle under "ShopInfo.key".
                    RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.PRIVATE, item.getUserId(), item.getRemark() != null ? item.getRemark() : item.getNickname(), bundle);
                }
            }
        });
    }
}
