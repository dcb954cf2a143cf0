package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.ErrorParam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CMS 통합 저장 결과 정보 객체 <p/> <pre> <br>
 *
 * <br>
 *  <complexType name="SaveAllResp"> <br>
 *    <sequence> <br>
 *      <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *      <element name="CMSEnt" type="{http://model.cms.quanetix.com/}CMSEnt" minOccurs="0"/> <br>
 *    </sequence> <br>
 *  </complexType> <br>
 * <br>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveAllResp", propOrder = { "errorParam", "cmsEnt" })
public class SaveAllResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "CMSEnt")
    protected CMSEnt cmsEnt;

    public ErrorParam getErrorParam() {
        return errorParam;
    }

    public void setErrorParam(ErrorParam errorParam) {
        this.errorParam = errorParam;
    }

    public CMSEnt getCMSEnt() {
        return cmsEnt;
    }

    public void setCMSEnt(CMSEnt value) {
        this.cmsEnt = value;
    }

}
