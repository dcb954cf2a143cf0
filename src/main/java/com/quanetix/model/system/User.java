/*
 * Plain holder for a system user's account data. It links the user to a Role and a Supplier and
 * keeps login bookkeeping, and it enforces no rule on any value it stores.
 */
package com.quanetix.model.system;

/**
 * 시스템 사용자: lastLoginTime, lastPasswordChangeTime 은 yyyyMMddHHmmss
 */
public class User {

    private Integer id;
    private String loginId;
    private String name;
    private String aliasName;
    private Role role;
    private Supplier supplier;
    /**
     * Starts at 0 rather than null on a new object, but the setter accepts null, so readers cannot
     * assume the count is non-null.
     */
    private Integer failedLoginCount = 0;
    /**
     * A primitive, so it is false until set and can never be null, unlike the Integer fields.
     */
    private boolean showDefaultDashboard;
    /**
     * Stored as plain text with no format check. Comparing two values as strings orders them
     * correctly only while both keep the fixed 14-digit form.
     */
    private String lastLoginTime;
    private String lastPasswordChangeTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public Integer getFailedLoginCount() {
        return failedLoginCount;
    }

    public void setFailedLoginCount(Integer failedLoginCount) {
        this.failedLoginCount = failedLoginCount;
    }

    public boolean getShowDefaultDashboard() {
        return showDefaultDashboard;
    }

    public void setShowDefaultDashboard(boolean showDefaultDashboard) {
        this.showDefaultDashboard = showDefaultDashboard;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastPasswordChangeTime() {
        return lastPasswordChangeTime;
    }

    public void setLastPasswordChangeTime(String lastPasswordChangeTime) {
        this.lastPasswordChangeTime = lastPasswordChangeTime;
    }

}
