/*
 * Pairs a nickname with an amount held as a double, so a money figure such as 0.1 is only
 * approximated. amount starts at 0.0 and nickname starts as null.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 排行榜的一项：店员昵称和业绩（金额或单数）。
 */
public class ChampionInfo implements Serializable {
    private String nickname;
    private double amount;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
