package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.ErrorParam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CMS 통합 Data Load 결과 정보 객체 <p/> <pre> <br>
 *
 * <br>
 *  <complexType name="DataLoadResp"> <br>
 *    <sequence> <br>
 *      <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *      <element name="CMSEnt" type="{http://model.cms.quanetix.com/}CMSEnt" minOccurs="0"/> <br>
 *    </sequence> <br>
 *  </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataLoadResp", propOrder = { "errorParam", "cmsEnt" })
public class DataLoadResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "CMSEnt")
    protected CMSEnt cmsEnt;

    /**
     * 에러 파라메터 가져오기
     * 
     * @return 에러 파라메터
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
     * CMS 엔티티 가져오기
     * 
     * @return CMS 엔티티
     */
    public CMSEnt getCMSEnt() {
        return cmsEnt;
    }

    /**
     * CMS 엔티티 설정
     * 
     * @param value CMS 엔티티
     */
    public void setCMSEnt(CMSEnt value) {
        this.cmsEnt = value;
    }

}
