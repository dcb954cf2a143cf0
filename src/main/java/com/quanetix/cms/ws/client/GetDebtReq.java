package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.DebtEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debt 조회 요청 <p/> <pre> <br>
 * <br>
 * <br>
 * <complexType name="GetDebtReq"> <br>
 *   <sequence> <br>
 *     <element name="AuthCred" type="{http://model.cms.quanetix.com/}AuthCred" minOccurs="0"/> <br>
 *     <element name="DebtEnt" type="{http://model.cms.quanetix.com/}DebtEnt" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDebtReq", propOrder = { "authCred", "debtEnt" })
public class GetDebtReq {

    @XmlElement(name = "AuthCred")
    protected AuthCred authCred;
    @XmlElement(name = "DebtEnt")
    protected DebtEnt debtEnt;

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
     * 체납 객체 가져오기
     * 
     * @return debtEnt 체납 객체
     */
    public DebtEnt getDebtEnt() {
        return debtEnt;
    }

    /**
     * 체납 객체 설정
     * 
     * @param debtEnt 체납 객체
     */
    public void setDebtEnt(DebtEnt debtEnt) {
        this.debtEnt = debtEnt;
    }

}
