/*
 * Assigns four agent kinds the codes 1 to 4, one above each ordinal, read via getType.
 */
package com.teldatix.store.type;

/**
 * 代理商类型
 */
public enum AgentType {

    AGENT_TYPE_GLOBAL(1),
    AGENT_TYPE_AREA(2),
    AGENT_TYPE_CATALOG(3),
    AGENT_TYPE_DIRECT(4);

    private final int type;

    AgentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
