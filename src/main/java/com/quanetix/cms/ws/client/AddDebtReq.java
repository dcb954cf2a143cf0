package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.DebtEnt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debt 체납 추가 요청 <p/> <pre> <br>
 * <br>
 * <br>
 * <complexType name="AddDebtReq"> <br>
 *    <sequence> <br>
 *    <element name="AuthCred" type="{http://model.cms.quanetix.com/}AuthCred" minOccurs="0"/> <br>
 *    <element name="DebtEnt" type="{http://model.cms.quanetix.com/}DebtEnt" minOccurs="0"/> <br>
 *    </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddDebtReq", propOrder = { "authCred", "debtEnt" })
public class AddDebtReq {

    @XmlElement(name = "AuthCred")
    protected AuthCred authCred;
    @XmlElement(name = "DebtEnt")
    protected DebtEnt debtEnt;

    /**
     * 회원 인증정보 가져오기
     * 
     * @return authCred 회원 인증정보
     */
    public AuthCred getAuthCred() {
        return authCred;
    }

    /**
     * 회원 인증정보 설정
     * 
     * @param authCred 회원 인증정보
     */
    public void setAuthCred(AuthCred authCred) {
        this.authCred = authCred;
    }

    /**
     * 체납 엔티티 가져오기
     * 
     * @return debtEnt 체납 엔티티
     */
    public DebtEnt getDebtEnt() {
        return debtEnt;
    }

    /**
     * 체납 엔티티 설정
     * 
     * @param debtEnt 체납 엔티티
     */
    public void setDebtEnt(DebtEnt debtEnt) {
        this.debtEnt = debtEnt;
    }

}
