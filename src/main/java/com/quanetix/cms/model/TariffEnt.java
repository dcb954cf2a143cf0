/*
 * Persists a tariff and exchanges it as XML. Only saveAll with a type containing tariff writes it,
 * and service points refer to it by tariffId.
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
 * 요금제 엔티티
 */
@Entity
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TariffEnt", propOrder = { "tariffId", "name" })
public class TariffEnt {

    // Generated key, hidden from XML; saves locate rows by tariffId instead.
    @Id
    @GeneratedValue
    @XmlTransient
    protected Integer id;
    // Unique key matched against ServPoint.tariffId.
    @Column(unique = true)
    @XmlElement(name = "TariffID")
    protected String tariffId;
    @XmlElement(name = "Name")
    protected String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTariffId() {
        return tariffId;
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
