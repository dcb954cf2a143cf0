package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CMS 통합 저장 요청 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="SaveAllReq"> <br>
 *   <sequence> <br>
 *     <element name="AuthCred" type="{http://model.cms.quanetix.com/}AuthCred" minOccurs="0"/> <br>
 *     <element name="CMSEnt" type="{http://model.cms.quanetix.com/}CMSEnt" minOccurs="0"/> <br>
 *     <element name="SaveAllType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveAllReq", propOrder = { "authCred", "cmsEnt", "saveAllType" })
public class SaveAllReq {

    @XmlElement(name = "AuthCred")
    protected AuthCred authCred;
    @XmlElement(name = "CMSEnt")
    protected CMSEnt cmsEnt;
    @XmlElement(name = "SaveAllType")
    protected String saveAllType;

    public AuthCred getAuthCred() {
        return authCred;
    }

    public void setAuthCred(AuthCred authCred) {
        this.authCred = authCred;
    }

    public CMSEnt getCMSEnt() {
        return cmsEnt;
    }

    public void setCMSEnt(CMSEnt cmsEnt) {
        this.cmsEnt = cmsEnt;
    }

    public String getSaveAllType() {
        return saveAllType;
    }

    public void setSaveAllType(String saveAllType) {
        this.saveAllType = saveAllType;
    }

}
