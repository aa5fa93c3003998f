package com.teldatix.store.view.home.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.DiyRadioButton;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.message.fragment.FragmentBooking;
import com.teldatix.store.view.message.fragment.FragmentNotice;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.UserShop;
import com.blankj.utilcode.util.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

public class FragmentMessage extends BaseFragment {

  /**
   * Tab numbering shared by updateFragement and switchFragement: 0 booking, 1 conversations, 2
   * notices.
   */
  public static final int ITEM_INDEX_1 = 0;
  public static final int ITEM_INDEX_2 = 1;
  public static final int ITEM_INDEX_3 = 2;

  @BindView(R.id.rg_message_tab) public RadioGroup rg_message_tab;
  @BindView(R.id.rb_booking) public DiyRadioButton rb_booking;//预约
  @BindView(R.id.rb_im) public DiyRadioButton rb_im;//会话
  @BindView(R.id.rb_notice) public DiyRadioButton rb_notice;//通知

  /**
   * -1 means no tab is shown yet; updateFragement treats it as tab 0.
   */
  public int mCurrentFragmentIndex = -1;
  private int lastSelectedPosition = 0;

  /**
   * This is the activity's manager, so the child tags below share the activity's tag namespace.
   */
  private FragmentManager fragmentManager;
  private Fragment mCurrentFragement;
  private FragmentBooking mFragmentBooking;
  private ConversationListFragment mConversationListFragmentEx;
  private FragmentNotice mFragmentNotice;

  /**
   * Kept as a field because the getTabN helpers add to or show on the transaction opened in
   * updateFragement.
   */
  private FragmentTransaction transaction;

  @Inject EventPosterHelper eventBus;

  @Inject UserManager userManager;

  @Override protected void injectDagger(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getContentResource() {
    return R.layout.fragment_message;
  }

  @Override protected void initView(View childView) {
    // Paired with unRegister in onDestroy.
    eventBus.register(this);
    fragmentManager = getActivity().getSupportFragmentManager();
    updateFragement(mCurrentFragmentIndex);
    initConversationList();
  }

  private void initConversationList() {
    // Unread counts from private and customer-service conversations are reposted as an
    // EVENT_RONGYUN_UNREAD_MESSAGE tag.
    RongIM.getInstance()
        .addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
              @Override public void onCountChanged(int count) {

                eventBus.postEventSafely(new MessageTag("EVENT_RONGYUN_UNREAD_MESSAGE", count));
              }
            }, Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.CUSTOMER_SERVICE);
  }

  @Override protected void initListener() {

    rb_booking.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        // Tapping the already-checked tab does nothing. The fragment switch itself happens in the
        // group's checked-change listener.
        if (!rb_booking.isChecked()) {
          rb_booking.setChecked(true);
          rb_im.setChecked(false);
          rb_notice.setChecked(false);
        }
      }
    });

    rb_im.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        if (!rb_im.isChecked()) {
          rb_im.setChecked(true);
          rb_booking.setChecked(false);
          rb_notice.setChecked(false);
        }
      }
    });

    rb_notice.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        if (!rb_notice.isChecked()) {
          rb_notice.setChecked(true);
          rb_im.setChecked(false);
          rb_booking.setChecked(false);
        }
      }
    });

    rg_message_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        switch (checkedId) {
          case R.id.rb_booking:
            lastSelectedPosition = ITEM_INDEX_1;
            updateFragement(lastSelectedPosition);
            break;
          case R.id.rb_im:
            lastSelectedPosition = ITEM_INDEX_2;
            updateFragement(lastSelectedPosition);
            break;
          case R.id.rb_notice:
            lastSelectedPosition = ITEM_INDEX_3;
            updateFragement(lastSelectedPosition);
            break;
          default:
            break;
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    eventBus.unRegister(this);
  }

  @Override public void lazyLoadData() {
    updateData();
  }

  /**
   * Only the booking and notice tabs that already exist are reloaded. The conversation list is
   * not.
   */
  public void updateData() {
    if (mFragmentBooking != null) {
      mFragmentBooking.lazyLoadData();
    }
    if (mFragmentNotice != null) {
      mFragmentNotice.lazyLoadData();
    }
  }

  public void switchFragement(int index) {
    // Indices other than 0 to 2 are ignored, and so is any call made before views are bound.
    if (rg_message_tab != null) {
      if (index == 0) {
        rg_message_tab.check(R.id.rb_booking);
      } else if (index == 1) {
        rg_message_tab.check(R.id.rb_im);
      } else if (index == 2) {
        rg_message_tab.check(R.id.rb_notice);
      }
    }
  }

  private void updateFragement(int index) {
    if (index == -1) {
      index = 0;
    }
    // Repeating the current tab is a no-op, except for the notice tab, which is hidden and shown
    // again.
    if (index != 2 && index == mCurrentFragmentIndex) {
      return;
    }

    // Opening conversations without a user sends the user to login. It returns before any
    // transaction, so the current tab and index stay unchanged.
    if (index == 1 && userManager.getUser() == null) {

      ToastUtils.showShort(R.string.rc_login_failed);

      Intent intent = new Intent(mContext, LoginActivity.class);
      mContext.startActivity(intent);
      return;
    }

    // Must be opened before the getTabN calls, which work on this transaction.
    transaction = fragmentManager.beginTransaction();
    if (mCurrentFragement != null) {
      transaction.hide(mCurrentFragement);
    }
    Fragment fragment = null;
    switch (index) {
      case 0:
        fragment = getTab1Fragment();
        break;
      case 1:
        fragment = getTab2Fragment();
        break;
      case 2:
        fragment = getTab3Fragment();
        break;
      default:
        break;
    }
    // This still commits after the state is saved. The change may then be lost if the activity is
    // restored.
    transaction.commitAllowingStateLoss();
    mCurrentFragement = fragment;
    mCurrentFragmentIndex = index;
  }

  private Fragment getTab1Fragment() {
    if (mFragmentBooking == null) {

      // drop a leftover fragment with the same tag before adding a new one
      Fragment f = fragmentManager.findFragmentByTag("mFragmentBooking");
      if (f != mFragmentBooking) {
        transaction.remove(f);
      }
      mFragmentBooking = new FragmentBooking();
      mFragmentBooking.setFragmentVisible(true);
      transaction.add(R.id.message_frame, mFragmentBooking, "mFragmentBooking");
    } else {
      transaction.show(mFragmentBooking);
    }
    return mFragmentBooking;
  }

  private Fragment getTab2Fragment() {
    if (mConversationListFragmentEx == null) {

      // drop a leftover fragment with the same tag before adding a new one
      Fragment f = fragmentManager.findFragmentByTag("mConversationListFragmentEx");
      if (f != mConversationListFragmentEx) {
        transaction.remove(f);
      }
      mConversationListFragmentEx = new ConversationListFragment();
      transaction.add(R.id.message_frame, mConversationListFragmentEx,
          "mConversationListFragmentEx");
    } else {
      transaction.show(mConversationListFragmentEx);
    }
    // Runs every time the tab is shown, not only when it is created.
    RongIMMamager.setUri(mConversationListFragmentEx);

    return mConversationListFragmentEx;
  }

  private Fragment getTab3Fragment() {
    if (mFragmentNotice == null) {

      // drop a leftover fragment with the same tag before adding a new one
      Fragment f = fragmentManager.findFragmentByTag("mFragmentNotice");
      if (f != mFragmentNotice) {
        transaction.remove(f);
      }
      mFragmentNotice = new FragmentNotice();
      mFragmentNotice.setFragmentVisible(true);
      transaction.add(R.id.message_frame, mFragmentNotice, "mFragmentNotice");
    } else {
      transaction.show(mFragmentNotice);
    }
    return mFragmentNotice;
  }

  public void onEventMainThread(MessageTag event) {
    // Only this tag is handled; the dot shows when either the system or the order unread count is
    // non-zero.
    if (event.tagStr.equals("EVENT_NOTICE_MESSAGE")) {

      UserShop userShop = userManager.getCurUserShop();
      int sysCount = userShop.getUnreadSysMsgCount();
      int orderCount = userShop.getUnreadOrderMsgCount();

      LogUtils.iTag("vita", "EVENT_NOTICE_MESSAGE  sysCount= " + sysCount + " orderCount = " + orderCount);
      if (sysCount == 0 && orderCount == 0 ) {
        rb_notice.setShowSmallDot(false, 14, 11);
      } else {
        rb_notice.setShowSmallDot(true, 14, 11);
      }
    }
  }
}
