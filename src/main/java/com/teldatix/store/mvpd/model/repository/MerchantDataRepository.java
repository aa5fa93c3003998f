/*
 * Builds the merchant-side network requests and keeps a small per-shop cache of two results. Each
 * request method fills a parameter map with a token and its fields, turns the map into a request
 * body through the HTTP helper, calls the matching API interface, and composes
 * RxUtils.handleResult and then RxUtils.defaultSchedulers onto the returned Observable. Some
 * methods send the user token and others the shop token, so that choice must be kept when a method
 * is changed. Two chains add a cache-writing step between those two transformers: page 1 of the
 * goods list and the store authentication info. Both are stored through getCache() under keys
 * built from the current shop id, for 604800 seconds, and the cache readers further down emit at
 * most one item and then complete.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;
import android.text.TextUtils;

import com.teldatix.store.config.App;
import com.teldatix.store.config.data.net.merchant.BizScopeApi;
import com.teldatix.store.config.data.net.merchant.MerchantApi;
import com.teldatix.store.config.data.net.merchant.MerchantApplyApi;
import com.teldatix.store.config.data.net.merchant.MerchantAuthApi;
import com.teldatix.store.config.data.net.merchant.MerchantBrandApi;
import com.teldatix.store.config.data.net.merchant.MerchantCustomerApi;
import com.teldatix.store.config.data.net.merchant.MerchantGoalApi;
import com.teldatix.store.config.data.net.merchant.MerchantGoodsApi;
import com.teldatix.store.config.data.net.merchant.MerchantJuniorAuthApi;
import com.teldatix.store.config.data.net.merchant.MerchantMsgMeasureApi;
import com.teldatix.store.config.data.net.merchant.MerchantSeniorAuthApi;
import com.teldatix.store.config.data.net.merchant.MerchantStaffApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.type.CustomerType;
import com.teldatix.store.util.ACache;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.entering.bean.CreateMerchantResult;
import com.teldatix.store.view.entering.bean.MerchantJuniorAuthResult;
import com.teldatix.store.view.entering.bean.MerchantSeniorAuthResult;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.message.bean.BookingMessageList;
import com.teldatix.store.view.shop.bean.AuthenticationResult;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;
import com.teldatix.store.view.shop.bean.BussinessList;
import com.teldatix.store.view.shop.bean.ClaimList;
import com.teldatix.store.view.shop.bean.GetMerchantDetailResult;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;
import com.teldatix.store.view.shop.bean.GoodsListResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.ShopList;
import com.teldatix.store.view.shop.bean.SpecialServiceInfo;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.staff.bean.CustomerListResult;
import com.teldatix.store.view.staff.bean.DesignerInfoResult;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.bean.StaffListResult;
import com.teldatix.store.view.staff.bean.StaffShareResult;
import com.teldatix.store.view.user.bean.ShopAuthenCommitResult;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/*
商家相关管理模块功能
 */

public class MerchantDataRepository extends BaseDataRepository {

    /**
     * Only forwards the context to BaseDataRepository; userManager, getHttpHelper() and
     * getCache(), used throughout this class, come from that base and not from this file.
     */
    public MerchantDataRepository(Context context) {
        super(context);
    }

    /**
     * Overrides the base hook so that the Dagger component receives this concrete type.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent dataRepositoryComponent) {
        // Passing this as MerchantDataRepository lets the component fill the members declared for
        // this subclass rather than only those of the base type.
        dataRepositoryComponent.inject(this);
    }

    /**
     * 店长扫码登陆接口
     */
    public Observable<UserShopResult> getMerchantStaffToken() {
        // Carries only the user token and no merchant id, so unlike the shop-level calls further
        // down it does not depend on a current shop being selected.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());

        return getHttpHelper().getApi(MerchantStaffApi.class)
                .getMerchantStaffToken(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 模糊获取商家列表
     */
    public Observable<ShopList> merchantMatch(String brandId, String merchantName,
                                              String address, String pageNum,
                                              String pageSize) {

        // All five filters are put into the map unchanged, so a null argument becomes a null map
        // value. HashMap accepts that, and the request body builder receives it as it is.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("address", address);
        params.put("brandId", brandId);
        params.put("merchantName", merchantName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        return getHttpHelper().getApi(MerchantApi.class)
                .merchantMatch(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());

    }


    /**
     * 保存申请入驻
     */
    public Observable<BaseResult> saveMerchantApply(String merchantId, String merchantName,
                                                    String cardUrl, String cardBackUrl,
                                                    String inviteCode, String merchantAddress) {
        // Uses the user token rather than the shop token, and sends all six apply fields exactly
        // as the caller passed them, with no null replacement.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("merchantId", merchantId);
        params.put("merchantName", merchantName);
        params.put("cardUrl", cardUrl);
        params.put("cardBackUrl", cardBackUrl);
        params.put("inviteCode", inviteCode);
        params.put("merchantAddress", merchantAddress);

        return getHttpHelper().getApi(MerchantApplyApi.class)
                .saveMerchantApply(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());


    }

    /**
     * 商家列表查看
     */
    public Observable<ClaimList> listMerchantApply() {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        // Page number and page size are fixed at "1" and "0", so a caller cannot page through this
        // list; every call sends the same paging values.
        params.put("pageNum", "1");
        params.put("pageSize", "0");
        return getHttpHelper().getApi(MerchantApplyApi.class)
                .listMerchantApply(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 品牌列表查询
     */
    public Observable<BrandListResult> listMerchantBrand(String brandName, int pageNum) {
        // Only the page number comes from the caller, converted with String.valueOf; the page size
        // stays "10". For example, pageNum 3 sends pageNum "3" and pageSize "10".
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("merchantBrandName", brandName);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        return getHttpHelper().getApi(MerchantBrandApi.class)
                .listMerchantBrand(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 商家信息修改
     */
    public Observable<BaseResult> merchantUpdate(ShopInfo shopInfo) {
        // Uses the shop token, and the Object-valued map lets bizScopeIdList go into the body as
        // its own type rather than as a string.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // Address, merchant name and mobile replace null with "", while province, city, district
        // and bizScopeIdList are passed on even when null.
        params.put("address", shopInfo.getAddress() == null ? "" : shopInfo.getAddress());
        // Concatenating with "" turns the id into a string, so an id of 42 is sent as "42".
        params.put("merchantId", shopInfo.getId() + "");
        params.put("bizScopeIdList", shopInfo.getBizScopeIdList());
        params.put("merchantName", shopInfo.getMerchantName() == null ? "" : shopInfo.getMerchantName());
        params.put("province", shopInfo.getProvince());
        params.put("city", shopInfo.getCity());
        params.put("district", shopInfo.getDistrict());
        params.put("mobile", shopInfo.getMobile() == null ? "" : shopInfo.getMobile());
        return getHttpHelper().getApi(MerchantApi.class)
                .merchantUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 商家工作台申请认领
     */
    public Observable<CreateMerchantResult> merchantCreate(StoreInfo storeInfo) {
        // Sent with the user token, and every StoreInfo field except merchantId is put in the map
        // unconditionally with its raw getter value.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("address", storeInfo.getAddress());
        params.put("brandId", storeInfo.getBrandId());
        params.put("categoryId", storeInfo.getCategoryId());
        params.put("city", storeInfo.getCity());
        params.put("code", storeInfo.getCode());
        params.put("district", storeInfo.getDistrict());
        params.put("linkman", storeInfo.getLinkman());
        params.put("logo", storeInfo.getLogo());
        // A merchantId of -1 leaves the key out of the body entirely, so the request then carries
        // no merchant id. Any other value, including 0, is sent.
        if (storeInfo.getMerchantId() != -1) {
            params.put("merchantId", storeInfo.getMerchantId());
        }
        params.put("merchantName", storeInfo.getName());
        params.put("mobile", storeInfo.getMobile());
        params.put("photo", storeInfo.getPhoto());
        return getHttpHelper().getApi(MerchantApi.class)
                .merchantCreate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 商家主营业务列表查询
     * @param pageNum 页码
     */
    public Observable<BussinessList> bizScopeList(int pageNum) {
        // The page number comes from the caller, as an int turned into a string, while the page
        // size stays fixed.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("pageNum", String.valueOf(pageNum));
        // Same page size as listMerchantApply.
        params.put("pageSize", "0");
        return getHttpHelper().getApi(BizScopeApi.class)
                .bizScopeList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取店铺认证类型
     */
    public Observable<AuthenticationResult> getMerchantAuthType() {
        // Needs a current shop: getCurShopInfo() is dereferenced with no null check, so calling
        // this before a shop is selected throws a NullPointerException.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        return getHttpHelper().getApi(MerchantApi.class)
                .getMerchantAuthType(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取商家商品详情
     */
    public Observable<GoodsInfoResult> getMerchantGoodsInfo(String goodsId) {
        // Differs from merchantGoodsGetInfo below: it adds the current shop's merchantId, takes
        // the goods id as a string, and calls getMerchantGoodsInfo on the API rather than
        // merchantGoodsGetInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("merchantGoodsId", goodsId);
        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .getMerchantGoodsInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取商品详情
     */
    public Observable<GoodsInfoResult> merchantGoodsGetInfo(int goodsId) {
        // Sends only the shop token and the goods id, with the int id converted to a string, and
        // needs no current shop.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantGoodsId", String.valueOf(goodsId));
        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .merchantGoodsGetInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 店铺商品列表
     */
    public Observable<GoodsListResult> merchantGoodsList(int pageNum,
                                                         int pageSize,
                                                         final String token) {
        // The token comes from the caller, not from userManager. The cache transformer below is
        // keyed by the current shop id.
        Map<String, Object> params = new HashMap<>();
        // The token is whatever the caller passes, so it can differ from userManager's shop token.
        // The other values go in as ints.
        params.put("token", token);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The status filter is fixed at "2" for every page, and the cached copy therefore only
        // ever holds results fetched with that status.
        params.put("status", "2");
        // The cache transformer is composed after handleResult so that it sees GoodsListResult,
        // and before defaultSchedulers. It writes only when pageNum is 1. When no shop is selected
        // the id passed to it is "", which makes it skip the write instead of throwing.
        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .merchantGoodsList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveMerchantGoodsList(pageNum, userManager.getCurShopInfo() == null ? "" : String.valueOf(userManager.getCurShopInfo().getId())))
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 下架（删除）商品
     */
    public Observable<BaseResult> merchantGoodsDelete(int merchantGoodsId) {
        // Removes a single goods item by its int id under the shop token. merchantGoodsDeleteBatch
        // below sends a list of ids in one request instead.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantGoodsId", merchantGoodsId);
        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .merchantGoodsDelete(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 批量删除商品
     */
    public Observable<BaseResult> merchantGoodsDeleteBatch(List<Integer> merchantGoodsIdList) {
        // The id list goes into the Object-valued map as a List, so the body builder receives the
        // list itself rather than a joined string.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantGoodsIdList", merchantGoodsIdList);
        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .merchantGoodsDeleteBatch(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 保存或修改商品信息
     */
    public Observable<BaseResult> merchantGoodsSaveOrUpdate(int merchantGoodsId,
                                                            List<String> images,
                                                            String text) {
        // Requires at least one image: images.get(0) becomes goodsCover, and an empty list throws
        // IndexOutOfBoundsException before any request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("goodsCover", images.get(0));
        // Joins all images, including the cover, with commas. For example, ["a","b","c"] becomes
        // "a,b,c". Because the check is for an empty accumulator, a leading "" element is dropped:
        // ["","b"] gives "b".
        String goodsBanners = "";
        for (String string :
                images) {
            if ("".equals(goodsBanners)) {
                goodsBanners = string;
            } else {
                goodsBanners += ("," + string);
            }
        }

        params.put("goodsBanners", goodsBanners);
        params.put("goodsName", text);
        // An id of -1 leaves merchantGoodsId out of the body, so the same call either creates or
        // updates depending on that one value.
        if (merchantGoodsId != -1) {
            params.put("merchantGoodsId", merchantGoodsId);
        }

        return getHttpHelper().getApi(MerchantGoodsApi.class)
                .merchantGoodsSaveOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取设计师信息
     */
    public Observable<DesignerInfoResult> getMerchantDesignerInfo(String id) {
        // Uses the same MerchantStaffApi and merchantStaffId key as getInfo below, but calls a
        // different API method and yields DesignerInfoResult instead of StaffInfoResult.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantStaffId", id);
        return getHttpHelper().getApi(MerchantStaffApi.class)
                .getMerchantDesignerInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 创建设计师（工作人员）
     */
    public Observable<StaffShareResult> setupInfoGetLinks(String positionType,
                                                          String roleId) {
        // Requires both userManager.getUser() and getCurShopInfo() to be non-null. Only the
        // nickname is guarded, becoming "" when null.
        Map<String, Object> params = new HashMap<>();
        String nickName = userManager.getUser().getNickname();
        params.put("token", userManager.getShopToken());
        params.put("inviter", nickName == null ? "" : nickName);
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("merchantName", userManager.getCurShopInfo().getMerchantName());
        //这是创建店长还是销售 或者设计师
        params.put("positionType", positionType);
        //父节点的roleId
        params.put("roleId", roleId);
        return getHttpHelper().getApi(MerchantStaffApi.class)
                .setupInfoGetLinks(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 设计师（员工）详情
     */
    public Observable<StaffInfoResult> getInfo(String merchantStaffId) {
        // Sends the shop token and the staff id as given, with no merchant id.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantStaffId", merchantStaffId);
        return getHttpHelper().getApi(MerchantStaffApi.class)
                .getInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 设计师（工作人员）列表
     */
    public Observable<StaffListResult> listMerchantStaff(String pageNum, String pageSize) {
        // Paging values are passed through as the caller's strings; only the merchant id is
        // derived, from the current shop.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        //自己的店铺列表里面的商家ID，添加进去
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return getHttpHelper().getApi(MerchantStaffApi.class)
                .listMerchantStaff(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 创建或者修改顾客信息
     */
    public Observable<CustomerInfoResult> merchantCustomerAddOrUpdate(CustomerInfo customerInfo) {
        // Every CustomerInfo field is copied as its raw getter value, and the merchant id comes
        // from the current shop, which must be set.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("address", customerInfo.getAddress());
        params.put("mobile", customerInfo.getMobile());
        params.put("name", customerInfo.getName());
        params.put("sex", customerInfo.getSex());
        params.put("remark", customerInfo.getRemark());
        params.put("type", customerInfo.getType());
        // userId is sent only for the online customer type. Any other type omits the key, even
        // when the CustomerInfo object holds a userId.
        if (customerInfo.getType() == CustomerType.CUSTOMER_TYPE_ONLINE.getType()) {
            params.put("userId", customerInfo.getUserId());
        }
        return getHttpHelper().getApi(MerchantCustomerApi.class)
                .addOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取顾客信息
     */
    public Observable<CustomerInfoResult> merchantCustomerGetInfo(String merchantCustomerId) {
        // Needs no current shop; only the shop token and the customer id are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantCustomerId", merchantCustomerId);
        return getHttpHelper().getApi(MerchantCustomerApi.class)
                .getInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获得商家信息（店长，销售查看）
     */
    public Observable<ShopDetailResult> merchantGetInfo4Seller() {
        // Same shape as getMerchantAuthType, shop token plus current merchant id as a string, but
        // it calls getInfo4Seller and yields ShopDetailResult.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        return getHttpHelper().getApi(MerchantApi.class)
                .getInfo4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家Logo
     */
    public Observable<BaseResult> updateLogo(String logo) {
        // No merchant id is sent; the body holds only the shop token and the new logo value.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("logo", logo);
        return getHttpHelper().getApi(MerchantApi.class)
                .updateLogo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }


    /**
     * 获取顾客列表
     */
    public Observable<CustomerListResult> merchantCustomerList(String type, String pageNum,
                                                          String pageSize) {
        // Paging values stay as the caller's strings.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // Here the merchant id is put as the raw id value rather than through String.valueOf as in
        // the staff and customer-info calls above.
        params.put("merchantId", userManager.getCurShopInfo().getId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // StringUtils.isEmpty treats both null and "" as empty, so either one leaves the type key
        // out and the request is unfiltered by type.
        if (!StringUtils.isEmpty(type)) { //type为空时不传该字段
            params.put("type", type);
        }
        return getHttpHelper().getApi(MerchantCustomerApi.class)
                .merchantCustomerList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /***************店铺认证信息***************/

    /**
     * 获取店铺认证信息
     */
    public Observable<BeanShopAuthenCommit> merchantAuthGet() {
        // The merchant id is sent as the raw id value, and a current shop must be selected.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", userManager.getCurShopInfo().getId());
        // The composed type change shows that handleResult yields ShopAuthenCommitResult here. The
        // next transformer takes out its merchant auth bean, writes it to the cache and emits it,
        // so subscribers receive BeanShopAuthenCommit.
        return getHttpHelper().getApi(MerchantAuthApi.class)
                .merchantAuthGet(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(saveShopAuthenCommitResult2Cache())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 增加或修改店铺认证信息
     */
    public Observable<BaseResult> merchantAuthSaveOrUpdate(final BeanShopAuthenCommit beanShopAuthenCommit) {
        // Builds the full authentication form from the bean's getters with no null replacement,
        // except for brandLicensing further down.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", userManager.getCurShopInfo().getId());

        params.put("corporationCardFront", beanShopAuthenCommit.getCorporationCardFront());
        params.put("corporationCardBack", beanShopAuthenCommit.getCorporationCardBack());
        params.put("corporationName", beanShopAuthenCommit.getCorporationName());
        params.put("corporationCardid", beanShopAuthenCommit.getCorporationCardid());

        params.put("walletPhone", beanShopAuthenCommit.getWalletPhone());
        // The body key is "captcha", but its value comes from the bean's getCode().
        params.put("captcha", beanShopAuthenCommit.getCode());

        params.put("acctName", beanShopAuthenCommit.getAcctName());
        params.put("bankCardid", beanShopAuthenCommit.getBankCardid());
        params.put("bankName", beanShopAuthenCommit.getBankName());
        params.put("bankCode", beanShopAuthenCommit.getBankCode());
        params.put("subBankName", beanShopAuthenCommit.getSubBankName());
        params.put("subBankCode", beanShopAuthenCommit.getSubBankCode());
        params.put("bankLicense", beanShopAuthenCommit.getBankLicense());

        // A null brand licensing value is sent as "" rather than null; the other licence and
        // company fields are sent unchanged.
        params.put("brandLicensing", beanShopAuthenCommit.getBrandLicensing() == null ? ""
                : beanShopAuthenCommit.getBrandLicensing());
        params.put("companyCertificate", beanShopAuthenCommit.getCompanyCertificate());
        params.put("companyCode", beanShopAuthenCommit.getCompanyCode());
        params.put("companyName", beanShopAuthenCommit.getCompanyName());
        params.put("merchantAuthId", beanShopAuthenCommit.getId());
        if (TextUtils.equals("4", beanShopAuthenCommit.getAuditStatus())) {
            params.put("merchantAuthId", beanShopAuthenCommit.getId());
        }
        params.put("merchantPhoto", beanShopAuthenCommit.getMerchantPhoto());
        return getHttpHelper().getApi(MerchantAuthApi.class)
                .merchantAuthSaveOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取店铺预约消息列表
     */
    public Observable<BookingMessageList> merchantMsgMeasureMerchantList(String pageNum, String pageSize) {
        // The merchant id goes in as the raw id value, and the paging strings are passed through
        // as given.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", userManager.getCurShopInfo().getId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return getHttpHelper().getApi(MerchantMsgMeasureApi.class)
                .merchantMsgMeasureMerchantList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 保存和修改商家目标
     */
    public Observable<BaseResult> saveOrUpdateMerchantGoal(String merchantGoalId, String year, Map<Integer, String> mapValue) {
        // The year is sent as the caller's string, and a current shop must be set.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", userManager.getCurShopInfo().getId());
        params.put("goalYear", year);
        // A null or empty goal id leaves merchantGoalId out of the body, so the same call serves
        // both save and update.
        if (!StringUtils.isEmpty(merchantGoalId)) {
            params.put("merchantGoalId", merchantGoalId);
        }
        // Looks up keys 0 to size-1, and each index maps to one month key, 0 to janAmount and 11
        // to decAmount. For example, {0:"100", 1:"200"} sends janAmount "100" and fabAmount "200".
        // Indexes above 11 match no case and are skipped. If the map's keys do not start at 0,
        // get(i) returns null and null is put for that month.
        for (int i =0;i< mapValue.size();i++){
            switch (i){
                case 0:
                    params.put("janAmount", mapValue.get(i));
                    break;
                case 1:
                    params.put("fabAmount",mapValue.get(i));
                    break;
                case 2:
                    params.put("marAmount",mapValue.get(i));
                    break;
                case 3:
                    params.put("aprAmount",mapValue.get(i));
                    break;
                case 4:
                    params.put("mayAmount",mapValue.get(i));
                    break;
                case 5:
                    params.put("junAmount",mapValue.get(i));
                    break;
                case 6:
                    params.put("julAmount",mapValue.get(i));
                    break;
                case 7:
                    params.put("augAmount",mapValue.get(i));
                    break;
                case 8:
                    params.put("sepAmount",mapValue.get(i));
                    break;
                case 9:
                    params.put("octAmount",mapValue.get(i));
                    break;
                case 10:
                    params.put("novAmount",mapValue.get(i));
                    break;
                case 11:
                    params.put("decAmount",mapValue.get(i));
                    break;
            }
        }
        return getHttpHelper().getApi(MerchantGoalApi.class)
                .saveOrUpdateMerchantGoal(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取商家目标信息
     */
    public Observable<YearMerchantGoalResult> getMerchantGoalInfo(String year) {
        // The year is passed through as given, together with the current shop's raw id.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", userManager.getCurShopInfo().getId());
        params.put("goalYear", year);
        return getHttpHelper().getApi(MerchantGoalApi.class)
                .getMerchantGoalInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Removes one message entry by its int id; only the shop token and that id are sent, and no
     * merchant id.
     */
    public Observable<BaseResult> deleteMerchantMsgMeasure(int merchantMsgMeasureId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantMsgMeasureId", merchantMsgMeasureId);

        return getHttpHelper().getApi(MerchantMsgMeasureApi.class)
                .deleteMerchantMsgMeasure(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家地址
     */
    public Observable<BaseResult> updateAddress(ShopInfo shopInfo) {
        // All six location fields are copied from ShopInfo as their raw values, with no null
        // replacement and no merchant id.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("address", shopInfo.getAddress());
        params.put("city", shopInfo.getCity());
        params.put("district", shopInfo.getDistrict());
        params.put("province", shopInfo.getProvince());
        params.put("latitude", shopInfo.getLatitude());
        params.put("longitude", shopInfo.getLongitude());
        return getHttpHelper().getApi(MerchantApi.class)
                .updateAddress(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家名称
     */
    public Observable<BaseResult> updateName(String merchantName) {
        // This and the next four update calls each send only the shop token and one field.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantName", merchantName);
        return getHttpHelper().getApi(MerchantApi.class)
                .updateName(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家经纬度
     */
    public Observable<BaseResult> updateLocation(String location) {
        // The location string is sent as one value; this method neither splits nor checks it.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("location", location);
        return getHttpHelper().getApi(MerchantApi.class)
                .updateLocation(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家联系方式
     */
    public Observable<BaseResult> updateMobile(String mobile) {
        // The mobile number is sent as given, without the null-to-"" replacement that
        // merchantUpdate applies.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("mobile", mobile);

        return getHttpHelper().getApi(MerchantApi.class)
                .updateMobile(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 修改商家营业时间
     */
    public Observable<BaseResult> updateBizHours(String bizHours) {
        // The business hours string is passed through unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("bizHours", bizHours);
        return getHttpHelper().getApi(MerchantApi.class)
                .updateBizHours(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 查询商家详情
     */
    public Observable<GetMerchantDetailResult> getMerchantDetail() {
        // The only parameter is the shop token; no merchant id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(MerchantApi.class)
                .getMerchantDetail(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 保存或修改特色服务
     */
    public Observable<BaseResult> saveOrUpdateSpecialService(List<SpecialServiceInfo> specialServiceInfoList) {
        // The list is not put into the map directly.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        Gson gson = new Gson();
        // Gson serialises the whole list into one JSON string, so the specialService field carries
        // text. An empty list gives "[]", and a null list gives "null".
        String json = gson.toJson(specialServiceInfoList);
        params.put("specialService", json);
        return getHttpHelper().getApi(MerchantApi.class)
                .saveOrUpdateSpecialService(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 根据地区编码及关键字检索商户
     */
    public Observable<UnclaimedStoreListResult> listSiftByKwAndCode(String code, String keyword) {
        // Uses the shop token, while the two brand queries that follow use the user token.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("keyword", keyword);
        params.put("code", code);
        return getHttpHelper().getApi(MerchantApi.class)
                .listSiftByKwAndCode(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 根据品牌主营id查询品牌列表
     */
    public Observable<BrandListResult> listByCategoryId(String categoryId) {
        // Uses the user token and only the category id, so it needs no current shop.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("categoryId", categoryId);
        return getHttpHelper().getApi(MerchantBrandApi.class)
                .listByCategoryId(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 添加品牌
     */
    public Observable<BrandInfoResult> saveMerchantBrand(String categoryId, String brandName) {
        // Uses the user token and sends the brand name and category id as given.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("brandName", brandName);
        params.put("categoryId", categoryId);
        return getHttpHelper().getApi(MerchantBrandApi.class)
                .saveMerchantBrand(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 查询商户入驻认证信息
     */
    public Observable<MerchantJuniorAuthResult> merchantJuniorAuthGetInfo() {
        // The only parameter is the shop token.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getShopToken());

        return getHttpHelper().getApi(MerchantJuniorAuthApi.class)
                .merchantJuniorAuthGetInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 入驻基础认证商家认证
     */
    public Observable<BaseResult> merchantJuniorAuthSaveOrUpdate(StoreAuthInfo storeAuthInfo) {
        // Used in two ways: with a null storeAuthInfo, only the token is sent, and the seven
        // company and corporation fields are left out.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        if (storeAuthInfo != null) {
            params.put("companyCertificate", storeAuthInfo.getCompanyCertificate());
            params.put("companyCode", storeAuthInfo.getCompanyCode());
            params.put("companyName", storeAuthInfo.getCompanyName());
            params.put("corporationCardBack", storeAuthInfo.getCorporationCardBack());
            params.put("corporationCardFront", storeAuthInfo.getCorporationCardFront());
            params.put("corporationCardNo", storeAuthInfo.getCorporationCardNo());
            params.put("corporationName", storeAuthInfo.getCorporationName());
        }
        return getHttpHelper().getApi(MerchantJuniorAuthApi.class)
                .merchantJuniorAuthSaveOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 查询商户高级认证信息
     */
    public Observable<MerchantSeniorAuthResult> merchantSeniorAuthGetInfo() {
        // The only parameter is the shop token, the same as for the junior lookup.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getShopToken());

        return getHttpHelper().getApi(MerchantSeniorAuthApi.class)
                .merchantSeniorAuthGetInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * 高级认证保存或修改
     */
    public Observable<BaseResult> merchantSeniorAuthSaveOrUpdate(StoreAuthInfo storeAuthInfo) {
        // Same pattern as the junior save: a null storeAuthInfo sends only the token, otherwise
        // all nine account and bank fields are copied as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        if (storeAuthInfo != null) {
            params.put("accountName", storeAuthInfo.getAccountName());
            params.put("accountOpeningLicense", storeAuthInfo.getAccountOpeningLicense());
            params.put("accountType", storeAuthInfo.getAccountType());
            params.put("bankAccountLicence", storeAuthInfo.getBankAccountLicence());
            params.put("bankCardFront", storeAuthInfo.getBankCardFront());
            params.put("bankCardNo", storeAuthInfo.getBankCardNo());
            params.put("bankMerchantCertificate", storeAuthInfo.getBankMerchantCertificate());
            params.put("bankMerchantCode", storeAuthInfo.getBankMerchantCode());
            params.put("bankMerchantName", storeAuthInfo.getBankMerchantName());
        }
        return getHttpHelper().getApi(MerchantSeniorAuthApi.class)
                .merchantSeniorAuthSaveOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /*************cache******************/

    /**
     * 返回商家商品缓存
     */
    public Observable<GoodsListResult> merchantGoodsListFromCache() {
        // Observable.create is lazy, so the cache is read on each subscription, not when this
        // method is called.
        Observable<GoodsListResult> observable = Observable.create(new Observable.OnSubscribe<GoodsListResult>() {
            @Override
            public void call(Subscriber<? super GoodsListResult> subscriber) {
                // Needs a current shop, because getCurShopInfo() is dereferenced without a null
                // check inside the subscription.
                String merchantId = String.valueOf(userManager.getCurShopInfo().getId());
                // The key has the form "MerchantGoodsList-MerchantId-<id>", the same one the goods
                // list writers below use.
                GoodsListResult goodsListResult = (GoodsListResult) getCache().getAsObject(getMerchantGoodsListCacheName(merchantId));
                // On a cache miss nothing is emitted and the stream only completes, so subscribers
                // must handle an empty result.
                if (goodsListResult != null) {
                    subscriber.onNext(goodsListResult);
                }
                subscriber.onCompleted();
            }
        });
        return observable;
    }

    /**
     * Reads the entry written by saveShopAuthenCommit2DB for the current shop and emits it once,
     * or emits nothing on a miss. The read happens only on subscription.
     */
    public Observable<BeanShopAuthenCommit> getShopAuthenCommitFromCache() {
        Observable<BeanShopAuthenCommit> beanShopAuthenCommitObservable =
                Observable.create(new Observable.OnSubscribe<BeanShopAuthenCommit>() {
                    @Override
                    public void call(Subscriber<? super BeanShopAuthenCommit> subscriber) {
                        // Needs a current shop; a missing one throws inside the subscription.
                        String merchantId = String.valueOf(userManager.getCurShopInfo().getId());
                        BeanShopAuthenCommit beanShopAuthenCommit =
                                (BeanShopAuthenCommit) getCache().getAsObject(getShopAuthenCommitCacheName(merchantId));
                        if (beanShopAuthenCommit != null) {
                            subscriber.onNext(beanShopAuthenCommit);
                        }
                        subscriber.onCompleted();
                    }
                });
        return beanShopAuthenCommitObservable;
    }

    /**
     * Emits no item; it only removes the current shop's auth entry and then completes.
     */
    public Observable<BeanShopAuthenCommit> clearShopAuthenCommit2Cache() {
        Observable<BeanShopAuthenCommit> beanShopAuthenCommitObservable =
                Observable.create(new Observable.OnSubscribe<BeanShopAuthenCommit>() {
                    @Override
                    public void call(Subscriber<? super BeanShopAuthenCommit> subscriber) {
                        String merchantId = String.valueOf(userManager.getCurShopInfo().getId());
                        String key = getShopAuthenCommitCacheName(merchantId);
                        // Removes the key through ACache.get(App.getApp()) rather than getCache(),
                        // using the same key format as the writer.
                        ACache.get(App.getApp()).remove(key);
                        subscriber.onCompleted();
                    }
                });
        return beanShopAuthenCommitObservable;
    }

    /**
     * 保存店铺认证信息
     */
    public Observable<BeanShopAuthenCommit> saveShopAuthenCommit(final BeanShopAuthenCommit beanShopAuthenCommit) {
        // Nothing is written until the returned Observable is subscribed. It then stores the bean
        // and completes without emitting anything.
        Observable<BeanShopAuthenCommit> beanShopAuthenCommitObservable =
                Observable.create(new Observable.OnSubscribe<BeanShopAuthenCommit>() {
                    @Override
                    public void call(Subscriber<? super BeanShopAuthenCommit> subscriber) {
                        // Goes through saveShopAuthenCommit2DB, so a null bean is stored as a new
                        // empty BeanShopAuthenCommit.
                        saveShopAuthenCommit2DB(beanShopAuthenCommit);
                        subscriber.onCompleted();
                    }
                });
        return beanShopAuthenCommitObservable;
    }

    /**
     * Writes whatever result it is given, whatever its page. The transformer overload below writes
     * only for page 1.
     */
    public Observable<GoodsListResult> saveMerchantGoodsList(final GoodsListResult goodsListResult) {
        Observable<GoodsListResult> observable = Observable.create(new Observable.OnSubscribe<GoodsListResult>() {
            @Override
            public void call(Subscriber<? super GoodsListResult> subscriber) {
                // A null result skips the write, but the stream still completes.
                if (goodsListResult != null) {
                    String merchantId = String.valueOf(userManager.getCurShopInfo().getId());
                    // Stores under the current shop's key for 604800 seconds, which is 7 × 86400,
                    // or seven days.
                    if (!StringUtils.isEmpty(merchantId)) {
                        String key = getMerchantGoodsListCacheName(merchantId);
                        // 缓存 7 天
                        getCache().put(key, goodsListResult, 604800);
                    }
                }
                subscriber.onCompleted();
            }
        });
        return observable;
    }

    /**
     * Passes every GoodsListResult downstream unchanged and writes it to the cache as a side
     * effect when the conditions hold.
     */
    public Observable.Transformer<GoodsListResult, GoodsListResult> saveMerchantGoodsList(final int pageNum, final
    String merchantId) {
        return new Observable.Transformer<GoodsListResult, GoodsListResult>() {
            @Override
            public Observable<GoodsListResult> call(Observable<GoodsListResult> goodsListResultObservable) {
                return goodsListResultObservable.map(new Func1<GoodsListResult, GoodsListResult>() {
                    @Override
                    public GoodsListResult call(GoodsListResult goodsListResult) {
                        // A write needs all three conditions: a non-null result, pageNum equal to
                        // 1, and a non-empty merchant id. For example, pageNum 2 passes the result
                        // through uncached, so the cache keeps only the first page.
                        if (goodsListResult != null && pageNum == 1 && !StringUtils.isEmpty(merchantId)) {
                            String key = getMerchantGoodsListCacheName(merchantId);
                            getCache().put(key, goodsListResult, 604800);
                        }
                        return goodsListResult;
                    }
                });
            }
        };

    }

    /**
     * Changes the stream type from ShopAuthenCommitResult to BeanShopAuthenCommit and caches the
     * bean before emitting it.
     */
    private Observable.Transformer<ShopAuthenCommitResult, BeanShopAuthenCommit> saveShopAuthenCommitResult2Cache() {
        return new Observable.Transformer<ShopAuthenCommitResult, BeanShopAuthenCommit>() {
            @Override
            public Observable<BeanShopAuthenCommit> call(Observable<ShopAuthenCommitResult> tObservable) {
                return tObservable.flatMap(new Func1<ShopAuthenCommitResult, Observable<BeanShopAuthenCommit>>() {
                    @Override
                    public Observable<BeanShopAuthenCommit> call(ShopAuthenCommitResult shopAuthenCommitResult) {
                        // Calls getMerchantAuth() directly, so a null ShopAuthenCommitResult
                        // reaching this point throws.
                        BeanShopAuthenCommit beanShopAuthenCommit = shopAuthenCommitResult.getMerchantAuth();
                        // The bean is cached before it is emitted, so a subscriber that reads the
                        // cache in onNext already finds the new value.
                        saveShopAuthenCommit2DB(beanShopAuthenCommit);
                        // Emits the bean as returned, even when null, while the cache holds an
                        // empty bean in its place.
                        return Observable.just(beanShopAuthenCommit);
                    }
                });
            }
        };
    }

    /**
     * Shared writer for the store auth cache, used by saveShopAuthenCommit and by the
     * merchantAuthGet chain.
     */
    private void saveShopAuthenCommit2DB(BeanShopAuthenCommit beanShopAuthenCommit) {
        // A null bean is replaced with an empty one, so a cache read after this never misses
        // because of a null value.
        if (beanShopAuthenCommit == null) {
            beanShopAuthenCommit = new BeanShopAuthenCommit();
        }
        // Needs a current shop; getCurShopInfo() is dereferenced without a null check.
        String merchantId = String.valueOf(userManager.getCurShopInfo().getId());
        if (!StringUtils.isEmpty(merchantId)) {
            String key = getShopAuthenCommitCacheName(merchantId);
            // Stores the entry for 604800 seconds, the same seven days as the goods list.
            getCache().put(key, beanShopAuthenCommit, 604800);
        }
    }

    /**
     * Builds a key per shop, for example an id of 42 gives "ShopAuthenCommit-MerchantId-42", so
     * each shop's auth info is stored separately.
     */
    private static String getShopAuthenCommitCacheName(String merchantId) {
        return "ShopAuthenCommit" + "-MerchantId-" + merchantId;
    }

    /**
     * Builds the goods list key in the same form, for example "MerchantGoodsList-MerchantId-42".
     * The readers and writers must use this one builder to agree on the key.
     */
    private static String getMerchantGoodsListCacheName(String merchantId) {
        return "MerchantGoodsList" + "-MerchantId-" + merchantId;
    }
}
