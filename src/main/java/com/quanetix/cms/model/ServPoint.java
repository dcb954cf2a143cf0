/*
 * Persists a service point and exchanges it as XML, linking a customer and a tariff by their
 * business keys. DebtEnt.contractNumber refers to servPointId, while DebtLogDaoImpl selects by the
 * generated id.
 */
package com.quanetix.cms.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * 서비스 포인트 (계약) 엔티티: servPointId 가 계약번호
 */
@Entity
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServPoint", propOrder = { "servPointId", "customerId", "tariffId" })
public class ServPoint {

    // Generated key, and also the contractId that DebtLogDaoImpl.getDebtArrearsLog filters on.
    @Id
    @GeneratedValue
    @XmlTransient
    protected Integer id;
    @Column(unique = true)
    @XmlElement(name = "ServPointID")
    protected String servPointId;
    // saveAll overwrites this with the request customer's customerId whenever that is set.
    @XmlElement(name = "CustomerID")
    protected String customerId;
    // Looked up in TariffEnt by tariffId; a tariff that is not found leaves CMSEnt.tariff null.
    @XmlElement(name = "TariffID")
    protected String tariffId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getServPointId() {
        return servPointId;
    }

    public void setServPointId(String servPointId) {
        this.servPointId = servPointId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTariffId() {
        return tariffId;
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }

}
