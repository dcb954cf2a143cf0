/*
 * Persists a customer and exchanges it as XML. The database id stays internal, and customerId is
 * the business key by which CmsServiceImpl finds, updates and links customers.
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
 * 고객 엔티티
 */
@Entity
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustEnt", propOrder = { "customerId", "name" })
public class CustEnt {

    // Generated on insert and hidden from XML, so updates in saveAll locate the row by customerId
    // instead.
    @Id
    @GeneratedValue
    @XmlTransient
    protected Integer id;
    // Unique, so a lookup by customerId yields at most one row.
    @Column(unique = true)
    @XmlElement(name = "CustomerID")
    protected String customerId;
    // Used by search when customerId is empty, matched either exactly or with LIKE.
    @XmlElement(name = "Name")
    protected String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
