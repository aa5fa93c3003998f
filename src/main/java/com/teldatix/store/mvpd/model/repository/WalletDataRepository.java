/*
 * Sends the shop wallet's requests: pay password setup, check, verification, change and two-step
 * recovery, bank and branch search, withdrawal fee and withdrawal, income detail, bank card info,
 * and income and withdrawal history pages. Each method builds a fresh String map that always
 * includes a token from the inherited userManager's getShopToken rather than the user token. The
 * map is serialized with getRequestBody and sent through the matching WalletApi method, and the
 * result is composed with RxUtils.handleResult and then RxUtils.defaultSchedulers. No field is
 * declared here, so injection of the base class's userManager must happen before any request
 * method runs.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.wallet.WalletApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.FlagResult;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankListResult;
import com.teldatix.store.view.wallet.bean.AmtDetailInfo;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.teldatix.store.view.wallet.bean.IncomingRecordResult;
import com.teldatix.store.view.wallet.bean.OutAmtCommissionResult;
import com.teldatix.store.view.wallet.bean.OutRecordResult;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;
import com.teldatix.store.view.wallet.bean.VerificationPayPasswordResult;
import com.teldatix.store.view.wallet.bean.WalletRecord;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 钱包相关的网络请求
 */
public class WalletDataRepository extends BaseDataRepository{

    public WalletDataRepository(Context context) {
        super(context);
    }

    /**
     * Passing this type lets the component run the WalletDataRepository injector, which sets only
     * the inherited fields.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * 设置支付密码
     * @return
     */
    public Observable<BaseResult> setPayPassword(String password){
        Map<String, String> param = new HashMap<>();
        // The shop token is read at call time. The pay password goes into the map exactly as the
        // caller passes it, so any encoding has to be done before this call.
        param.put("token",userManager.getShopToken());
        param.put("password", password);
        return getHttpHelper().getApi(WalletApi.class).setPayPassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 是否设置支付密码
     * @return
     */
    public Observable<FlagResult> isSetPayPassword(){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        return getHttpHelper().getApi(WalletApi.class).isSetPayPassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 根据银行名称查询银行列表
     * @param bankName
     * @param pageNum 页码
     * @return
     */
    public Observable<BankListResult> listSearchByBankName(String bankName, int pageNum){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        param.put("searchKey", bankName);
        // pageNum is converted to text and pageSize is fixed at "10", so each call asks for one
        // page of ten results, for example page 3 of a search.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", "10");
        return getHttpHelper().getApi(WalletApi.class).listSearchByBankName(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 根据关键字获取支行列表
     * @param subBank
     * @param pageNum 页码
     * @return
     */
    public Observable<SubBankListResult> searchSubBank(String subBank, int pageNum){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        // Uses the same searchKey, pageNum and fixed pageSize "10" fields as listSearchByBankName
        // and differs only in the WalletApi method called.
        param.put("searchKey", subBank);
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", "10");
        return getHttpHelper().getApi(WalletApi.class).searchSubBank(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 验证支付密码
     * @param oldPassword
     * @return
     */
    public Observable<VerificationPayPasswordResult> verificationPayPassword(String oldPassword){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        // The password being checked is sent under the key "password", the same key used by
        // setPayPassword and updatePayPassword.
        param.put("password", oldPassword);
        return getHttpHelper().getApi(WalletApi.class).verificationPayPassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 更新支付密码
     * @param newPassWord
     * @param bizToken
     * @return
     */
    public Observable<BaseResult> updatePayPassword(String newPassWord,String bizToken){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        param.put("password", newPassWord);
        // bizToken is a separate field alongside the shop token. It is not read from userManager,
        // so the caller must supply it.
        param.put("bizToken", bizToken);
        return getHttpHelper().getApi(WalletApi.class).updatePayPassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取取款手续费
     * @param amt
     * @return
     */
    public Observable<OutAmtCommissionResult> getOutAmtCommission(String amt){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        // The amount stays a String and is sent without parsing or validation, so its format, such
        // as decimal places, is whatever the caller passes.
        param.put("amt", amt);
        return getHttpHelper().getApi(WalletApi.class).getOutAmtCommission(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 用户取款
     * @param amt
     * @param payPassWord
     * @return
     */
    public Observable<WalletRecord> amtOut(String amt, String payPassWord) {
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        param.put("amt", amt);
        // The pay password is sent under "payPassword" here, not under "password" as in the
        // password-management calls.
        param.put("payPassword", payPassWord);
        return getHttpHelper().getApi(WalletApi.class).amtOut(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取收入详情
     * @param orderNo
     * @return
     */
    public Observable<AmtDetailInfo> getInAmtDetail(String orderNo){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        param.put("orderNo", orderNo);
        return getHttpHelper().getApi(WalletApi.class).getInAmtDetail(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
    
    /**
     * 获取银行卡信息
     * @return
     */
    public Observable<BankInfoResult> getBankInfo(){
        Map<String, String> param = new HashMap<>();
        param.put("token",userManager.getShopToken());
        return getHttpHelper().getApi(WalletApi.class).getBankInfo(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 找回支付密码第一步
     * @param relatingAcctCardNo
     * @param idCard
     * @return
     */
    public Observable<RetrievePayPasswordStepOneResult> retrievePayPasswordStepOne(String relatingAcctCardNo ,String idCard){
        Map<String, String> param = new HashMap<>();
        // Step one sends the card number and the ID card number, and step two sends mobile, new
        // password and captcha. Nothing in this class ties the two calls together, so their order
        // is left to the caller.
        param.put("relatingAcctCardNo", relatingAcctCardNo);
        param.put("idCard", idCard);
        param.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(WalletApi.class).retrievePayPasswordStepOne(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 找回支付密码第二步
     * @param mobile
     * @param password
     * @param captcha
     * @return
     */
    public Observable<BaseResult> retrievePayPasswordStepTwo(String mobile,String password,String captcha){
        Map<String, String> param = new HashMap<>();
        param.put("captcha", captcha);
        param.put("mobile", mobile);
        param.put("password", password);
        param.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(WalletApi.class).retrievePayPasswordStepTwo(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 收入明细列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<IncomingRecordResult> listInAmt(String pageNum,String pageSize){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getShopToken());
        // Unlike the bank searches, both paging values are caller-supplied Strings sent with no
        // conversion or default. listOutAmtRecord below takes them the same way.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        return getHttpHelper().getApi(WalletApi.class).listInAmt(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
    
    /**
     * 取款记录
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<OutRecordResult> listOutAmtRecord(String pageNum,String pageSize){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getShopToken());
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        return getHttpHelper().getApi(WalletApi.class).listOutAmtRecord(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
    
}
