package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.ErrorParam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debt 추가 응답 <p/> <pre> <br>
 * <br>
 * <br>
 * <complexType name="AddDebtResp"> <br>
 *   <sequence> <br>
 *     <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *     <element name="DebtEnt" type="{http://model.cms.quanetix.com/}DebtEnt" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddDebtResp", propOrder = { "errorParam", "debtEnt" })
public class AddDebtResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "DebtEnt")
    protected DebtEnt debtEnt;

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
     * @param value 체납 엔티티
     */
    public void setDebtEnt(DebtEnt value) {
        this.debtEnt = value;
    }

}
