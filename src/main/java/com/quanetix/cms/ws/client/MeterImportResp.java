package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.ErrorParam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Meter 유틸 응답 객체 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="MeterImportResp"> <br>
 *   <sequence> <br>
 *     <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeterImportResp", propOrder = { "errorParam" })
public class MeterImportResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;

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

}
