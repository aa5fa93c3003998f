/*
 * Response bean for the agent lookup by code. It carries the agent type, industry id, province and
 * city as integer ids, plus a list of districts, and the base-info presenter hands it to the view
 * as it is.
 */
package com.teldatix.store.view.entering.bean;

import java.util.List;

public class AgentStaffResult {

    private int agentType;
    private int industryId;
    private int province;
    private int city;
    /**
     * Nothing initializes this field, so it stays null when the response has no district list.
     */
    private List<DistrictInfo> districtList;

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public List<DistrictInfo> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictInfo> districtList) {
        this.districtList = districtList;
    }
}
