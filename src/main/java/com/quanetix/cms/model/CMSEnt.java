/*
 * Bundles a customer, service point, meter and tariff into one XML message for search, saveAll and
 * dataLoad. It is not persisted; CmsServiceImpl saves or loads each part on its own. Any part can
 * be null, as when a customer has no service point.
 */
package com.quanetix.cms.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CMS 엔티티: 고객, 서비스 포인트, 미터, 요금제
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSEnt", propOrder = { "customer", "serivcePoint", "meter", "tariff" })
public class CMSEnt {

    @XmlElement(name = "Customer")
    protected CustEnt customer;
    // The field is spelled serivcePoint while the XML element is ServicePoint; propOrder and the
    // accessors use the field spelling.
    @XmlElement(name = "ServicePoint")
    protected ServPoint serivcePoint;
    @XmlElement(name = "Meter")
    protected MeterEnt meter;
    @XmlElement(name = "Tariff")
    protected TariffEnt tariff;

    public CustEnt getCustomer() {
        return customer;
    }

    public void setCustomer(CustEnt customer) {
        this.customer = customer;
    }

    public ServPoint getSerivcePoint() {
        return serivcePoint;
    }

    public void setSerivcePoint(ServPoint serivcePoint) {
        this.serivcePoint = serivcePoint;
    }

    public MeterEnt getMeter() {
        return meter;
    }

    public void setMeter(MeterEnt meter) {
        this.meter = meter;
    }

    public TariffEnt getTariff() {
        return tariff;
    }

    public void setTariff(TariffEnt tariff) {
        this.tariff = tariff;
    }

}
