/*
 * Implements the service operations over the Hibernate DAOs, one Spring transaction per public
 * call that rolls back on CMSException. Requests are validated, checked against stored customers,
 * service points and meters, then read or written through the DAOs. Lookups go by business keys
 * such as customerId or meterId, read generically by property name in stored and save. Failures
 * are raised through error, so each carries an ErrorParam with the same code.
 */
package com.quanetix.cms.service;

import com.quanetix.cms.constants.CMSConstants;
import com.quanetix.cms.dao.CustEntDao;
import com.quanetix.cms.dao.DebtEntDao;
import com.quanetix.cms.dao.DebtLogDao;
import com.quanetix.cms.dao.MeterEntDao;
import com.quanetix.cms.dao.ServPointDao;
import com.quanetix.cms.dao.TariffEntDao;
import com.quanetix.cms.exception.CMSException;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.CustEnt;
import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.DebtLog;
import com.quanetix.cms.model.MeterEnt;
import com.quanetix.cms.model.ServPoint;
import com.quanetix.cms.validator.AddDebtReqParameterValidator;
import com.quanetix.cms.validator.GetDebtReqParameterValidator;
import com.quanetix.dao.GenericDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cmsService")
@Transactional(rollbackFor = CMSException.class)
public class CmsServiceImpl implements CmsService {

    /**
     * Injected by type; each DAO serves one entity.
     */
    @Autowired
    protected CustEntDao custEntDao;
    @Autowired
    protected ServPointDao servPointDao;
    @Autowired
    protected MeterEntDao meterEntDao;
    @Autowired
    protected TariffEntDao tariffEntDao;
    @Autowired
    protected DebtEntDao debtEntDao;
    @Autowired
    protected DebtLogDao debtLogDao;

    public List<CMSEnt> search(AuthCred authCred, String searchType, CMSEnt cmsEnt) throws CMSException {
        // An unknown type resolves to null and is rejected before any lookup.
        CMSConstants.SearchType type = CMSConstants.SearchType.getSearchType(searchType);
        if (type == null)
            throw error("Invalid SearchType");
        // A missing request or customer becomes an empty customer, so the emptiness check below
        // reports it.
        CustEnt customer = cmsEnt == null || cmsEnt.getCustomer() == null ? new CustEnt() : cmsEnt.getCustomer();
        // customerId wins when both are given; name is used only when customerId is empty.
        boolean byId = !isEmpty(customer.getCustomerId());
        if (!byId && isEmpty(customer.getName()))
            throw error("CustomerID and Name are empty");
        List<CMSEnt> result = new ArrayList<CMSEnt>();
        // The third argument turns on LIKE matching for the LIKE type.
        for (CustEnt found : custEntDao.findByProperty(byId ? "customerId" : "name",
                byId ? customer.getCustomerId() : customer.getName(), type == CMSConstants.SearchType.LIKE)) {
            // One result per service point, and a customer with none still yields one entry
            // holding only the customer; two service points give two entries sharing the customer.
            List<ServPoint> servPoints = servPointDao.findByProperty("customerId", found.getCustomerId(), false);
            if (servPoints.isEmpty())
                result.add(toCmsEnt(found, null));
            for (ServPoint servPoint : servPoints)
                result.add(toCmsEnt(found, servPoint));
        }
        return result;
    }

    public CMSEnt saveAll(AuthCred authCred, CMSEnt cmsEnt, String saveAllType) throws CMSException {
        // null becomes empty, which sets no flag and is rejected.
        String type = saveAllType == null ? "" : saveAllType;
        // enroll turns on customer, service point and meter but not tariff; a value such as
        // enroll_tariff turns on all four.
        boolean enroll = type.contains("enroll");
        boolean customer = enroll || type.contains("customer");
        boolean servPoint = enroll || type.contains("serv_point");
        boolean meter = enroll || type.contains("meter");
        boolean tariff = type.contains("tariff");
        if (!(customer || servPoint || meter || tariff))
            throw error("Invalid SaveAllType");
        CMSEnt given = cmsEnt == null ? new CMSEnt() : cmsEnt;
        CMSEnt saved = new CMSEnt();
        // Parts are saved in this order so each can take the key of the part before it.
        if (customer)
            saved.setCustomer(save(custEntDao, "customerId", given.getCustomer(), "CustomerID"));
        if (servPoint) {
            // Links the service point to the request customer's customerId, replacing any
            // customerId it carried.
            if (given.getSerivcePoint() != null && given.getCustomer() != null && !isEmpty(given.getCustomer().getCustomerId()))
                given.getSerivcePoint().setCustomerId(given.getCustomer().getCustomerId());
            saved.setSerivcePoint(save(servPointDao, "servPointId", given.getSerivcePoint(), "ServPointID"));
        }
        if (meter) {
            // Links the meter the same way, taking the request service point's servPointId.
            if (given.getMeter() != null && given.getSerivcePoint() != null && !isEmpty(given.getSerivcePoint().getServPointId()))
                given.getMeter().setServPointId(given.getSerivcePoint().getServPointId());
            saved.setMeter(save(meterEntDao, "meterId", given.getMeter(), "MeterID"));
        }
        if (tariff)
            saved.setTariff(save(tariffEntDao, "tariffId", given.getTariff(), "TariffID"));
        return saved;
    }

    public CMSEnt dataLoad(AuthCred authCred, CMSEnt cmsEnt) throws CMSException {
        // A missing key throws ServPointID is empty; an unknown key returns null and is rejected
        // next.
        ServPoint servPoint = stored(servPointDao, "servPointId", cmsEnt == null ? null : cmsEnt.getSerivcePoint(), "ServPointID");
        if (servPoint == null)
            throw error("ServPointID is not found in Prepayment System");
        // The customer is null when no row has the service point's customerId.
        return toCmsEnt(first(custEntDao.findByProperty("customerId", servPoint.getCustomerId(), false)), servPoint);
    }

    public MeterEnt meterCheck(AuthCred authCred, MeterEnt meterEnt) throws CMSException {
        MeterEnt meter = stored(meterEntDao, "meterId", meterEnt, "MeterID");
        if (meter == null)
            throw error("MeterID is not found in Prepayment System");
        return meter;
    }

    public void meterImport(AuthCred authCred, MeterEnt meterEnt) throws CMSException {
        // A null or keyless meter fails inside stored before the add.
        if (stored(meterEntDao, "meterId", meterEnt, "MeterID") != null)
            throw error("MeterID already exists in Prepayment System");
        meterEntDao.add(meterEnt);
    }

    public void addDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException {
        AddDebtReqParameterValidator.validator(authCred, debtEnt);
        // The customer must exist before a debt is stored; a duplicate customerId and debtRef is
        // left to the unique constraint.
        requireCustomer(debtEnt.getCustomerId());
        debtEntDao.add(debtEnt);
    }

    public DebtEnt updateDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException {
        AddDebtReqParameterValidator.validator(authCred, debtEnt);
        DebtEnt stored = null;
        // Fetches all debts of the customer and keeps the one whose debtRef equals the request's;
        // the unique constraint allows at most one. The request's debtRef is dereferenced, so it
        // must be set.
        for (DebtEnt debt : debtEntDao.getDebt(debtEnt.getCustomerId(), null, null)) {
            if (debtEnt.getDebtRef().equals(debt.getDebtRef()))
                stored = debt;
        }
        if (stored == null)
            throw error("Debt_ref is not found in Prepayment System");
        // The log is written before the modification, so preDebtAmount holds the amount still
        // stored.
        DebtLog debtLog = new DebtLog();
        debtLog.setDebtId(stored.getId().longValue());
        debtLog.setPreDebtAmount(stored.getDebtAmount());
        debtLog.setDebtAmount(debtEnt.getDebtAmount());
        debtLog.setDebtStatus(debtEnt.getDebtStatus());
        debtLog.setWriteDate(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        debtLogDao.add(debtLog);
        // Only these four fields change; customerId, contract number, billing month and debtRef
        // keep their stored values.
        Map<String, Object> debtMap = new HashMap<String, Object>();
        debtMap.put("debtId", stored.getId());
        debtMap.put("debtType", debtEnt.getDebtType());
        debtMap.put("debtAmount", debtEnt.getDebtAmount());
        debtMap.put("installmentDueDate", debtEnt.getInstallmentDueDate());
        debtMap.put("debtStatus", debtEnt.getDebtStatus());
        debtEntDao.modifyDebtInfo(debtMap);
        return stored;
    }

    public List<DebtEnt> getDebt(AuthCred authCred, DebtEnt debtEnt) throws CMSException {
        GetDebtReqParameterValidator.validator(authCred, debtEnt);
        // Checks run in order: customer, then any service point, then any debt, so the message
        // names the first missing piece.
        requireCustomer(debtEnt.getCustomerId());
        if (servPointDao.findByProperty("customerId", debtEnt.getCustomerId(), false).isEmpty())
            throw error("Contract Information is empty in Prepayment System");
        // Passes the request's contract number and billing month as further conditions along with
        // customerId.
        List<DebtEnt> debts = debtEntDao.getDebt(debtEnt.getCustomerId(), debtEnt.getContractNumber(), debtEnt.getBillingMonth());
        if (debts.isEmpty())
            throw error("Not debt");
        return debts;
    }

    private void requireCustomer(String customerId) throws CMSException {
        if (custEntDao.findByProperty("customerId", customerId, false).isEmpty())
            throw error("Customer Information is empty in Prepayment System");
    }

    /** part 의 키 (keyProperty) 로 저장된 것, 없으면 null. 키가 비어 있으면 오류 */
    private <T> T stored(GenericDao<T, Integer> dao, String keyProperty, T part, String keyName) throws CMSException {
        // The property is read by name and cast to String, so keyProperty must name a String
        // property of T; a null part counts as an empty key.
        String key = part == null ? null : (String) new BeanWrapperImpl(part).getPropertyValue(keyProperty);
        if (isEmpty(key))
            throw error(keyName + " is empty");
        // Exact match; with a unique key at most one row comes back, otherwise the first is used.
        return first(dao.findByProperty(keyProperty, key, false));
    }

    /** 키가 있으면 수정, 없으면 추가 */
    private <T> T save(GenericDao<T, Integer> dao, String keyProperty, T part, String keyName) throws CMSException {
        // Inserts when nothing has the key, otherwise copies onto the stored row.
        T stored = stored(dao, keyProperty, part, keyName);
        if (stored == null) {
            dao.add(part);
            return part;
        }
        // Copies every property but id, nulls included, so a field absent from the request clears
        // the stored value; saving a customer without Name sets the stored name to null.
        BeanUtils.copyProperties(part, stored, "id");
        dao.update(stored);
        return stored;
    }

    private CMSEnt toCmsEnt(CustEnt customer, ServPoint servPoint) {
        CMSEnt cmsEnt = new CMSEnt();
        cmsEnt.setCustomer(customer);
        if (servPoint != null) {
            cmsEnt.setSerivcePoint(servPoint);
            // The first meter with this servPointId, or null.
            cmsEnt.setMeter(first(meterEntDao.findByProperty("servPointId", servPoint.getServPointId(), false)));
            cmsEnt.setTariff(first(tariffEntDao.findByProperty("tariffId", servPoint.getTariffId(), false)));
        }
        return cmsEnt;
    }

    private static <T> T first(List<T> list) {
        // Null for an empty list; extra elements are ignored.
        return list.isEmpty() ? null : list.get(0);
    }

    private static boolean isEmpty(String value) {
        // Whitespace counts as content; only null or zero length is empty.
        return value == null || value.length() == 0;
    }

    private static CMSException error(String errorMsg) {
        // Every service error uses this one code from CMSConstants, so clients tell errors apart
        // by message.
        return new CMSException(CMSConstants.ErrorType.Error.getIntValue(), errorMsg);
    }

}
