/*
 * LitePal table of configuration entries keyed by module name and config name. Instances are rows,
 * and the static getUrl reads one value for such a pair from the local database.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * 系统配置项（本地 LitePal 表），按模块名和配置名查配置值，如协议与分享链接。
 */
public class SysConfig extends DataSupport implements Serializable {
    private String moduleName;
    private String configName;
    private String configValue;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    /**
     * 按模块、配置名从本地表取配置值；没有时返回 null。
     */
    public static String getUrl(String moduleName, String configName) {
        // Values are bound as ? arguments; when several rows match, findFirst returns only the
        // first.
        SysConfig config = DataSupport.where("modulename = ? and configname = ?", moduleName, configName)
                .findFirst(SysConfig.class);
        return config != null ? config.getConfigValue() : null;
    }
}
