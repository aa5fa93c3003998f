package com.teldatix.store.type;

/**
 * 钱包账户激活状态：只有已绑定（激活）的钱包可用
 */
public enum BankWalletActiveType {

    BANK_WALLET_ACTIVE_TYPE_BINDING(2);

    private final int type;

    BankWalletActiveType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
