/*
 * Activity-scoped Dagger graph whose overloaded inject methods set @Inject fields on screens,
 * fragments and one rongcloud helper. Its bindings come from ActivityModule plus whatever
 * ApplicationComponent exposes through its provision methods. DaggerFragment reaches it through
 * the host DaggerActivity's activityComponent(), so a fragment is injected from its activity's
 * component. Dagger picks the fields to fill from each parameter's declared type. Every concrete
 * class that needs its own fields therefore must have an overload here and be passed in with that
 * static type.
 */
package com.teldatix.store.mvpd.dagger.component;

import com.teldatix.store.mvpd.dagger.base.DaggerActivity;
import com.teldatix.store.mvpd.dagger.base.DaggerFragment;
import com.teldatix.store.mvpd.dagger.module.ActivityModule;
import com.teldatix.store.mvpd.dagger.scope.PerActivity;
import com.teldatix.store.view.advertisement.activity.AdSplashActivity;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationQualificationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationReceiptInfoActivity;
import com.teldatix.store.view.home.activity.BindPhoneActivity;
import com.teldatix.store.view.home.activity.FindPasswordActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.ProductCenterActivity;
import com.teldatix.store.view.home.activity.ProductInfoActivity;
import com.teldatix.store.view.home.activity.RankingsActivity;
import com.teldatix.store.view.home.activity.RegisterActivity;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity;
import com.teldatix.store.view.home.activity.SplashActivity;
import com.teldatix.store.view.home.activity.TargetActivity;
import com.teldatix.store.view.home.activity.TotalPerformanceActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.home.fragment.FragmentActualReceipt;
import com.teldatix.store.view.home.fragment.FragmentMessage;
import com.teldatix.store.view.home.fragment.FragmentOrderList;
import com.teldatix.store.view.home.fragment.FragmentOrderTab;
import com.teldatix.store.view.home.fragment.FragmentPendingPayment;
import com.teldatix.store.view.home.fragment.FragmentWorkbench;
import com.teldatix.store.view.message.activity.OrderMessageActivity;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.teldatix.store.view.message.fragment.FragmentBooking;
import com.teldatix.store.view.message.fragment.FragmentNotice;
import com.teldatix.store.view.order.activity.AddOrderContractActivity;
import com.teldatix.store.view.order.activity.CancelOrderActivity;
import com.teldatix.store.view.order.activity.CustomerEditActivity;
import com.teldatix.store.view.order.activity.EditHouseTypeActivity;
import com.teldatix.store.view.order.activity.EditRemarkActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.activity.OrderStateActivity;
import com.teldatix.store.view.order.fragment.FragmentMoreOrder;
import com.teldatix.store.view.product.activity.ProductManagerActivity;
import com.teldatix.store.view.product.activity.ProductPreviewActivity;
import com.teldatix.store.view.product.activity.ProductReleaseActivity;
import com.teldatix.store.view.rongcloud.SealAppContext;
import com.teldatix.store.view.rongcloud.activity.AddFriendsActivity;
import com.teldatix.store.view.rongcloud.activity.AddRemoveMemberToGroupActivity;
import com.teldatix.store.view.rongcloud.activity.ContactsActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;
import com.teldatix.store.view.rongcloud.activity.EditGroupNameActivity;
import com.teldatix.store.view.rongcloud.activity.GroupAnnouncementActivity;
import com.teldatix.store.view.rongcloud.activity.GroupDetailActivity;
import com.teldatix.store.view.rongcloud.activity.GroupListActivity;
import com.teldatix.store.view.rongcloud.activity.GroupQrcodeActivity;
import com.teldatix.store.view.rongcloud.activity.IMUserDetailsActivity;
import com.teldatix.store.view.rongcloud.activity.JoinGroupInfoActivity;
import com.teldatix.store.view.rongcloud.activity.SelectShopListActivity;
import com.teldatix.store.view.rongcloud.activity.SelectUserFromContactsActivity;
import com.teldatix.store.view.rongcloud.activity.TotalGroupMemberActivity;
import com.teldatix.store.view.shop.activity.ChooseBankActivity;
import com.teldatix.store.view.shop.activity.ChooseBrandActivity;
import com.teldatix.store.view.shop.activity.ChooseScpeofOperationActivity;
import com.teldatix.store.view.shop.activity.ClaimListShopActivity;
import com.teldatix.store.view.shop.activity.ClaimStorePhotoActivity;
import com.teldatix.store.view.shop.activity.CreateStoreActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAddressActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAreaActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessHoursActivity;
import com.teldatix.store.view.shop.activity.EditStoreContactActivity;
import com.teldatix.store.view.shop.activity.EditStoreNameActivity;
import com.teldatix.store.view.shop.activity.MerchantTopCoverActivity;
import com.teldatix.store.view.shop.activity.SpecialServiceActivity;
import com.teldatix.store.view.shop.activity.StoreSettingsActivity;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity;
import com.teldatix.store.view.staff.activity.DesignerHomePageActivity;
import com.teldatix.store.view.staff.activity.StaffInfoActivity;
import com.teldatix.store.view.staff.activity.StaffListActivity;
import com.teldatix.store.view.staff.activity.StaffShareActivity;
import com.teldatix.store.view.staff.fragment.FragmentMyUserOrder;
import com.teldatix.store.view.staff.fragment.FragmentPositionRole;
import com.teldatix.store.view.staff.fragment.FragmentStaffInfo;
import com.teldatix.store.view.user.activity.AddCustomerActivity;
import com.teldatix.store.view.user.activity.AddStoreCertificationActivity;
import com.teldatix.store.view.user.activity.ChangeBindPhoneActivity;
import com.teldatix.store.view.user.activity.ChangePassWordActivity;
import com.teldatix.store.view.user.activity.CreateOrderActivity;
import com.teldatix.store.view.user.activity.CustomerInfoActivity;
import com.teldatix.store.view.user.activity.CustomerListActivity;
import com.teldatix.store.view.user.activity.FeedBackActivity;
import com.teldatix.store.view.user.activity.OneValueEditActivity;
import com.teldatix.store.view.user.activity.SetPassWordActivity;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationCommitActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationProtocolWebActivity;
import com.teldatix.store.view.user.activity.ShopSettingActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity;
import com.teldatix.store.view.wallet.activity.ChangePayPassWordActivity;
import com.teldatix.store.view.wallet.activity.DetailCashReceiptActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordConfirmActivity;
import com.teldatix.store.view.wallet.activity.WalletActivity;
import com.teldatix.store.view.wallet.activity.WithdrawcashActivity;
import com.teldatix.store.view.wallet.fragment.FragmentReceivables;
import com.teldatix.store.view.wallet.fragment.FragmentTakeCash;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(DaggerActivity daggerActivity);

    void inject(DaggerFragment daggerFragment);



    /**
     * From here each overload targets one concrete screen. Java overload resolution chooses by the
     * argument's compile-time type, so calling inject with a variable typed as DaggerActivity
     * lands on the base overload even when the object is an AdSplashActivity.
     */
    void inject(AdSplashActivity adSplashActivity);

    void inject(BrowserActivity browserActivity);

    void inject(CommitEnteringAuthenticationActivity commitEnteringAuthenticationActivity);

    void inject(CommitEnteringAuthenticationBaseInfoActivity commitEnteringAuthenticationBaseInfoActivity);

    void inject(CommitEnteringAuthenticationQualificationActivity commitEnteringAuthenticationQualificationActivity);

    void inject(CommitEnteringAuthenticationReceiptInfoActivity commitEnteringAuthenticationReceiptInfoActivity);

    /**
     * Home-package activities follow. If one of these overloads is removed while the activity's
     * type still matches a supertype overload such as DaggerActivity, its inject(this) call
     * compiles against that one and its own fields are left null without any error.
     */
    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(FindPasswordActivity findPasswordActivity);

    void inject(HomeActivity homeActivity);


    void inject(LoginAccountActivity loginAccountActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(ProductCenterActivity productCenterActivity);

    void inject(ProductInfoActivity productInfoActivity);

    void inject(RankingsActivity rankingsActivity);

    void inject(RegisterActivity registerActivity);

    void inject(SetPayPasswordActivity setPayPasswordActivity);

    void inject(SplashActivity splashActivity);

    void inject(TargetActivity targetActivity);

    void inject(TotalPerformanceActivity totalPerformanceActivity);

    void inject(WorkbenchActivity workbenchActivity);

    void inject(FragmentActualReceipt fragmentActualReceipt);

    void inject(FragmentMessage fragmentMessage);

    void inject(FragmentOrderList fragmentOrderList);

    void inject(FragmentOrderTab fragmentOrderTab);

    void inject(FragmentPendingPayment fragmentPendingPayment);

    void inject(FragmentWorkbench fragmentWorkbench);

    void inject(OrderMessageActivity orderMessageActivity);

    void inject(SystemMessageActivity systemMessageActivity);

    /**
     * Like the other fragment overloads, these take effect only if the fragment's injectDagger
     * override passes itself with its concrete type.
     */
    void inject(FragmentBooking fragmentBooking);

    void inject(FragmentNotice fragmentNotice);

    /**
     * Parameter names have no effect, and overloads differ only by parameter type, so two
     * overloads for the same class would clash at compile time.
     */
    void inject(AddOrderContractActivity addOrderContractActivity);

    void inject(CancelOrderActivity cancelOrderActivity);

    void inject(CustomerEditActivity customerEditActivity);

    void inject(EditHouseTypeActivity editHouseTypeActivity);

    void inject(EditRemarkActivity editRemarkActivity);

    void inject(OrderInfoActivity orderInfoActivity);

    void inject(OrderStateActivity orderStateActivity);

    void inject(FragmentMoreOrder fragmentMoreOrder);

    void inject(ProductManagerActivity productManagerActivity);

    void inject(ProductPreviewActivity productPreviewActivity);

    void inject(ProductReleaseActivity productReleaseActivity);

    void inject(SealAppContext sealAppContext);

    /**
     * Each overload takes exactly one argument and returns void, the form Dagger treats as a
     * members-injection method. Returning the argument's own type is the other form Dagger
     * accepts.
     */
    void inject(AddFriendsActivity addFriendsActivity);

    void inject(AddRemoveMemberToGroupActivity addRemoveMemberToGroupActivity);

    void inject(ContactsActivity contactsActivity);

    void inject(ConversationActivity conversationActivity);

    void inject(ConversationListActivity conversationListActivity);

    void inject(EditGroupNameActivity editGroupNameActivity);

    void inject(GroupAnnouncementActivity groupAnnouncementActivity);

    void inject(GroupDetailActivity groupDetailActivity);

    void inject(GroupListActivity groupListActivity);

    void inject(GroupQrcodeActivity groupQrcodeActivity);

    void inject(IMUserDetailsActivity imUserDetailsActivity);

    void inject(JoinGroupInfoActivity joinGroupInfoActivity);

    void inject(SelectShopListActivity selectShopListActivity);

    void inject(SelectUserFromContactsActivity selectUserFromContactsActivity);

    void inject(TotalGroupMemberActivity totalGroupMemberActivity);

    void inject(ChooseBankActivity chooseBankActivity);

    void inject(ChooseBrandActivity chooseBrandActivity);

    void inject(ChooseScpeofOperationActivity chooseScpeofOperationActivity);

    void inject(ClaimListShopActivity claimListShopActivity);


    void inject(ClaimStorePhotoActivity claimStorePhotoActivity);

    void inject(CreateStoreActivity createStoreActivity);

    void inject(EditStoreBusinessAddressActivity editStoreBusinessAddressActivity);

    void inject(EditStoreBusinessAreaActivity editStoreBusinessAreaActivity);

    void inject(EditStoreBusinessHoursActivity editStoreBusinessHoursActivity);

    void inject(EditStoreContactActivity editStoreContactActivity);

    void inject(EditStoreNameActivity editStoreNameActivity);

    void inject(MerchantTopCoverActivity merchantTopCoverActivity);

    void inject(SpecialServiceActivity specialServiceActivity);

    void inject(StoreSettingsActivity storeSettingsActivity);

    void inject(AddStaffPositionActivity addStaffPositionActivity);

    void inject(DesignerHomePageActivity designerHomePageActivity);

    void inject(StaffInfoActivity staffInfoActivity);

    void inject(StaffListActivity staffListActivity);

    void inject(StaffShareActivity staffShareActivity);

    /**
     * The staff fragments are injected from whichever activity hosts them. If that host is not a
     * DaggerActivity, DaggerFragment's cast fails before any field is set.
     */
    void inject(FragmentMyUserOrder fragmentMyUserOrder);

    void inject(FragmentPositionRole fragmentPositionRole);

    void inject(FragmentStaffInfo fragmentStaffInfo);



    void inject(AddCustomerActivity addCustomerActivity);

    void inject(AddStoreCertificationActivity addStoreCertificationActivity);

    void inject(ChangeBindPhoneActivity changeBindPhoneActivity);

    void inject(ChangePassWordActivity changePassWordActivity);

    void inject(CreateOrderActivity createOrderActivity);

    void inject(CustomerInfoActivity customerInfoActivity);

    void inject(CustomerListActivity customerListActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(OneValueEditActivity oneValueEditActivity);

    void inject(SetPassWordActivity setPassWordActivity);

    void inject(SettingActivity settingActivity);

    void inject(ShopAuthenticationActivity shopAuthenticationActivity);

    void inject(ShopAuthenticationCommitActivity shopAuthenticationCommitActivity);

    void inject(ShopAuthenticationProtocolWebActivity shopAuthenticationProtocolWebActivity);

    void inject(ShopSettingActivity shopSettingActivity);

    void inject(UserInfoActivity userInfoActivity);



    void inject(ChangePayPassWordActivity changePayPassWordActivity);

    void inject(DetailCashReceiptActivity detailCashReceiptActivity);

    void inject(FindPayPasswordActivity findPayPasswordActivity);

    void inject(FindPayPasswordConfirmActivity findPayPasswordConfirmActivity);



    void inject(WalletActivity walletActivity);

    void inject(WithdrawcashActivity withdrawcashActivity);

    /**
     * These are the last two fragment overloads. Like the rest, they fill fields on a fragment
     * that already exists and never construct it.
     */
    void inject(FragmentReceivables fragmentReceivables);

    void inject(FragmentTakeCash fragmentTakeCash);


}
