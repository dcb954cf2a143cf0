/*
 * Persists a meter and exchanges it as XML. meterImport adds a meter on its own, while saveAll
 * also sets its servPointId from the request's service point; toCmsEnt finds the meter of a
 * service point through that link.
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
 * 미터 엔티티: servPointId 는 설치된 서비스 포인트 (Import 만 된 미터는 비어 있음)
 */
@Entity
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeterEnt", propOrder = { "meterId", "servPointId" })
public class MeterEnt {

    @Id
    @GeneratedValue
    @XmlTransient
    protected Integer id;
    // Unique, which lets meterImport refuse a duplicate by looking it up first.
    @Column(unique = true)
    @XmlElement(name = "MeterID")
    protected String meterId;
    // Not unique; when several meters share a service point, toCmsEnt returns the first one found.
    @XmlElement(name = "ServPointID")
    protected String servPointId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }

    public String getServPointId() {
        return servPointId;
    }

    public void setServPointId(String servPointId) {
        this.servPointId = servPointId;
    }

}
