package com.dalveno.generic.dto;

import java.util.List;

public class SearchCriteriaDTO {
    private Long distributorId;
    private Long productLineId;
    private Boolean active;
    private String responseFields;
    private String fromDate;
    private String toDate;
    private String approveFilter;
    private List<String> nameList;
    private String organizationCode;
    private List<String> settingsList;
    private Boolean forProject;
    private Boolean forDistributor;
    private Boolean forCustomer;

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public void setProductLineId(Long productLineId) {
        this.productLineId = productLineId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setResponseFields(String responseFields) {
        this.responseFields = responseFields;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setSettingsList(List<String> settingsList) {
        this.settingsList = settingsList;
    }

    public void setForProject(Boolean forProject) {
        this.forProject = forProject;
    }

    public void setForDistributor(Boolean forDistributor) {
        this.forDistributor = forDistributor;
    }

    public void setForCustomer(Boolean forCustomer) {
        this.forCustomer = forCustomer;
    }
}
