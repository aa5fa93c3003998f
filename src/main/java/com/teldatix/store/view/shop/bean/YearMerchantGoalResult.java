/*
 * Wraps one year's goal in a nested MerchantGoalExt. The outer bean only stores and returns that
 * object, which stays null until setMerchantGoalExt is called, so check it before calling getId.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 商家某年的业绩目标；merchantGoalExt 的 id 为 0 表示尚未设定。
 */
public class YearMerchantGoalResult implements Serializable {
    private MerchantGoalExt merchantGoalExt;

    public MerchantGoalExt getMerchantGoalExt() {
        return merchantGoalExt;
    }

    public void setMerchantGoalExt(MerchantGoalExt merchantGoalExt) {
        this.merchantGoalExt = merchantGoalExt;
    }

    /**
     * 全年目标：总额和各月目标金额。
     */
    public static class MerchantGoalExt implements Serializable {
        /**
         * Only getters exist, so within this code these fields can be read but not changed. Every
         * amount starts at 0, and so does id, which the class comment reads as no goal set.
         */
        private int id;
        /**
         * Nothing here checks that totalGoalAmount equals the sum of the twelve monthly amounts;
         * for example, months of 10 each add up to 120, yet the total may hold any other value.
         */
        private double totalGoalAmount;
        private double janAmount;
        private double fabAmount;
        private double marAmount;
        private double aprAmount;
        private double mayAmount;
        private double junAmount;
        private double julAmount;
        private double augAmount;
        private double sepAmount;
        private double octAmount;
        private double novAmount;
        private double decAmount;

        public int getId() {
            return id;
        }

        public double getTotalGoalAmount() {
            return totalGoalAmount;
        }

        public double getJanAmount() {
            return janAmount;
        }

        public double getFabAmount() {
            return fabAmount;
        }

        public double getMarAmount() {
            return marAmount;
        }

        public double getAprAmount() {
            return aprAmount;
        }

        public double getMayAmount() {
            return mayAmount;
        }

        public double getJunAmount() {
            return junAmount;
        }

        public double getJulAmount() {
            return julAmount;
        }

        public double getAugAmount() {
            return augAmount;
        }

        public double getSepAmount() {
            return sepAmount;
        }

        public double getOctAmount() {
            return octAmount;
        }

        public double getNovAmount() {
            return novAmount;
        }

        public double getDecAmount() {
            return decAmount;
        }
    }
}
