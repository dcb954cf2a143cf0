package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.ErrorParam;
import com.quanetix.cms.model.MeterEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Meter 유틸 응답 객체 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="MeterCheckResp"> <br>
 *     <sequence> <br>
 *         <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *         <element name="MeterEnt" type="{http://model.cms.quanetix.com/}MeterEnt" minOccurs="0"/> <br>
 *     </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeterCheckResp", propOrder = { "errorParam", "meterEnt" })
public class MeterCheckResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "MeterEnt")
    protected MeterEnt meterEnt;

    /**
     * 에러 파라메터 가져오기
     * 
     * @return errorParam 에러 파라메터
     */
    public ErrorParam getErrorParam() {
        return errorParam;
    }

    /**
     * 에러 파라메터 설정
     * 
     * @param errorParam 에러 파라메터
     */
    public void setErrorParam(ErrorParam errorParam) {
        this.errorParam = errorParam;
    }

    /**
     * 미터 엔티티 가져오기
     * 
     * @return meterEnt 미터 엔티티
     */
    public MeterEnt getMeterEnt() {
        return meterEnt;
    }

    /**
     * 미터 엔티티 설정
     * 
     * @param value 미터 엔티티
     */
    public void setMeterEnt(MeterEnt value) {
        this.meterEnt = value;
    }

}
