package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.MeterEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Meter 유틸 요청 객체 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="MeterCheckReq"> <br>
 *   <sequence> <br>
 *     <element name="AuthCred" type="{http://model.cms.quanetix.com/}AuthCred" minOccurs="0"/> <br>
 *     <element name="MeterEnt" type="{http://model.cms.quanetix.com/}MeterEnt" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeterCheckReq", propOrder = { "authCred", "meterEnt" })
public class MeterCheckReq {

    @XmlElement(name = "AuthCred")
    protected AuthCred authCred;
    @XmlElement(name = "MeterEnt")
    protected MeterEnt meterEnt;

    /**
     * 인증자 객체 가져오기
     * 
     * @return authCred 인증자 객체
     */
    public AuthCred getAuthCred() {
        return authCred;
    }

    /**
     * 인증자 객체 설정
     * 
     * @param authCred 인증자 객체
     */
    public void setAuthCred(AuthCred authCred) {
        this.authCred = authCred;
    }

    /**
     * Meter 객체 가져오기
     * 
     * @return meterEnt Meter 객체
     */
    public MeterEnt getMeterEnt() {
        return meterEnt;
    }

    /**
     * Meter 객체 설정
     * 
     * @param meterEnt Meter 객체
     */
    public void setMeterEnt(MeterEnt meterEnt) {
        this.meterEnt = meterEnt;
    }

}
