package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.ErrorParam;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debt 조회 응답 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="GetDebtResp"> <br>
 *   <sequence> <br>
 *     <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *     <element name="DebtResult" type="{http://model.cms.quanetix.com/}DebtEnt" maxOccurs="unbounded" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDebtResp", propOrder = { "errorParam", "debtResult" })
public class GetDebtResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "DebtResult")
    protected List<DebtEnt> debtResult;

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
     * 체납 결과 리스트 Gets the value of the debtResult.
     * 
     * <p/> This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present 
     * inside the JAXB object.
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDebtResult().add(newItem);
     * </pre>
     * <p/> 
     * Objects of the following type(s) are allowed in the list
     * {@link DebtEnt}
     * 
     *  
     * @return 체납 결과 리스트
     */
    public List<DebtEnt> getDebtResult() {
        if (null == debtResult) {
            debtResult = new ArrayList<DebtEnt>();
        }
        return debtResult;
    }

    /**
     * 체납 결과 리스트 설정
     * 
     * @param debtResult 체납 결과 리스트
     */
    public void setDebtResult(List<DebtEnt> debtResult) {
        this.debtResult = debtResult;
    }

}
