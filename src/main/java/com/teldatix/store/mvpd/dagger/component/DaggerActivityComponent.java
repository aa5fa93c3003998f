/*
 * Hands objects held by an ApplicationComponent to the app's activities and fragments. A screen
 * calls the inject overload for its own type, and the matching private helper reads each
 * dependency from the stored applicationComponent, rejects a null result through
 * Preconditions.checkNotNull, and passes the value to the static setters of that type's
 * _MembersInjector classes. A component can only be obtained through Builder, whose build refuses
 * to run until an ApplicationComponent has been supplied; that one reference is the only state the
 * helpers share. Inside every helper the BaseMvpActivity_MembersInjector or
 * BaseMvpFragment_MembersInjector setters run before the type's own setters. The overloads for
 * DaggerActivity, DaggerFragment and SealAppContext set nothing at all.
 */
package com.teldatix.store.mvpd.dagger.component;

import com.teldatix.store.mvpd.base.BaseMvpActivity_MembersInjector;
import com.teldatix.store.mvpd.base.BaseMvpFragment_MembersInjector;
import com.teldatix.store.mvpd.dagger.base.DaggerActivity;
import com.teldatix.store.mvpd.dagger.base.DaggerFragment;
import com.teldatix.store.mvpd.dagger.module.ActivityModule;
import com.teldatix.store.view.advertisement.activity.AdSplashActivity;
import com.teldatix.store.view.advertisement.activity.AdSplashActivity_MembersInjector;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.base.activity.BrowserActivity_MembersInjector;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationActivity_MembersInjector;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity_MembersInjector;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationQualificationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationQualificationActivity_MembersInjector;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationReceiptInfoActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector;
import com.teldatix.store.view.home.activity.BindPhoneActivity;
import com.teldatix.store.view.home.activity.FindPasswordActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.HomeActivity_MembersInjector;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.home.activity.LoginAccountActivity_MembersInjector;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.home.activity.LoginActivity_MembersInjector;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.MainActivity_MembersInjector;
import com.teldatix.store.view.home.activity.ProductCenterActivity;
import com.teldatix.store.view.home.activity.ProductInfoActivity;
import com.teldatix.store.view.home.activity.RankingsActivity;
import com.teldatix.store.view.home.activity.RegisterActivity;
import com.teldatix.store.view.home.activity.RegisterActivity_MembersInjector;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity_MembersInjector;
import com.teldatix.store.view.home.activity.SplashActivity;
import com.teldatix.store.view.home.activity.SplashActivity_MembersInjector;
import com.teldatix.store.view.home.activity.TargetActivity;
import com.teldatix.store.view.home.activity.TargetActivity_MembersInjector;
import com.teldatix.store.view.home.activity.TotalPerformanceActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity_MembersInjector;
import com.teldatix.store.view.home.fragment.FragmentActualReceipt;
import com.teldatix.store.view.home.fragment.FragmentMessage;
import com.teldatix.store.view.home.fragment.FragmentMessage_MembersInjector;
import com.teldatix.store.view.home.fragment.FragmentOrderList;
import com.teldatix.store.view.home.fragment.FragmentOrderList_MembersInjector;
import com.teldatix.store.view.home.fragment.FragmentOrderTab;
import com.teldatix.store.view.home.fragment.FragmentOrderTab_MembersInjector;
import com.teldatix.store.view.home.fragment.FragmentPendingPayment;
import com.teldatix.store.view.home.fragment.FragmentWorkbench;
import com.teldatix.store.view.home.fragment.FragmentWorkbench_MembersInjector;
import com.teldatix.store.view.message.activity.OrderMessageActivity;
import com.teldatix.store.view.message.activity.OrderMessageActivity_MembersInjector;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.teldatix.store.view.message.activity.SystemMessageActivity_MembersInjector;
import com.teldatix.store.view.message.fragment.FragmentBooking;
import com.teldatix.store.view.message.fragment.FragmentBooking_MembersInjector;
import com.teldatix.store.view.message.fragment.FragmentNotice;
import com.teldatix.store.view.message.fragment.FragmentNotice_MembersInjector;
import com.teldatix.store.view.order.activity.AddOrderContractActivity;
import com.teldatix.store.view.order.activity.AddOrderContractActivity_MembersInjector;
import com.teldatix.store.view.order.activity.CancelOrderActivity;
import com.teldatix.store.view.order.activity.CancelOrderActivity_MembersInjector;
import com.teldatix.store.view.order.activity.CustomerEditActivity;
import com.teldatix.store.view.order.activity.EditHouseTypeActivity;
import com.teldatix.store.view.order.activity.EditRemarkActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity_MembersInjector;
import com.teldatix.store.view.order.activity.OrderStateActivity;
import com.teldatix.store.view.order.fragment.FragmentMoreOrder;
import com.teldatix.store.view.order.fragment.FragmentMoreOrder_MembersInjector;
import com.teldatix.store.view.product.activity.ProductManagerActivity;
import com.teldatix.store.view.product.activity.ProductManagerActivity_MembersInjector;
import com.teldatix.store.view.product.activity.ProductPreviewActivity;
import com.teldatix.store.view.product.activity.ProductReleaseActivity;
import com.teldatix.store.view.product.activity.ProductReleaseActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.SealAppContext;
import com.teldatix.store.view.rongcloud.activity.AddFriendsActivity;
import com.teldatix.store.view.rongcloud.activity.AddRemoveMemberToGroupActivity;
import com.teldatix.store.view.rongcloud.activity.AddRemoveMemberToGroupActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.ContactsActivity;
import com.teldatix.store.view.rongcloud.activity.ContactsActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.EditGroupNameActivity;
import com.teldatix.store.view.rongcloud.activity.EditGroupNameActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.GroupAnnouncementActivity;
import com.teldatix.store.view.rongcloud.activity.GroupAnnouncementActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.GroupDetailActivity;
import com.teldatix.store.view.rongcloud.activity.GroupDetailActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.GroupListActivity;
import com.teldatix.store.view.rongcloud.activity.GroupListActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.GroupQrcodeActivity;
import com.teldatix.store.view.rongcloud.activity.IMUserDetailsActivity;
import com.teldatix.store.view.rongcloud.activity.IMUserDetailsActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.JoinGroupInfoActivity;
import com.teldatix.store.view.rongcloud.activity.JoinGroupInfoActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.SelectShopListActivity;
import com.teldatix.store.view.rongcloud.activity.SelectShopListActivity_MembersInjector;
import com.teldatix.store.view.rongcloud.activity.SelectUserFromContactsActivity;
import com.teldatix.store.view.rongcloud.activity.TotalGroupMemberActivity;
import com.teldatix.store.view.shop.activity.ChooseBankActivity;
import com.teldatix.store.view.shop.activity.ChooseBrandActivity;
import com.teldatix.store.view.shop.activity.ChooseScpeofOperationActivity;
import com.teldatix.store.view.shop.activity.ChooseScpeofOperationActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.ClaimListShopActivity;
import com.teldatix.store.view.shop.activity.ClaimListShopActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.ClaimStorePhotoActivity;
import com.teldatix.store.view.shop.activity.ClaimStorePhotoActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.CreateStoreActivity;
import com.teldatix.store.view.shop.activity.CreateStoreActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAddressActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAddressActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAreaActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessAreaActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.EditStoreBusinessHoursActivity;
import com.teldatix.store.view.shop.activity.EditStoreBusinessHoursActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.EditStoreContactActivity;
import com.teldatix.store.view.shop.activity.EditStoreContactActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.EditStoreNameActivity;
import com.teldatix.store.view.shop.activity.EditStoreNameActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.MerchantTopCoverActivity;
import com.teldatix.store.view.shop.activity.MerchantTopCoverActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.SpecialServiceActivity;
import com.teldatix.store.view.shop.activity.SpecialServiceActivity_MembersInjector;
import com.teldatix.store.view.shop.activity.StoreSettingsActivity;
import com.teldatix.store.view.shop.activity.StoreSettingsActivity_MembersInjector;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity_MembersInjector;
import com.teldatix.store.view.staff.activity.DesignerHomePageActivity;
import com.teldatix.store.view.staff.activity.StaffInfoActivity;
import com.teldatix.store.view.staff.activity.StaffInfoActivity_MembersInjector;
import com.teldatix.store.view.staff.activity.StaffListActivity;
import com.teldatix.store.view.staff.activity.StaffListActivity_MembersInjector;
import com.teldatix.store.view.staff.activity.StaffShareActivity;
import com.teldatix.store.view.staff.activity.StaffShareActivity_MembersInjector;
import com.teldatix.store.view.staff.fragment.FragmentMyUserOrder;
import com.teldatix.store.view.staff.fragment.FragmentMyUserOrder_MembersInjector;
import com.teldatix.store.view.staff.fragment.FragmentPositionRole;
import com.teldatix.store.view.staff.fragment.FragmentStaffInfo;
import com.teldatix.store.view.user.activity.AddCustomerActivity;
import com.teldatix.store.view.user.activity.AddStoreCertificationActivity;
import com.teldatix.store.view.user.activity.AddStoreCertificationActivity_MembersInjector;
import com.teldatix.store.view.user.activity.ChangeBindPhoneActivity;
import com.teldatix.store.view.user.activity.ChangePassWordActivity;
import com.teldatix.store.view.user.activity.CreateOrderActivity;
import com.teldatix.store.view.user.activity.CreateOrderActivity_MembersInjector;
import com.teldatix.store.view.user.activity.CustomerInfoActivity;
import com.teldatix.store.view.user.activity.CustomerInfoActivity_MembersInjector;
import com.teldatix.store.view.user.activity.CustomerListActivity;
import com.teldatix.store.view.user.activity.CustomerListActivity_MembersInjector;
import com.teldatix.store.view.user.activity.FeedBackActivity;
import com.teldatix.store.view.user.activity.FeedBackActivity_MembersInjector;
import com.teldatix.store.view.user.activity.OneValueEditActivity;
import com.teldatix.store.view.user.activity.OneValueEditActivity_MembersInjector;
import com.teldatix.store.view.user.activity.SetPassWordActivity;
import com.teldatix.store.view.user.activity.SetPassWordActivity_MembersInjector;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.teldatix.store.view.user.activity.SettingActivity_MembersInjector;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity_MembersInjector;
import com.teldatix.store.view.user.activity.ShopAuthenticationCommitActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationCommitActivity_MembersInjector;
import com.teldatix.store.view.user.activity.ShopAuthenticationProtocolWebActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationProtocolWebActivity_MembersInjector;
import com.teldatix.store.view.user.activity.ShopSettingActivity;
import com.teldatix.store.view.user.activity.ShopSettingActivity_MembersInjector;
import com.teldatix.store.view.user.activity.UserInfoActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity_MembersInjector;
import com.teldatix.store.view.wallet.activity.ChangePayPassWordActivity;
import com.teldatix.store.view.wallet.activity.DetailCashReceiptActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordConfirmActivity;
import com.teldatix.store.view.wallet.activity.WalletActivity;
import com.teldatix.store.view.wallet.activity.WalletActivity_MembersInjector;
import com.teldatix.store.view.wallet.activity.WithdrawcashActivity;
import com.teldatix.store.view.wallet.activity.WithdrawcashActivity_MembersInjector;
import com.teldatix.store.view.wallet.fragment.FragmentReceivables;
import com.teldatix.store.view.wallet.fragment.FragmentTakeCash;

import dagger.internal.Preconditions;

/**
 * Holds no per-screen state, so one instance can serve any number of screens. Each inject call
 * asks applicationComponent for its values at that moment and keeps nothing afterwards. Whether
 * two screens end up with the same repository or user manager object is therefore decided entirely
 * by what the ApplicationComponent getters return on each call.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once, in initialize, and never reassigned. Every private helper dereferences it
   * without a null check, which is sound only because build throws before construction when the
   * Builder's copy is null.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so Builder.build is the only path to an instance, and build has already rejected a
   * missing applicationComponent by the time this runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; builders share nothing, so components built from
   * different builders may wrap different ApplicationComponent objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the reference out of the builder rather than keeping the builder. A later call to that
   * same Builder's applicationComponent setter therefore does not change a component that has
   * already been built.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * The public overloads forward to private helpers and discard the value they return, which is
   * the same object that was passed in. Java chooses among these overloads from the argument's
   * declared type at compile time, so a caller reaches this one only when its reference is typed
   * as SplashActivity.
   */
  @Override
  public void inject(SplashActivity baseMvpActivity) {
    injectSplashActivity(baseMvpActivity);
  }

  @Override
  public void inject(AdSplashActivity adSplashActivity) {
    injectAdSplashActivity(adSplashActivity);
  }

  /**
   * The body is empty, so a DaggerActivity passed here has no field set. Because the overload is
   * picked from the declared type at compile time, any call site whose reference is typed as
   * DaggerActivity lands here, whatever class the object has at runtime, and none of the specific
   * helpers below run for it.
   */
  @Override
  public void inject(DaggerActivity daggerActivity) {
  }

  @Override
  public void inject(AddStaffPositionActivity addStaffPositionActivity) {
    injectAddStaffPositionActivity(addStaffPositionActivity);
  }

  @Override
  public void inject(ChooseBankActivity chooseBankActivity) {
    injectChooseBankActivity(chooseBankActivity);
  }

  @Override
  public void inject(ClaimStorePhotoActivity claimStorePhotoActivity) {
    injectClaimStorePhotoActivity(claimStorePhotoActivity);
  }

  @Override
  public void inject(ClaimListShopActivity claimListShopActivity) {
    injectClaimListShopActivity(claimListShopActivity);
  }

  @Override
  public void inject(ChooseBrandActivity chooseBrandActivity) {
    injectChooseBrandActivity(chooseBrandActivity);
  }

  @Override
  public void inject(CreateStoreActivity createStoreActivity) {
    injectCreateStoreActivity(createStoreActivity);
  }

  @Override
  public void inject(ChooseScpeofOperationActivity chooseScpeofOperationActivity) {
    injectChooseScpeofOperationActivity(chooseScpeofOperationActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(FindPasswordActivity findPasswordActivity) {
    injectFindPasswordActivity(findPasswordActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(LoginAccountActivity loginAccountActivity) {
    injectLoginAccountActivity(loginAccountActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    injectBindPhoneActivity(bindPhoneActivity);
  }

  @Override
  public void inject(RankingsActivity rankingsActivity) {
    injectRankingsActivity(rankingsActivity);
  }

  @Override
  public void inject(ProductCenterActivity productCenterActivity) {
    injectProductCenterActivity(productCenterActivity);
  }

  @Override
  public void inject(ProductInfoActivity productInfoActivity) {
    injectProductInfoActivity(productInfoActivity);
  }

  @Override
  public void inject(SetPayPasswordActivity setPayPasswordActivity) {
    injectSetPayPasswordActivity(setPayPasswordActivity);
  }

  @Override
  public void inject(OrderMessageActivity orderMessageActivity) {
    injectOrderMessageActivity(orderMessageActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    injectSystemMessageActivity(systemMessageActivity);
  }

  @Override
  public void inject(DesignerHomePageActivity designerHomePageActivity) {
    injectDesignerHomePageActivity(designerHomePageActivity);
  }

  @Override
  public void inject(StaffShareActivity staffShareActivity) {
    injectStaffShareActivity(staffShareActivity);
  }

  @Override
  public void inject(ChangeBindPhoneActivity changeBindPhoneActivity) {
    injectChangeBindPhoneActivity(changeBindPhoneActivity);
  }

  @Override
  public void inject(ChangePassWordActivity changePassWordActivity) {
    injectChangePassWordActivity(changePassWordActivity);
  }

  @Override
  public void inject(CreateOrderActivity createOrderActivity) {
    injectCreateOrderActivity(createOrderActivity);
  }

  @Override
  public void inject(CustomerInfoActivity customerInfoActivity) {
    injectCustomerInfoActivity(customerInfoActivity);
  }

  @Override
  public void inject(CustomerListActivity customerListActivity) {
    injectCustomerListActivity(customerListActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    injectFeedBackActivity(feedBackActivity);
  }

  @Override
  public void inject(OneValueEditActivity oneValueEditActivity) {
    injectOneValueEditActivity(oneValueEditActivity);
  }

  @Override
  public void inject(ShopAuthenticationCommitActivity shopAuthenticationCommitActivity) {
    injectShopAuthenticationCommitActivity(shopAuthenticationCommitActivity);
  }

  @Override
  public void inject(ShopAuthenticationActivity shopAuthenticationActivity) {
    injectShopAuthenticationActivity(shopAuthenticationActivity);
  }

  @Override
  public void inject(ShopSettingActivity shopSettingActivity) {
    injectShopSettingActivity(shopSettingActivity);
  }

  @Override
  public void inject(ChangePayPassWordActivity changePayPassWordActivity) {
    injectChangePayPassWordActivity(changePayPassWordActivity);
  }

  @Override
  public void inject(WithdrawcashActivity withdrawcashActivity) {
    injectWithdrawcashActivity(withdrawcashActivity);
  }

  @Override
  public void inject(DetailCashReceiptActivity detailCashReceiptActivity) {
    injectDetailCashReceiptActivity(detailCashReceiptActivity);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    injectWalletActivity(walletActivity);
  }

  @Override
  public void inject(FindPayPasswordActivity findPayPasswordActivity) {
    injectFindPayPasswordActivity(findPayPasswordActivity);
  }

  @Override
  public void inject(SetPassWordActivity setPassWordActivity) {
    injectSetPassWordActivity(setPassWordActivity);
  }

  @Override
  public void inject(AddOrderContractActivity addOrderContractActivity) {
    injectAddOrderContractActivity(addOrderContractActivity);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    injectCancelOrderActivity(cancelOrderActivity);
  }

  @Override
  public void inject(OrderStateActivity orderStateActivity) {
    injectOrderStateActivity(orderStateActivity);
  }

  @Override
  public void inject(CustomerEditActivity customerEditActivity) {
    injectCustomerEditActivity(customerEditActivity);
  }

  @Override
  public void inject(EditHouseTypeActivity editHouseTypeActivity) {
    injectEditHouseTypeActivity(editHouseTypeActivity);
  }

  @Override
  public void inject(EditRemarkActivity editRemarkActivity) {
    injectEditRemarkActivity(editRemarkActivity);
  }

  @Override
  public void inject(OrderInfoActivity orderInfoActivity) {
    injectOrderInfoActivity(orderInfoActivity);
  }

  @Override
  public void inject(StaffListActivity staffListActivity) {
    injectStaffListActivity(staffListActivity);
  }

  @Override
  public void inject(StaffInfoActivity staffInfoActivity) {
    injectStaffInfoActivity(staffInfoActivity);
  }

  @Override
  public void inject(AddCustomerActivity addCustomerActivity) {
    injectAddCustomerActivity(addCustomerActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(TargetActivity targetActivity) {
    injectTargetActivity(targetActivity);
  }

  @Override
  public void inject(TotalPerformanceActivity totalPerformanceActivity) {
    injectTotalPerformanceActivity(totalPerformanceActivity);
  }

  @Override
  public void inject(FindPayPasswordConfirmActivity findPayPasswordConfirmActivity) {
    injectFindPayPasswordConfirmActivity(findPayPasswordConfirmActivity);
  }

  @Override
  public void inject(ShopAuthenticationProtocolWebActivity shopAuthenticationProtocolWebActivity) {
    injectShopAuthenticationProtocolWebActivity(shopAuthenticationProtocolWebActivity);
  }

  @Override
  public void inject(WorkbenchActivity workbenchActivity) {
    injectWorkbenchActivity(workbenchActivity);
  }

  @Override
  public void inject(StoreSettingsActivity storeSettingsActivity) {
    injectStoreSettingsActivity(storeSettingsActivity);
  }

  @Override
  public void inject(EditStoreNameActivity editStoreNameActivity) {
    injectEditStoreNameActivity(editStoreNameActivity);
  }

  @Override
  public void inject(EditStoreContactActivity editStoreContactActivity) {
    injectEditStoreContactActivity(editStoreContactActivity);
  }

  @Override
  public void inject(EditStoreBusinessAreaActivity editStoreBusinessAreaActivity) {
    injectEditStoreBusinessAreaActivity(editStoreBusinessAreaActivity);
  }

  @Override
  public void inject(EditStoreBusinessHoursActivity editStoreBusinessHoursActivity) {
    injectEditStoreBusinessHoursActivity(editStoreBusinessHoursActivity);
  }

  @Override
  public void inject(EditStoreBusinessAddressActivity editStoreBusinessAddressActivity) {
    injectEditStoreBusinessAddressActivity(editStoreBusinessAddressActivity);
  }

  @Override
  public void inject(MerchantTopCoverActivity merchantTopCoverActivity) {
    injectMerchantTopCoverActivity(merchantTopCoverActivity);
  }

  @Override
  public void inject(AddStoreCertificationActivity addStoreCertificationActivity) {
    injectAddStoreCertificationActivity(addStoreCertificationActivity);
  }

  @Override
  public void inject(SpecialServiceActivity specialServiceActivity) {
    injectSpecialServiceActivity(specialServiceActivity);
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  @Override
  public void inject(ProductManagerActivity productManagerActivity) {
    injectProductManagerActivity(productManagerActivity);
  }

  @Override
  public void inject(ProductReleaseActivity productReleaseActivity) {
    injectProductReleaseActivity(productReleaseActivity);
  }

  @Override
  public void inject(ProductPreviewActivity productPreviewActivity) {
    injectProductPreviewActivity(productPreviewActivity);
  }

  @Override
  public void inject(CommitEnteringAuthenticationActivity commitEnteringAuthenticationActivity) {
    injectCommitEnteringAuthenticationActivity(commitEnteringAuthenticationActivity);
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @Override
  public void inject(ConversationListActivity conversationListActivity) {
    injectConversationListActivity(conversationListActivity);
  }

  @Override
  public void inject(CommitEnteringAuthenticationBaseInfoActivity commitEnteringAuthenticationBaseInfoActivity) {
    injectCommitEnteringAuthenticationBaseInfoActivity(commitEnteringAuthenticationBaseInfoActivity);
  }

  @Override
  public void inject(CommitEnteringAuthenticationQualificationActivity commitEnteringAuthenticationQualificationActivity) {
    injectCommitEnteringAuthenticationQualificationActivity(commitEnteringAuthenticationQualificationActivity);
  }

  @Override
  public void inject(CommitEnteringAuthenticationReceiptInfoActivity commitEnteringAuthenticationReceiptInfoActivity) {
    injectCommitEnteringAuthenticationReceiptInfoActivity(commitEnteringAuthenticationReceiptInfoActivity);
  }

  @Override
  public void inject(GroupDetailActivity groupDetailActivity) {
    injectGroupDetailActivity(groupDetailActivity);
  }

  @Override
  public void inject(GroupQrcodeActivity groupQrcodeActivity) {
    injectGroupQrcodeActivity(groupQrcodeActivity);
  }

  @Override
  public void inject(EditGroupNameActivity editGroupNameActivity) {
    injectEditGroupNameActivity(editGroupNameActivity);
  }

  @Override
  public void inject(GroupAnnouncementActivity groupAnnouncementActivity) {
    injectGroupAnnouncementActivity(groupAnnouncementActivity);
  }

  @Override
  public void inject(GroupListActivity groupListActivity) {
    injectGroupListActivity(groupListActivity);
  }

  @Override
  public void inject(TotalGroupMemberActivity totalGroupMemberActivity) {
    injectTotalGroupMemberActivity(totalGroupMemberActivity);
  }

  @Override
  public void inject(JoinGroupInfoActivity joinGroupInfoActivity) {
    injectJoinGroupInfoActivity(joinGroupInfoActivity);
  }

  @Override
  public void inject(SelectUserFromContactsActivity selectUserFromContactsActivity) {
    injectSelectUserFromContactsActivity(selectUserFromContactsActivity);
  }

  @Override
  public void inject(AddRemoveMemberToGroupActivity addRemoveMemberToGroupActivity) {
    injectAddRemoveMemberToGroupActivity(addRemoveMemberToGroupActivity);
  }

  @Override
  public void inject(SelectShopListActivity selectShopListActivity) {
    injectSelectShopListActivity(selectShopListActivity);
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    injectContactsActivity(contactsActivity);
  }

  @Override
  public void inject(IMUserDetailsActivity imUserDetailsActivity) {
    injectIMUserDetailsActivity(imUserDetailsActivity);
  }

  @Override
  public void inject(AddFriendsActivity addFriendsActivity) {
    injectAddFriendsActivity(addFriendsActivity);
  }

  /**
   * Empty like the DaggerActivity overload. A call site holding a reference typed as
   * DaggerFragment reaches this body, not one of the specific fragment overloads, and the fragment
   * comes back with none of its fields assigned.
   */
  @Override
  public void inject(DaggerFragment daggerFragment) {
  }

  /**
   * This is the first of the fragment overloads. Their helpers start with
   * BaseMvpFragment_MembersInjector, whose repository setter is named injectMainDataRepository;
   * the activity helpers use injectDataRepository instead. Both setters receive the value of
   * getMainDataRepository.
   */
  @Override
  public void inject(FragmentWorkbench fragmentWorkbench) {
    injectFragmentWorkbench(fragmentWorkbench);
  }

  @Override
  public void inject(FragmentPendingPayment fragmentPendingPayment) {
    injectFragmentPendingPayment(fragmentPendingPayment);
  }

  @Override
  public void inject(FragmentOrderList fragmentOrderList) {
    injectFragmentOrderList(fragmentOrderList);
  }

  @Override
  public void inject(FragmentActualReceipt fragmentActualReceipt) {
    injectFragmentActualReceipt(fragmentActualReceipt);
  }

  @Override
  public void inject(FragmentOrderTab fragmentOrderTab) {
    injectFragmentOrderTab(fragmentOrderTab);
  }

  @Override
  public void inject(FragmentBooking fragmentBooking) {
    injectFragmentBooking(fragmentBooking);
  }

  @Override
  public void inject(FragmentNotice fragmentNotice) {
    injectFragmentNotice(fragmentNotice);
  }

  @Override
  public void inject(FragmentPositionRole fragmentPositionRole) {
    injectFragmentPositionRole(fragmentPositionRole);
  }

  @Override
  public void inject(FragmentStaffInfo fragmentStaffInfo) {
    injectFragmentStaffInfo(fragmentStaffInfo);
  }

  @Override
  public void inject(FragmentReceivables fragmentReceivables) {
    injectFragmentReceivables(fragmentReceivables);
  }

  @Override
  public void inject(FragmentTakeCash fragmentTakeCash) {
    injectFragmentTakeCash(fragmentTakeCash);
  }

  @Override
  public void inject(FragmentMessage fragmentMessage) {
    injectFragmentMessage(fragmentMessage);
  }

  @Override
  public void inject(FragmentMoreOrder fragmentMoreOrder) {
    injectFragmentMoreOrder(fragmentMoreOrder);
  }

  @Override
  public void inject(FragmentMyUserOrder fragmentMyUserOrder) {
    injectFragmentMyUserOrder(fragmentMyUserOrder);
  }

  /**
   * The SealAppContext overload also has an empty body. Nothing is read from applicationComponent
   * for it, so no field of the object passed in is filled by this component.
   */
  @Override
  public void inject(SealAppContext sealAppContext) {
  }

  /**
   * Sets three values in a fixed order: the repository and the app manager through the
   * base-activity setters, then the user manager through SplashActivity's own setter. Each getter
   * result passes through checkNotNull with the same message. If getUserManager returns null, the
   * NullPointerException is thrown after the first two fields have been assigned, so the activity
   * is left partly filled.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // checkNotNull returns its argument unchanged when it is non-null, so the setter receives
    // exactly what getMainDataRepository returned. The message string appears only in the
    // NullPointerException thrown when the value is null.
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three dependencies, in the same order, as the splash helper above. The two screens differ
   * only in which _MembersInjector class receives the user manager, so a change to what one splash
   * screen receives leaves the other unchanged.
   */
  private AdSplashActivity injectAdSplashActivity(AdSplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    AdSplashActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus an event bus. The value comes from getEventPosterHelper while the
   * setter is named injectEventBus, so the activity stores the poster helper object as its event
   * bus. Every helper in this class that calls an event-bus setter feeds it from
   * getEventPosterHelper.
   */
  private AddStaffPositionActivity injectAddStaffPositionActivity(AddStaffPositionActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    AddStaffPositionActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the two base-activity setters run. No ChooseBankActivity_MembersInjector is imported, so
   * this screen gets nothing beyond the repository and the app manager from applicationComponent.
   */
  private ChooseBankActivity injectChooseBankActivity(ChooseBankActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six values: the base pair, then the event bus, user manager, image capture manager and
   * photo uploader. The capture manager is stored before the uploader. A null from
   * getPhotoUpLoadManager therefore aborts with five of the six fields already assigned.
   */
  private ClaimStorePhotoActivity injectClaimStorePhotoActivity(ClaimStorePhotoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ClaimStorePhotoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    ClaimStorePhotoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    ClaimStorePhotoActivity_MembersInjector.injectImageCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    ClaimStorePhotoActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only. Unlike the store photo claim helper above, it
   * passes neither the user manager nor any capture or upload object.
   */
  private ClaimListShopActivity injectClaimListShopActivity(ClaimListShopActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ClaimListShopActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has the same shape as the bank chooser: the base pair and nothing else. No
   * ChooseBrandActivity_MembersInjector is imported, so there is no screen-specific setter to
   * call.
   */
  private ChooseBrandActivity injectChooseBrandActivity(ChooseBrandActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four values: the base pair, then the user manager, then the event bus. The
   * operation-scope chooser below receives the same two extras in the same order.
   */
  private CreateStoreActivity injectCreateStoreActivity(CreateStoreActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CreateStoreActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    CreateStoreActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Matches the store-creation helper exactly: the base pair, then the user manager, then the
   * event bus. Both screens therefore fail at the same step when a getter returns null.
   */
  private ChooseScpeofOperationActivity injectChooseScpeofOperationActivity(ChooseScpeofOperationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ChooseScpeofOperationActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    ChooseScpeofOperationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus on top of the base pair. It asks for no
   * preferences helper; among the activities, only the Home and Workbench helpers call
   * getPreferencesHelper alongside these two.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus an event bus through a setter named injectEvntBus; every other
   * event-bus setter in this class is named injectEventBus. The value passed is still the result
   * of getEventPosterHelper.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectEvntBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six values: the base pair, then the push manager, user manager, event bus and preferences
   * helper. This is the only helper that calls getUmengPushManager. For example, a null from
   * getPreferencesHelper throws after the other five fields are already in place.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    // Read before the user manager, so a null from getUmengPushManager stops injection with only
    // the base pair set.
    HomeActivity_MembersInjector.injectUmengPushManager(instance, Preconditions.checkNotNull(applicationComponent.getUmengPushManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager first and the event bus second. The account-login helper below receives
   * the same two extras in the opposite order; the final state is identical, and only the point
   * where a null result stops injection differs.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no FindPasswordActivity_MembersInjector is imported. The pay-password
   * recovery helpers further down have the same shape.
   */
  private FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Makes five setter calls but reads only four distinct getters, because getAppManager is asked
   * twice. The preferences helper is stored before the second app manager and the event bus.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SettingActivity_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    // This second getAppManager call feeds SettingActivity's own injectAppManager, separate from
    // the base-class setter two lines earlier. The getter runs and is null-checked twice, so
    // whether both fields hold the same object depends on what getAppManager returns on each call.
    SettingActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SettingActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus before the user manager, the reverse of the plain login helper. If
   * getUserManager returns null, the event bus has already been stored when the exception is
   * thrown.
   */
  private LoginAccountActivity injectLoginAccountActivity(LoginAccountActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    LoginAccountActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginAccountActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only. The change-bound-phone helper further down is identical in content,
   * so the two phone screens get the same objects from applicationComponent.
   */
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no RankingsActivity_MembersInjector is imported, so the rankings
   * screen has no extra dependency wired here.
   */
  private RankingsActivity injectRankingsActivity(RankingsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only. Compare the product manager helper, which adds an event bus, and the
   * product release helper, which adds upload and capture objects as well.
   */
  private ProductCenterActivity injectProductCenterActivity(ProductCenterActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only, the same as the product centre and product preview helpers.
   */
  private ProductInfoActivity injectProductInfoActivity(ProductInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus. The helper for SetPassWordActivity, a different class,
   * passes a user manager instead, so the two password-setting screens receive different extras.
   */
  private SetPayPasswordActivity injectSetPayPasswordActivity(SetPayPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SetPayPasswordActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus. The system-message helper below passes the same
   * pair in the same order, as does the FragmentNotice helper among the fragments.
   */
  private OrderMessageActivity injectOrderMessageActivity(OrderMessageActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    OrderMessageActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    OrderMessageActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same extras and order as the order-message helper: the user manager, then the event bus.
   */
  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SystemMessageActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    SystemMessageActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no DesignerHomePageActivity_MembersInjector is imported.
   */
  private DesignerHomePageActivity injectDesignerHomePageActivity(DesignerHomePageActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and no event bus. This is one of several staff screens; the staff list
   * helper passes both the user manager and the event bus, and the staff info helper passes only
   * the user manager.
   */
  private StaffShareActivity injectStaffShareActivity(StaffShareActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    StaffShareActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only, matching the bind-phone helper.
   */
  private ChangeBindPhoneActivity injectChangeBindPhoneActivity(ChangeBindPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only. The pay-password change helper below is also base-only, so neither
   * password change screen gets a user manager or event bus here.
   */
  private ChangePassWordActivity injectChangePassWordActivity(ChangePassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus. Compare the order contract helper, which adds the user
   * manager, uploader and capture manager on top of the event bus.
   */
  private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CreateOrderActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus, the same as the customer list helper; the customer edit
   * and add-customer helpers pass no event bus at all.
   */
  private CustomerInfoActivity injectCustomerInfoActivity(CustomerInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerInfoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus, matching the customer info helper line for line apart
   * from the injector class.
   */
  private CustomerListActivity injectCustomerListActivity(CustomerListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerListActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the photo uploader before the capture manager. This is the reverse of the store photo
   * claim helper, so here a null from getImageCaptureManager fails with the uploader already
   * stored. No event bus or user manager is passed.
   */
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FeedBackActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    FeedBackActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the user manager only.
   */
  private OneValueEditActivity injectOneValueEditActivity(OneValueEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    OneValueEditActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three extras in order: the capture manager, the uploader and the event bus.
   */
  private ShopAuthenticationCommitActivity injectShopAuthenticationCommitActivity(ShopAuthenticationCommitActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationCommitActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    // The setter here is named injectPhotoUpLoadManager, while the shop authentication helper
    // below and most other screens use injectPhotoUpLoad. Both names receive the result of
    // getPhotoUpLoadManager.
    ShopAuthenticationCommitActivity_MembersInjector.injectPhotoUpLoadManager(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationCommitActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same three extras in the same order as the commit helper above: the capture manager,
   * then the uploader, then the event bus. Only the uploader setter's name differs between the
   * two.
   */
  private ShopAuthenticationActivity injectShopAuthenticationActivity(ShopAuthenticationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the user manager on top of the base pair. The StoreSettingsActivity helper, a
   * different class, adds the event bus, uploader and capture manager as well.
   */
  private ShopSettingActivity injectShopSettingActivity(ShopSettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ShopSettingActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only, like the other password change screen.
   */
  private ChangePayPassWordActivity injectChangePayPassWordActivity(ChangePayPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus. The wallet helper passes the same single extra, while
   * the cash receipt detail helper passes none.
   */
  private WithdrawcashActivity injectWithdrawcashActivity(WithdrawcashActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    WithdrawcashActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no DetailCashReceiptActivity_MembersInjector is imported.
   */
  private DetailCashReceiptActivity injectDetailCashReceiptActivity(DetailCashReceiptActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus, matching the withdraw-cash helper.
   */
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    WalletActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only. The confirmation step's helper further down is also base-only, so
   * neither pay-password recovery screen receives an event bus or user manager here.
   */
  private FindPayPasswordActivity injectFindPayPasswordActivity(FindPayPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the user manager. Compare SetPayPasswordActivity's helper, which
   * passes the event bus instead.
   */
  private SetPassWordActivity injectSetPassWordActivity(SetPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SetPassWordActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six values: the base pair, then the user manager, event bus, uploader and capture
   * manager. Here the uploader comes before the capture manager, as in the feedback helper and
   * unlike the store photo claim helper.
   */
  private AddOrderContractActivity injectAddOrderContractActivity(AddOrderContractActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    AddOrderContractActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    AddOrderContractActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    AddOrderContractActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    AddOrderContractActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only.
   */
  private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CancelOrderActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only. The order info helper adds an event bus, so the two order screens
   * differ by that one field.
   */
  private OrderStateActivity injectOrderStateActivity(OrderStateActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no CustomerEditActivity_MembersInjector is imported.
   */
  private CustomerEditActivity injectCustomerEditActivity(CustomerEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only, like the other order-editing screen below.
   */
  private EditHouseTypeActivity injectEditHouseTypeActivity(EditHouseTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no EditRemarkActivity_MembersInjector is imported.
   */
  private EditRemarkActivity injectEditRemarkActivity(EditRemarkActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus.
   */
  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    OrderInfoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus on top of the base pair.
   */
  private StaffListActivity injectStaffListActivity(StaffListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    StaffListActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    StaffListActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the user manager. The FragmentStaffInfo helper among the fragments is
   * base-only, so the activity and the fragment do not receive the same extras.
   */
  private StaffInfoActivity injectStaffInfoActivity(StaffInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    StaffInfoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no AddCustomerActivity_MembersInjector is imported.
   */
  private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager, then the capture manager, then the uploader, with no event bus. A null
   * from getPhotoUpLoadManager is detected only after the other four fields are set.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    UserInfoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    UserInfoActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    UserInfoActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only.
   */
  private TargetActivity injectTargetActivity(TargetActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    TargetActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no TotalPerformanceActivity_MembersInjector is imported.
   */
  private TotalPerformanceActivity injectTotalPerformanceActivity(TotalPerformanceActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only, the same as the first pay-password recovery step.
   */
  private FindPayPasswordConfirmActivity injectFindPayPasswordConfirmActivity(FindPayPasswordConfirmActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus, even though it shares the shop authentication
   * prefix with two helpers that pass capture and upload objects instead.
   */
  private ShopAuthenticationProtocolWebActivity injectShopAuthenticationProtocolWebActivity(ShopAuthenticationProtocolWebActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationProtocolWebActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    ShopAuthenticationProtocolWebActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager, event bus and preferences helper, which matches the Home helper minus
   * the push manager. FragmentWorkbench's helper passes the user manager and event bus but no
   * preferences helper.
   */
  private WorkbenchActivity injectWorkbenchActivity(WorkbenchActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    WorkbenchActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    WorkbenchActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    WorkbenchActivity_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six values: the base pair, then the user manager, event bus, uploader and capture
   * manager. The MerchantTopCover helper passes the same four extras in a different order.
   */
  private StoreSettingsActivity injectStoreSettingsActivity(StoreSettingsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    StoreSettingsActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    StoreSettingsActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    StoreSettingsActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    StoreSettingsActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager. The contact, business area, business hours,
   * business address, certification and special-service helpers below use the same two extras in
   * the same order.
   */
  private EditStoreNameActivity injectEditStoreNameActivity(EditStoreNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditStoreNameActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditStoreNameActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical in content and order to the store name helper: the event bus, then the user manager.
   */
  private EditStoreContactActivity injectEditStoreContactActivity(EditStoreContactActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditStoreContactActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditStoreContactActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same event-bus-then-user-manager pattern as the other store-edit helpers.
   */
  private EditStoreBusinessAreaActivity injectEditStoreBusinessAreaActivity(EditStoreBusinessAreaActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessAreaActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessAreaActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Follows the same event-bus-then-user-manager order. A null from getUserManager leaves the base
   * pair and the event bus already set.
   */
  private EditStoreBusinessHoursActivity injectEditStoreBusinessHoursActivity(EditStoreBusinessHoursActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessHoursActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessHoursActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager, matching the other store-edit helpers.
   */
  private EditStoreBusinessAddressActivity injectEditStoreBusinessAddressActivity(EditStoreBusinessAddressActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessAddressActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditStoreBusinessAddressActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager, uploader, capture manager and event bus, in that order. This is the
   * same set as the StoreSettingsActivity helper, but there the event bus comes second and the
   * capture manager last.
   */
  private MerchantTopCoverActivity injectMerchantTopCoverActivity(MerchantTopCoverActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantTopCoverActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantTopCoverActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantTopCoverActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantTopCoverActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager, the same as the store-edit helpers, even though
   * this class lives in the user view package.
   */
  private AddStoreCertificationActivity injectAddStoreCertificationActivity(AddStoreCertificationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    AddStoreCertificationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    AddStoreCertificationActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager on top of the base pair.
   */
  private SpecialServiceActivity injectSpecialServiceActivity(SpecialServiceActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SpecialServiceActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    SpecialServiceActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager, event bus and capture manager, with no uploader. This is the only
   * activity helper here that passes getImageCaptureManager without also passing
   * getPhotoUpLoadManager.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only.
   */
  private ProductManagerActivity injectProductManagerActivity(ProductManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ProductManagerActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the uploader, then the capture manager, then the event bus; no user manager is passed.
   */
  private ProductReleaseActivity injectProductReleaseActivity(ProductReleaseActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ProductReleaseActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    ProductReleaseActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    ProductReleaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no ProductPreviewActivity_MembersInjector is imported.
   */
  private ProductPreviewActivity injectProductPreviewActivity(ProductPreviewActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the capture manager, uploader and event bus but no user manager. The base-info,
   * qualification and receipt-info steps below each add a user manager as well.
   */
  private CommitEnteringAuthenticationActivity injectCommitEnteringAuthenticationActivity(CommitEnteringAuthenticationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager. The conversation list helper below is identical
   * in content and order.
   */
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ConversationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    ConversationActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus, then the user manager, matching the conversation helper.
   */
  private ConversationListActivity injectConversationListActivity(ConversationListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ConversationListActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    ConversationListActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six values: the base pair, then the capture manager, uploader, event bus and user
   * manager. The qualification helper uses exactly this order.
   */
  private CommitEnteringAuthenticationBaseInfoActivity injectCommitEnteringAuthenticationBaseInfoActivity(CommitEnteringAuthenticationBaseInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationBaseInfoActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationBaseInfoActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationBaseInfoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationBaseInfoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same extras and order as the base-info step: the capture manager, uploader, event bus, then
   * the user manager.
   */
  private CommitEnteringAuthenticationQualificationActivity injectCommitEnteringAuthenticationQualificationActivity(CommitEnteringAuthenticationQualificationActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationQualificationActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationQualificationActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationQualificationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationQualificationActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same four extras as the other two steps, but stores the user manager before the event
   * bus. A null from getEventPosterHelper therefore fails here with the user manager already set,
   * whereas in the sibling helpers the user manager is the last field stored.
   */
  private CommitEnteringAuthenticationReceiptInfoActivity injectCommitEnteringAuthenticationReceiptInfoActivity(CommitEnteringAuthenticationReceiptInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector.injectCaptureManager(instance, Preconditions.checkNotNull(applicationComponent.getImageCaptureManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    CommitEnteringAuthenticationReceiptInfoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus, user manager and uploader, with no capture manager. Of the group screens,
   * only this helper and the member add/remove helper call getPhotoUpLoadManager.
   */
  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    GroupDetailActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    GroupDetailActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    GroupDetailActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no GroupQrcodeActivity_MembersInjector is imported.
   */
  private GroupQrcodeActivity injectGroupQrcodeActivity(GroupQrcodeActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager.
   */
  private EditGroupNameActivity injectEditGroupNameActivity(EditGroupNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    EditGroupNameActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    EditGroupNameActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only; unlike the group name editor, it passes no user
   * manager.
   */
  private GroupAnnouncementActivity injectGroupAnnouncementActivity(GroupAnnouncementActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    GroupAnnouncementActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and then the user manager, the same as the group name editor.
   */
  private GroupListActivity injectGroupListActivity(GroupListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    GroupListActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    GroupListActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no TotalGroupMemberActivity_MembersInjector is imported.
   */
  private TotalGroupMemberActivity injectTotalGroupMemberActivity(TotalGroupMemberActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager before the event bus, the reverse of the group list and group name
   * helpers.
   */
  private JoinGroupInfoActivity injectJoinGroupInfoActivity(JoinGroupInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    JoinGroupInfoActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    JoinGroupInfoActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no SelectUserFromContactsActivity_MembersInjector is imported.
   */
  private SelectUserFromContactsActivity injectSelectUserFromContactsActivity(SelectUserFromContactsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager, the event bus and then the uploader. A null from getPhotoUpLoadManager
   * aborts with the other four fields already assigned.
   */
  private AddRemoveMemberToGroupActivity injectAddRemoveMemberToGroupActivity(AddRemoveMemberToGroupActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    AddRemoveMemberToGroupActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    AddRemoveMemberToGroupActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    AddRemoveMemberToGroupActivity_MembersInjector.injectPhotoUpLoad(instance, Preconditions.checkNotNull(applicationComponent.getPhotoUpLoadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the user manager only.
   */
  private SelectShopListActivity injectSelectShopListActivity(SelectShopListActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    SelectShopListActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the event bus only.
   */
  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    ContactsActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair plus the user manager only.
   */
  private IMUserDetailsActivity injectIMUserDetailsActivity(IMUserDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    IMUserDetailsActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base pair only; no AddFriendsActivity_MembersInjector is imported.
   */
  private AddFriendsActivity injectAddFriendsActivity(AddFriendsActivity instance) {
    BaseMvpActivity_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair, then the user manager and the event bus. Compare
   * WorkbenchActivity's helper, which also passes a preferences helper.
   */
  private FragmentWorkbench injectFragmentWorkbench(FragmentWorkbench instance) {
    // The fragment base setter for the repository is injectMainDataRepository, not the activity's
    // injectDataRepository, but both are fed from getMainDataRepository.
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentWorkbench_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentWorkbench_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only; no FragmentPendingPayment_MembersInjector is imported.
   */
  private FragmentPendingPayment injectFragmentPendingPayment(FragmentPendingPayment instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair plus the event bus.
   */
  private FragmentOrderList injectFragmentOrderList(FragmentOrderList instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentOrderList_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only; no FragmentActualReceipt_MembersInjector is imported.
   */
  private FragmentActualReceipt injectFragmentActualReceipt(FragmentActualReceipt instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair plus the event bus, matching the order list fragment.
   */
  private FragmentOrderTab injectFragmentOrderTab(FragmentOrderTab instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentOrderTab_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair plus the event bus only. The notice fragment next to it also gets
   * a user manager.
   */
  private FragmentBooking injectFragmentBooking(FragmentBooking instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentBooking_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus, the same pair and order as the order-message and
   * system-message activity helpers.
   */
  private FragmentNotice injectFragmentNotice(FragmentNotice instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentNotice_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentNotice_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only; no FragmentPositionRole_MembersInjector is imported.
   */
  private FragmentPositionRole injectFragmentPositionRole(FragmentPositionRole instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only. StaffInfoActivity's helper, by contrast, passes a user
   * manager.
   */
  private FragmentStaffInfo injectFragmentStaffInfo(FragmentStaffInfo instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only; the take-cash fragment helper is the same.
   */
  private FragmentReceivables injectFragmentReceivables(FragmentReceivables instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair only, like the receivables fragment.
   */
  private FragmentTakeCash injectFragmentTakeCash(FragmentTakeCash instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the user manager and then the event bus on top of the fragment base pair.
   */
  private FragmentMessage injectFragmentMessage(FragmentMessage instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentMessage_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(applicationComponent.getUserManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentMessage_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair plus the event bus.
   */
  private FragmentMoreOrder injectFragmentMoreOrder(FragmentMoreOrder instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentMoreOrder_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fragment base pair plus the event bus only.
   */
  private FragmentMyUserOrder injectFragmentMyUserOrder(FragmentMyUserOrder instance) {
    BaseMvpFragment_MembersInjector.injectMainDataRepository(instance, Preconditions.checkNotNull(applicationComponent.getMainDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(applicationComponent.getAppManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentMyUserOrder_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required input before a component exists. Its setters return the same Builder
   * so calls can chain. build may be called more than once, and each call produces a separate
   * component holding whatever ApplicationComponent reference the Builder has at that moment.
   */
  public static final class Builder {
    /**
     * Null until the applicationComponent setter runs. That setter rejects null, so once set this
     * field can only be replaced by another non-null reference.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks only that a component was supplied. None of its getters are called here, so a getter
     * that returns null is found later, during the first inject call that needs that value.
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        // The message is built from the interface's canonical name. Because ApplicationComponent
        // sits in this package, it reads
        // "com.teldatix.store.mvpd.dagger.component.ApplicationComponent must be set". The failure
        // happens at build time, before any activity is touched.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the whole builder; the constructor copies the reference out of it, so reusing or
      // changing this Builder after build leaves the returned component unaffected.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects a null module with the NullPointerException thrown by checkNotNull and returns the
     * same Builder so calls can keep chaining.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Must be called before build. checkNotNull throws NullPointerException on null, so the
     * IllegalStateException in build fires only when this setter was never called. Calling it
     * twice keeps the second reference.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
