/*
 * Serializable pair of an int month and a float amount, both zero until set.
 */
package com.teldatix.store.view.home.bean;

import java.io.Serializable;

/**
 * 某月的交易额。
 */
public class TradeAmount implements Serializable {
    private int month;
    /**
     * A float keeps only about seven significant digits, so large amounts can lose their smallest
     * units.
     */
    private float amount;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
