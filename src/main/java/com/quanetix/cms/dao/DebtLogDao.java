/*
 * Extends the generic DebtLog repository with queries keyed by contract or debt id, returning log
 * entities, a list of maps, or single maps for prepayment and deposit history.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.DebtLog;
import com.quanetix.dao.GenericDao;

import java.util.List;
import java.util.Map;

public interface DebtLogDao extends GenericDao<DebtLog, Integer>{
    
    public List<Map<String, Object>> getDebtArrearsLog(Long contractId);
    
    public Map<String, Object> getPrepaymentLogWithDebt(Long contractId);
    
    public Map<String, Object> getDepositHistoryList(Map<String, Object> conditionMap);
    
    public List<DebtLog> getDebtLog(Long debtId);

}
