/*
 * Reads debt change history, joining each DebtLog to its DebtEnt to add debtRef. Every query
 * orders by writeDate and then id, so the last element of a list is the newest entry. Rows come
 * back as maps keyed by the select aliases.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.DebtLog;
import com.quanetix.dao.AbstractHibernateGenericDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "debtLogDao")
public class DebtLogDaoImpl extends AbstractHibernateGenericDao<DebtLog, Integer> implements DebtLogDao {

    /**
     * The shared select lists the entities without a join, so each caller must append l.debtId =
     * d.id or the rows are cross-joined.
     */
    private static final String LOG_MAP = "select new map(l.id as id, l.debtId as debtId, d.debtRef as debtRef,"
            + " l.preDebtAmount as preDebtAmount, l.debtAmount as debtAmount, l.debtStatus as debtStatus,"
            + " l.writeDate as writeDate) from DebtLog l, DebtEnt d";

    /**
     * writeDate is yyyyMMddHHmmss text, so string order matches time order; id breaks ties within
     * the same second.
     */
    private static final String OLDEST_FIRST = "order by l.writeDate, l.id";

    /**
     * 계약 (서비스 포인트 id) 에 부과된 체납의 이력, 오래된 것부터
     */
    public List<Map<String, Object>> getDebtArrearsLog(Long contractId) {
        // Filters on the ServPoint generated id, not on servPointId; a null contractId throws
        // NullPointerException at intValue.
        return find(LOG_MAP + ", ServPoint s where l.debtId = d.id and d.contractNumber = s.servPointId", OLDEST_FIRST,
                "s.id =", contractId.intValue());
    }

    /**
     * 계약의 가장 최근 체납 이력 (없으면 빈 map)
     */
    public Map<String, Object> getPrepaymentLogWithDebt(Long contractId) {
        List<Map<String, Object>> logs = getDebtArrearsLog(contractId);
        // Oldest-first order makes the last element the latest entry.
        return logs.isEmpty() ? new HashMap<String, Object>() : logs.get(logs.size() - 1);
    }

    /**
     * conditionMap 의 customerId 와 writeDate 범위 (startDate, endDate) 의 이력: {"list": 이력, "count": 건수}
     */
    public Map<String, Object> getDepositHistoryList(Map<String, Object> conditionMap) {
        // The startDate and endDate bounds are compared as strings against writeDate.
        List<Map<String, Object>> logs = find(LOG_MAP + " where l.debtId = d.id", OLDEST_FIRST,
                "d.customerId =", conditionMap.get("customerId"),
                "l.writeDate >=", conditionMap.get("startDate"), "l.writeDate <=", conditionMap.get("endDate"));
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("list", logs);
        result.put("count", logs.size());
        return result;
    }

    public List<DebtLog> getDebtLog(Long debtId) {
        return find("from DebtLog l where 1 = 1", OLDEST_FIRST, "l.debtId =", debtId);
    }

}
