/*
 * Persists one debt item of a customer and exchanges it as XML. Rows are added by addDebt, found
 * by customer and debtRef in updateDebt, and changed by property name through
 * DebtEntDaoImpl.modifyDebtInfo. Date-like fields are plain strings, so the range filters in
 * DebtEntDaoImpl compare them as text.
 */
package com.quanetix.cms.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * 체납 엔티티: contractNumber 는 서비스 포인트 ID, billingMonth 는 yyyyMM, installmentDueDate 는 yyyyMMdd
 */
@Entity
@Table(uniqueConstraints = @UniqueConstraint(columnNames = { "customerId", "debtRef" }))
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DebtEnt", propOrder = { "customerId", "contractNumber", "billingMonth", "debtType", "debtAmount",
        "debtRef", "installmentDueDate", "debtStatus" })
public class DebtEnt {

    // Generated key; updateDebt copies it into DebtLog.debtId as a Long and passes it as debtId to
    // modifyDebtInfo.
    @Id
    @GeneratedValue
    @XmlTransient
    protected Integer id;
    // Together with debtRef forms the unique pair, so a second addDebt with the same customer and
    // reference fails at the database.
    @XmlElement(name = "CustomerID")
    protected String customerId;
    // Matched against ServPoint.servPointId in the DAO joins, so it must equal that text exactly.
    @XmlElement(name = "Contract_number")
    protected String contractNumber;
    @XmlElement(name = "Billing_month")
    protected String billingMonth;
    @XmlElement(name = "Debt_type")
    protected String debtType;
    // Summed per service point in getPrepaymentChargeContractList, where SQL sum skips nulls.
    @XmlElement(name = "Debt_amount")
    protected Double debtAmount;
    // updateDebt compares this with equals, so case and whitespace must match.
    @XmlElement(name = "Debt_ref")
    protected String debtRef;
    // Unlike its neighbours this element name starts lower-case, and clients must send it exactly
    // so.
    @XmlElement(name = "installment_due_date")
    protected String installmentDueDate;
    // Copied into DebtLog as the new status on each update.
    @XmlElement(name = "Debt_status")
    protected String debtStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getBillingMonth() {
        return billingMonth;
    }

    public void setBillingMonth(String billingMonth) {
        this.billingMonth = billingMonth;
    }

    public String getDebtType() {
        return debtType;
    }

    public void setDebtType(String debtType) {
        this.debtType = debtType;
    }

    public Double getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(Double debtAmount) {
        this.debtAmount = debtAmount;
    }

    public String getDebtRef() {
        return debtRef;
    }

    public void setDebtRef(String debtRef) {
        this.debtRef = debtRef;
    }

    public String getInstallmentDueDate() {
        return installmentDueDate;
    }

    public void setInstallmentDueDate(String installmentDueDate) {
        this.installmentDueDate = installmentDueDate;
    }

    public String getDebtStatus() {
        return debtStatus;
    }

    public void setDebtStatus(String debtStatus) {
        this.debtStatus = debtStatus;
    }

}
