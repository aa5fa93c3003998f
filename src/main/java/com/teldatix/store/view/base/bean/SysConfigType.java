/*
 * String keys that name configuration entries. The nested class lists the module names, and the
 * top-level constants list the item keys, grouped under share and common.
 */
package com.teldatix.store.view.base.bean;

/**
 * 配置文件的类型
 */

public class SysConfigType {
    /**
     * This is a non-static inner class that holds only compile-time String constants, so callers
     * read them as SysConfigType.SysConfigModule.share without needing an instance.
     */
    public class SysConfigModule {
        public static final String share = "share";
        public static final String common = "common";
        public static final String user = "user";
        public static final String merchant = "merchant";
        public static final String customer = "customer";
        public static final String bank = "bank";

    }

    /***
     *    1. share
     */
    public static final String share_merchant = "merchant";
    public static final String share_designer = "designer";
    public static final String share_article = "article";
    public static final String share_case = "case";
    /**
     * Unlike the other share keys, this one carries a "share." prefix.
     */
    public static final String share_goods = "share.goods";

    /***
     *    2. common
     */
    public static final String AGREEMENT = "agreement";
    /**
     * AGREEMENT_MERCHANT and agreement_merchant below both hold "agreement.merchant". Either name
     * matches the same entry.
     */
    public static final String AGREEMENT_MERCHANT = "agreement.merchant";
    public static final String AGREEMENT_HX = "agreement.hx";
    public static final String AGREEMENT_ALSJ = "agreement.alsj";

    public static final String alsj_bank = "alsj.bank";
    public static final String alsj_assure = "alsj.assure";

    public static final String advertisement = "advertisement";
    public static final String help_wallet = "help.wallet";
    public static final String home_index = "home.index";
    public static final String merchant = "merchant";
    public static final String order_process = "order.process";
    public static final String pay_cmbc = "pay.cmbc";
    public static final String pay_kiting = "pay.kiting";
    public static final String pay_limit = "pay.limit";
    public static final String privacy = "privacy";
    public static final String qualification = "qualification";
    public static final String stages = "stages";
    public static final String aboutUs = "aboutUs";
    public static final String inner_article = "inner.article";
    public static final String inner_designer = "inner.designer";
    public static final String inner_product = "inner.product";
    public static final String merchant_new = "merchant.new";
    public static final String service = "service";
    public static final String apply = "apply";//商家申请的条款配置
    public static final String operateCenter = "operateCenter";//商家运营中心
    public static final String merchant_im = "merchant.im";


    public static final String agreement_merchant = "agreement.merchant";
}
