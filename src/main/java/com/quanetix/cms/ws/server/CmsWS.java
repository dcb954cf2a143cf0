/*
 * Exposes the CMS operations as a document/literal SOAP endpoint that is also a Spring bean, and
 * hands each call to the injected CmsService. Every operation follows one pattern. It prepares an
 * ErrorParam set to the NoError code and calls the service. A CMSException whose fault info
 * carries an ErrorParam becomes a normal response holding that ErrorParam plus a fallback payload;
 * a CMSException without one is rethrown. Callers therefore have to check the error id in each
 * response, not only catch faults.
 */
package com.quanetix.cms.ws.server;

import com.quanetix.cms.constants.CMSConstants;
import com.quanetix.cms.exception.CMSException;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.CustEnt;
import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.ErrorParam;
import com.quanetix.cms.model.MeterEnt;
import com.quanetix.cms.model.ServPoint;
import com.quanetix.cms.service.CmsService;
import com.quanetix.cms.ws.client.AddDebtResp;
import com.quanetix.cms.ws.client.DataLoadResp;
import com.quanetix.cms.ws.client.GetDebtResp;
import com.quanetix.cms.ws.client.MeterCheckResp;
import com.quanetix.cms.ws.client.MeterImportResp;
import com.quanetix.cms.ws.client.SaveAllResp;
import com.quanetix.cms.ws.client.SearchResp;
import com.quanetix.cms.ws.client.UpdateDebtResp;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@WebService(serviceName = "CmsWS")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
@Service("cmsWS")
public class CmsWS 
{
    protected static Log log = LogFactory.getLog(CmsWS.class);

  
    /**
     * Injected by Spring and used by every web method, so a CmsWS created with new instead of
     * taken from the container has a null service.
     */
    @Autowired
    protected CmsService cmsService;

    
    /**
     * Runs a search of the given type and returns the matching entities. After a handled service
     * error, the result list holds only the request entity echoed back, so a non-NoError id with
     * one element does not mean one match was found.
     */
    @WebMethod
    @WebResult(name="SearchResp")
    public SearchResp search(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="SearchType")String searchType
            , @WebParam(name="CMSEnt")CMSEnt cmsEnt) throws CMSException
    {
        List<CMSEnt> searchResult = new ArrayList<CMSEnt>();        
        SearchResp response = new SearchResp();
        ErrorParam errorParam = new ErrorParam();
        // Default outcome, kept only if the service call returns without throwing.
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            searchResult = cmsService.search(authCred, searchType, cmsEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
                // The assignment in the try block never ran, so this adds to the initial empty
                // list and gives exactly one element: the caller's own cmsEnt.
                searchResult.add(cmsEnt);
            } else {
                // Without an ErrorParam there is nothing to report in the response, so the
                // exception propagates.
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setSearchResult(searchResult);
        
        return response;
    }
    
    /**
     * Saves the entity according to saveAllType and returns what the service produced. After a
     * handled error, it returns a fresh entity that echoes back only the request's ids, chosen by
     * substrings of saveAllType.
     */
    @WebMethod
    @WebResult(name="SaveAllResp")
    public SaveAllResp saveAll(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="CMSEnt")CMSEnt cmsEnt
            , @WebParam(name="SaveAllType")String saveAllType) throws CMSException
    {
        CMSEnt value = new CMSEnt();               
        SaveAllResp response = new SaveAllResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            value = cmsService.saveAll(authCred, cmsEnt, saveAllType);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
                // The type is matched by substring and both checks can pass, so a value such as
                // "customer_meter" fills in both the customer id and the service point id. A null
                // saveAllType throws NullPointerException here. So does a matching type whose
                // request has no customer or service point.
                if(saveAllType.contains("customer") || saveAllType.contains("enroll")) {
                    value.setCustomer(new CustEnt());
                    value.getCustomer().setCustomerId(cmsEnt.getCustomer().getCustomerId());
                }
                if(saveAllType.contains("serv_point") || saveAllType.contains("meter") || saveAllType.contains("roll")) {
                    value.setSerivcePoint(new ServPoint());
                    value.getSerivcePoint().setServPointId(cmsEnt.getSerivcePoint().getServPointId());
                }
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setCMSEnt(value);
        
        return response;
    }
    
    /**
     * Loads data for the entity; after a handled error, the response returns the request entity
     * unchanged in place of a result.
     */
    @WebMethod
    @WebResult(name="DataLoadResp")
    public DataLoadResp dataLoad(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="CMSEnt")CMSEnt cmsEnt) throws CMSException
    {        
        CMSEnt value = new CMSEnt();               
        DataLoadResp response = new DataLoadResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            value = cmsService.dataLoad(authCred, cmsEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
                value = cmsEnt;
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setCMSEnt(value);
        
        return response;
    }

    /**
     * Checks a meter and returns the service's meter entity. After a handled error, it returns the
     * empty MeterEnt created at the start, not the request.
     */
    @WebMethod
    @WebResult(name="MeterCheckResp")
    public MeterCheckResp meterCheck(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="MeterEnt")MeterEnt meterEnt) throws CMSException
    {
        MeterEnt value = new MeterEnt();
        MeterCheckResp response = new MeterCheckResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            value = cmsService.meterCheck(authCred, meterEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setMeterEnt(value);
        
        return response;
    }

    /**
     * Imports a meter; the response carries only the error status and no entity.
     */
    @WebMethod
    @WebResult(name="MeterImportResp")
    public MeterImportResp meterImport(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="MeterEnt")MeterEnt meterEnt) throws CMSException
    {
        MeterImportResp response = new MeterImportResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            cmsService.meterImport(authCred, meterEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        
        return response;
    }

    /**
     * Adds a debt. The response always echoes the request's debtEnt, after success and after a
     * handled error alike, because nothing is taken from the service.
     */
    @WebMethod
    @WebResult(name = "AddDebtResp")
    public AddDebtResp addDebt(@WebParam(name = "AuthCred") AuthCred authCred
            , @WebParam(name = "DebtEnt") DebtEnt debtEnt) throws CMSException {
        AddDebtResp response = new AddDebtResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            cmsService.addDebt(authCred, debtEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setDebtEnt(debtEnt);
        
        return response;
    }

    /**
     * Updates a debt and returns the service's updated entity, or the unchanged request entity
     * when a handled error occurs.
     */
    @WebMethod
    @WebResult(name="UpdateDebtResp")
    public UpdateDebtResp updateDebt(@WebParam(name="AuthCred")AuthCred authCred
            , @WebParam(name="DebtEnt")DebtEnt debtEnt) throws CMSException
    {
        DebtEnt value = new DebtEnt();               
        UpdateDebtResp response = new UpdateDebtResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            value = cmsService.updateDebt(authCred, debtEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
                value = debtEnt;
            } else {
                throw ex;
            }
        }
        response.setErrorParam(errorParam);
        response.setDebtEnt(value);
        
        return response;
    }
    

    /**
     * Looks up debts for the request. A handled error normally yields an empty list; for the three
     * messages checked below it yields a list with one null element.
     */
    @WebMethod
    @WebResult(name = "GetDebtResp")
    public GetDebtResp getDebt(@WebParam(name = "AuthCred") AuthCred authCred
            , @WebParam(name = "DebtEnt") DebtEnt debtEnt) throws CMSException {
        List<DebtEnt> debtResult = new ArrayList<DebtEnt>();
        GetDebtResp response = new GetDebtResp();
        ErrorParam errorParam = new ErrorParam();
        errorParam.setErrorId((long) CMSConstants.ErrorType.NoError.getIntValue());
        try {
            debtResult = cmsService.getDebt(authCred, debtEnt);
        } catch(CMSException ex) {
            if(ex.getFaultInfo() != null && ex.getFaultInfo().getErrorParam() != null) {
                errorParam = ex.getFaultInfo().getErrorParam();
                // Exact, case-sensitive comparison with the service's error text; any other
                // message, or a reworded one, falls back to the empty list.
                if("Customer Information is empty in Prepayment System".equals(ex.getFaultInfo().getErrorParam().getErrorMsg())
                        || "Contract Information is empty in Prepayment System".equals(ex.getFaultInfo().getErrorParam().getErrorMsg())
                        || "Not debt".equals(ex.getFaultInfo().getErrorParam().getErrorMsg())) {
                    // Adds a single null to the still-empty list. For example, "Not debt" gives a
                    // list of size 1 whose element is null, while other handled errors give size
                    // 0.
                    debtResult.add(null);
                }                
            } else {
                throw ex;
            }            
        }
        response.setErrorParam(errorParam);
        response.setDebtResult(debtResult);
        
        return response;
    }
}
