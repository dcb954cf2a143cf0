/*
 * Declares the prepayment web service operations, each taking the caller's AuthCred and reporting
 * errors as CMSException. CmsServiceImpl implements them, one transaction per call.
 */
package com.quanetix.cms.service;

import com.quanetix.cms.exception.CMSException;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.MeterEnt;

import java.util.List;

public interface CmsService {

    /**
     * searchType selects exact or LIKE matching on customerId or name.
     */
    public List<CMSEnt> search(AuthCred authCred, String searchType, CMSEnt cmsEnt) throws CMSException;

    /**
     * saveAllType is matched by substring, so one value can name several parts.
     */
    public CMSEnt saveAll(AuthCred authCred, CMSEnt cmsEnt, String saveAllType) throws CMSException;

    public CMSEnt dataLoad(AuthCred authCred, CMSEnt cmsEnt) throws CMSException;

    public MeterEnt meterCheck(AuthCred authCred, MeterEnt meterEnt) throws CMSException;

    public void meterImport(AuthCred authCred, MeterEnt meterEnt) throws CMSException;

    public void addDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException;

    public DebtEnt updateDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException;

    public List<DebtEnt> getDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException;

}
