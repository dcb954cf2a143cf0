package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.MeterEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Meter Import 요청 객체 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="MeterImportReq"> <br>
 *   <sequence> <br>
 *     <element name="AuthCred" type="{http://model.cms.quanetix.com/}AuthCred" minOccurs="0"/> <br>
 *     <element name="MeterEnt" type="{http://model.cms.quanetix.com/}MeterEnt" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeterImportReq", propOrder = { "authCred", "meterEnt" })
public class MeterImportReq {

    @XmlElement(name = "AuthCred")
    protected AuthCred authCred;
    @XmlElement(name = "MeterEnt")
    protected MeterEnt meterEnt;

    public AuthCred getAuthCred() {
        return authCred;
    }

    public void setAuthCred(AuthCred authCred) {
        this.authCred = authCred;
    }

    public MeterEnt getMeterEnt() {
        return meterEnt;
    }

    public void setMeterEnt(MeterEnt meterEnt) {
        this.meterEnt = meterEnt;
    }

}
