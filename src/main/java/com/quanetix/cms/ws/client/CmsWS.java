package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.MeterEnt;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * CMS WebService 인터페이스
 * 
 * 
 */
@WebService(targetNamespace = "http://server.ws.cms.quanetix.com/", name = "CmsWS")
@XmlSeeAlso({ObjectFactory.class})
public interface CmsWS {

    /**
     * CMS 검색 요청
     * 
     * @param AuthCred 인증정보
     * @param SearchType 검색타입
     * @param cmsEnt CMS 엔티티
     * @return SearchResp CMS 검색 응답 
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "SearchReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.SearchReq")
    @ResponseWrapper(localName = "SearchResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public SearchResp search(@WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "SearchType", targetNamespace = "") String SearchType,
            @WebParam(name = "CMSEnt", targetNamespace = "") CMSEnt cmsEnt)
            throws Exception;

    /**
     * CMS 통합 저장 요청
     * 
     * @param AuthCred 인증정보
     * @param cmsEnt CMS 엔티티
     * @param SaveAllType 저장 타입
     * @return SaveAllResp CMS 통합 저장 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "SaveAllReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.SaveAllReq")
    @ResponseWrapper(localName = "SaveAllResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public SaveAllResp saveAll(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "CMSEnt", targetNamespace = "") CMSEnt cmsEnt,
            @WebParam(name = "SaveAllType", targetNamespace = "") String SaveAllType)
            throws Exception;

    /**
     * CMS 통합 Load 요청
     * 
     * @param AuthCred 인증정보
     * @param cmsEnt CMS 엔티티
     * @return DataLoadResp CMS 통합 Load 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "DataLoadReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.DataLoadReq")
    @ResponseWrapper(localName = "DataLoadResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public DataLoadResp dataLoad(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "CMSEnt", targetNamespace = "") CMSEnt cmsEnt)
            throws Exception;

    /**
     * 미터체크 요청
     * 
     * @param AuthCred 인증정보
     * @param meterEnt 미터 엔티티
     * @return MeterCheckResp 미터체크 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "MeterCheckReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.MeterCheckReq")
    @ResponseWrapper(localName = "MeterCheckResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public MeterCheckResp meterCheck(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "MeterEnt", targetNamespace = "") MeterEnt meterEnt)
            throws Exception;

    /**
     * 미터 Import 요청
     * 
     * @param AuthCred 인증정보
     * @param meterEnt 미터 엔티티
     * @return MeterImportResp 미터 Import 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "MeterImportReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.MeterImportReq")
    @ResponseWrapper(localName = "MeterImportResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public MeterImportResp meterImport(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "MeterEnt", targetNamespace = "") MeterEnt meterEnt)
            throws Exception;

    /**
     * 체납 추가 요청
     * 
     * @param AuthCred 인증정보
     * @param debtEnt 체납 엔티티
     * @return AddDebtResp 체납 추가 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "AddDebtReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.AddDebtReq")
    @ResponseWrapper(localName = "AddDebtResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public AddDebtResp addDebt(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "DebtEnt", targetNamespace = "") DebtEnt debtEnt)
            throws Exception;

    /**
     * 체납 업데이트 요청
     * 
     * @param AuthCred 인증정보
     * @param debtEnt 체납 엔티티
     * @return UpdateDebtResp 체납 업데이트 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "UpdateDebtReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.UpdateDebtReq")
    @ResponseWrapper(localName = "UpdateDebtResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public UpdateDebtResp updateDebt(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "DebtEnt", targetNamespace = "") DebtEnt debtEnt)
            throws Exception;

    /**
     * 체납 조회 요청
     * 
     * @param AuthCred 인증정보
     * @param debtEnt 체납 엔티티
     * @return GetDebtResp 체납 조회 응답
     * @throws Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "GetDebtReq", targetNamespace = "http://server.ws.cms.quanetix.com/", className = "com.quanetix.cms.ws.client.GetDebtReq")
    @ResponseWrapper(localName = "GetDebtResp", targetNamespace = "http://server.ws.cms.quanetix.com/")
    public GetDebtResp getDebt(
            @WebParam(name = "AuthCred", targetNamespace = "") AuthCred AuthCred,
            @WebParam(name = "DebtEnt", targetNamespace = "") DebtEnt debtEnt)
            throws Exception;

}
