/*
 * Extends the generic DebtEnt repository with debt lookups by customer, contract and billing
 * month, prepayment contract listings, and a debt update; results outside the entity come back as
 * string-keyed maps.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.DebtEnt;
import com.quanetix.dao.GenericDao;

import java.util.List;
import java.util.Map;

public interface DebtEntDao extends GenericDao<DebtEnt, Integer> {
    
    public List<DebtEnt> getDebt(String customerId, String contractNumber, String billingMonth);
    
    public List<Map<String, Object>> getPrepaymentChargeContractList(Map<String, Object> conditionMap, boolean allContract);
    
    public List<Map<String, Object>> getDebtInfoByCustomerNo(String customerNo, String deactiveDate, String cutoffDate);
    
    public void modifyDebtInfo(Map<String, Object> debtMap);

}
