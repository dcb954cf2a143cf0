/*
 * Queries and updates debt rows through the inherited find, get and update of the generic
 * Hibernate DAO. Each find call passes a base query, an ordering clause, then pairs of a condition
 * fragment and its value. Results come back either as DebtEnt entities or as maps keyed by the
 * aliases named in the select. modifyDebtInfo is the write path CmsServiceImpl uses when it
 * updates a debt.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.DebtEnt;
import com.quanetix.dao.AbstractHibernateGenericDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Repository;

@Repository(value = "debtEntDao")
public class DebtEntDaoImpl extends AbstractHibernateGenericDao<DebtEnt, Integer> implements DebtEntDao {

    /**
     * Matches customer, contract number and billing month, ordered by id;
     * CmsServiceImpl.updateDebt calls it with only customerId and then picks the row by debtRef.
     */
    public List<DebtEnt> getDebt(String customerId, String contractNumber, String billingMonth) {
        return find("from DebtEnt d where 1 = 1", "order by d.id", "d.customerId =", customerId,
                "d.contractNumber =", contractNumber, "d.billingMonth =", billingMonth);
    }

    /**
     * 계약 (서비스 포인트) 별 고객과 체납 합계: conditionMap 의 customerId, servPointId 로 거른다
     */
    public List<Map<String, Object>> getPrepaymentChargeContractList(Map<String, Object> conditionMap, boolean allContract) {
        // The left joins keep service points that have no customer or debt rows, and with
        // allContract false the having count(d.id) > 0 clause drops points with no debt. For
        // example, debts of 10.0 and 5.5 on one point give debtAmount 15.5. conditionMap must not
        // be null.
        return find("select new map(s.servPointId as servPointId, s.customerId as customerId, c.name as customerName,"
                + " sum(d.debtAmount) as debtAmount) from ServPoint s left join CustEnt c on c.customerId = s.customerId"
                + " left join DebtEnt d on d.contractNumber = s.servPointId where 1 = 1",
                "group by s.servPointId, s.customerId, c.name" + (allContract ? "" : " having count(d.id) > 0")
                + " order by s.servPointId",
                "s.customerId =", conditionMap.get("customerId"), "s.servPointId =", conditionMap.get("servPointId"));
    }

    /**
     * 고객의 체납 중 납부기한 (yyyyMMdd) 이 deactiveDate 와 cutoffDate 사이인 것
     */
    public List<Map<String, Object>> getDebtInfoByCustomerNo(String customerNo, String deactiveDate, String cutoffDate) {
        // Both bounds are inclusive and are compared as strings, which orders correctly only while
        // every value is fixed-width yyyyMMdd text.
        return find("select new map(d.id as debtId, d.customerId as customerId, d.contractNumber as contractNumber,"
                + " d.billingMonth as billingMonth, d.debtType as debtType, d.debtAmount as debtAmount, d.debtRef as debtRef,"
                + " d.installmentDueDate as installmentDueDate, d.debtStatus as debtStatus) from DebtEnt d where 1 = 1",
                "order by d.installmentDueDate, d.id", "d.customerId =", customerNo,
                "d.installmentDueDate >=", deactiveDate, "d.installmentDueDate <=", cutoffDate);
    }

    /**
     * debtId 의 체납을 debtMap 의 나머지 항목 (속성명 - 값) 으로 수정한다
     */
    public void modifyDebtInfo(Map<String, Object> debtMap) {
        // Works on a copy so that removing debtId does not change the caller's map.
        Map<String, Object> values = new HashMap<String, Object>(debtMap);
        // debtId must be present and numeric, or this throws NullPointerException or
        // ClassCastException.
        DebtEnt debt = get(((Number) values.remove("debtId")).intValue());
        // Every remaining key must name a writable DebtEnt property; an unknown key makes the
        // wrapper throw before update runs.
        new BeanWrapperImpl(debt).setPropertyValues(values);
        update(debt);
    }

}
