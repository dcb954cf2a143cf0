/*
 * Persists one change to a debt; CmsServiceImpl.updateDebt writes it before modifying the debt,
 * and DebtLogDaoImpl reads it joined to DebtEnt. It has no XML mapping, so it leaves the service
 * only as query maps.
 */
package com.quanetix.cms.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 체납 변경 이력: 변경 전후 금액, 상태, 기록 시각 (yyyyMMddHHmmss)
 */
@Entity
public class DebtLog {

    @Id
    @GeneratedValue
    protected Integer id;
    /**
     * Holds DebtEnt.id widened to Long; no relation is mapped, so the DAO joins by plain equality.
     */
    protected Long debtId;
    /**
     * The amount read from the debt before the update, so each entry keeps both the old and the
     * new amount.
     */
    protected Double preDebtAmount;
    protected Double debtAmount;
    protected String debtStatus;
    /**
     * Fixed width keeps string order equal to time order for the DAO sorts.
     */
    protected String writeDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getDebtId() {
        return debtId;
    }

    public void setDebtId(Long debtId) {
        this.debtId = debtId;
    }

    public Double getPreDebtAmount() {
        return preDebtAmount;
    }

    public void setPreDebtAmount(Double preDebtAmount) {
        this.preDebtAmount = preDebtAmount;
    }

    public Double getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(Double debtAmount) {
        this.debtAmount = debtAmount;
    }

    public String getDebtStatus() {
        return debtStatus;
    }

    public void setDebtStatus(String debtStatus) {
        this.debtStatus = debtStatus;
    }

    public String getWriteDate() {
        return writeDate;
    }

    public void setWriteDate(String writeDate) {
        this.writeDate = writeDate;
    }

}
