/*
 * Starts the whole service once per class and drives every web service operation through a client
 * built from the published WSDL. The endpoint address and an H2 in-memory database URL are passed
 * in as system properties. All tests share one context and one database, and JUnit does not fix
 * their order, so each test enrolls its own records under a distinct suffix (A, B, D, G, ...) and
 * asserts only on those. The service reports success as an ErrorParam with errorId 0, and most
 * refused requests as errorId -1 with a message. A few checks go straight to the DAOs inside a
 * transaction to read rows the service wrote.
 */
package com.quanetix.cms.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quanetix.cms.dao.DebtEntDao;
import com.quanetix.cms.dao.DebtLogDao;
import com.quanetix.cms.dao.ServPointDao;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.CustEnt;
import com.quanetix.cms.model.DebtEnt;
import com.quanetix.cms.model.ErrorParam;
import com.quanetix.cms.model.MeterEnt;
import com.quanetix.cms.model.ServPoint;
import com.quanetix.cms.model.TariffEnt;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The started service (Spring context, CXF endpoint, in-memory database) called through the project's client.
 */
public class CmsWSTest {

    /**
     * Passed to the context as cms.address and also used by the client, so both use the same
     * address; the port must be free when the tests run.
     */
    private static final String ADDRESS = "http://localhost:18081/services/CmsWS";

    /**
     * Shared by all tests: one context, and so one database, for the whole class.
     */
    private static ClassPathXmlApplicationContext context;
    private static CmsWS client;

    @BeforeClass
    public static void start() throws Exception {
        // Both properties are set before the context is created so they are already present when
        // it starts; DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive until the JVM exits
        // instead of dropping it when its last connection closes.
        System.setProperty("cms.address", ADDRESS);
        System.setProperty("cms.db.url", "jdbc:h2:mem:cms;DB_CLOSE_DELAY=-1");
        context = new ClassPathXmlApplicationContext("applicationContext.xml");
        // The WSDL is fetched from the running endpoint, so this has to come after the context has
        // started.
        client = new CmsWS_Service(new URL(ADDRESS + "?wsdl")).getCmsWSPort();
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Test
    public void saveAllEnrollsThenUpdatesByKey() throws Exception {
        // Enrolling A links the records: the returned service point carries customer C-A and the
        // meter carries service point SP-A.
        SaveAllResp enrolled = enroll("A");
        assertOk(enrolled.getErrorParam());
        assertEquals("C-A", enrolled.getCMSEnt().getSerivcePoint().getCustomerId());
        assertEquals("SP-A", enrolled.getCMSEnt().getMeter().getServPointId());

        // Sending only the customer with an existing ID under type customer updates that record
        // rather than adding one, so the exact search afterwards still finds a single result, now
        // with the new name.
        CMSEnt rename = cmsEnt(customer("C-A", "Renamed A"), null, null, null);
        assertEquals("Renamed A", client.saveAll(auth(), rename, "customer").getCMSEnt().getCustomer().getName());
        List<CMSEnt> found = client.search(auth(), "EXACT", rename).getSearchResult();
        assertEquals(1, found.size());
        assertEquals("Renamed A", found.get(0).getCustomer().getName());
    }

    @Test
    public void searchExactAndLikeGiveOneResultPerServicePoint() throws Exception {
        enroll("B");
        // C-B2 gets a customer record but no service point, which the LIKE search below relies on.
        client.saveAll(auth(), cmsEnt(customer("C-B2", "Customer B2"), null, null, null), "customer");

        // An exact search on the customer ID alone returns the whole record for C-B, with its
        // service point, meter and tariff.
        SearchResp exact = client.search(auth(), "EXACT", cmsEnt(customer("C-B", null), null, null, null));
        assertOk(exact.getErrorParam());
        assertEquals(1, exact.getSearchResult().size());
        CMSEnt result = exact.getSearchResult().get(0);
        assertEquals("SP-B", result.getSerivcePoint().getServPointId());
        assertEquals("M-B", result.getMeter().getMeterId());
        assertEquals("Tariff B", result.getTariff().getName());

        // The fragment tomer B matches Customer B and Customer B2 and no other name these tests
        // create, giving two results; enrolling another suffix that starts with B would add a
        // match. The test expects C-B2 second, and it has no service point because none was
        // enrolled for it.
        List<CMSEnt> like = client.search(auth(), "LIKE", cmsEnt(customer(null, "tomer B"), null, null, null)).getSearchResult();
        assertEquals(2, like.size());
        assertEquals("C-B2", like.get(1).getCustomer().getCustomerId());
        assertNull(like.get(1).getSerivcePoint());
    }

    @Test
    public void dataLoadReturnsServicePointWithItsParts() throws Exception {
        enroll("D");
        // Only the service point ID is sent; the customer, meter and tariff come back filled in.
        DataLoadResp loaded = client.dataLoad(auth(), cmsEnt(null, servPoint("SP-D", null), null, null));
        assertOk(loaded.getErrorParam());
        assertEquals("Customer D", loaded.getCMSEnt().getCustomer().getName());
        assertEquals("M-D", loaded.getCMSEnt().getMeter().getMeterId());
        assertEquals("T-D", loaded.getCMSEnt().getTariff().getTariffId());
    }

    @Test
    public void meterImportThenCheck() throws Exception {
        assertOk(client.meterImport(auth(), meter("M-I")).getErrorParam());
        MeterCheckResp checked = client.meterCheck(auth(), meter("M-I"));
        assertOk(checked.getErrorParam());
        assertEquals("M-I", checked.getMeterEnt().getMeterId());
        // Importing the same meter ID a second time is refused through ErrorParam, not a fault.
        assertError(client.meterImport(auth(), meter("M-I")).getErrorParam(), "MeterID already exists in Prepayment System");
    }

    @Test
    public void customerSideErrorsAnswerErrorParam() throws Exception {
        // C-E and SP-E are never saved, so dataLoad on them answers not found. The other calls
        // fail on their type or on empty fields, whatever records exist.
        CMSEnt any = cmsEnt(customer("C-E", "E"), servPoint("SP-E", null), null, null);
        assertError(client.search(auth(), "FUZZY", any).getErrorParam(), "Invalid SearchType");
        // Empty strings, not nulls, are what trip the empty checks in both search and save.
        assertError(client.search(auth(), "EXACT", cmsEnt(customer("", ""), null, null, null)).getErrorParam(),
                "CustomerID and Name are empty");
        assertError(client.saveAll(auth(), cmsEnt(customer("", "E"), null, null, null), "customer").getErrorParam(),
                "CustomerID is empty");
        assertError(client.saveAll(auth(), any, "nothing").getErrorParam(), "Invalid SaveAllType");
        assertError(client.dataLoad(auth(), any).getErrorParam(), "ServPointID is not found in Prepayment System");
        assertError(client.meterCheck(auth(), meter("")).getErrorParam(), "MeterID is empty");
        assertError(client.meterCheck(auth(), meter("M-NONE")).getErrorParam(), "MeterID is not found in Prepayment System");
    }

    @Test
    public void addDebtThenGetDebtWithFilters() throws Exception {
        enroll("G");
        // G1 is tied to contract SP-G and G2 has no contract number; both belong to customer C-G.
        assertOk(client.addDebt(auth(), debt("C-G", "SP-G", "G1", "CD001", 100.0)).getErrorParam());
        assertOk(client.addDebt(auth(), debt("C-G", null, "G2", "CD002", 50.0)).getErrorParam());

        // With only the customer ID set, every debt of the customer is returned; the test expects
        // them in the order added, so index 1 is G2 with 50.0.
        GetDebtResp all = client.getDebt(auth(), debt("C-G", null, null, null, null));
        assertOk(all.getErrorParam());
        assertEquals(2, all.getDebtResult().size());
        assertEquals(Double.valueOf(50.0), all.getDebtResult().get(1).getDebtAmount());
        // Adding the contract number narrows the result to G1 alone.
        List<DebtEnt> byContract = client.getDebt(auth(), debt("C-G", "SP-G", null, null, null)).getDebtResult();
        assertEquals(1, byContract.size());
        assertEquals("G1", byContract.get(0).getDebtRef());
    }

    @Test
    public void updateDebtChangesItAndWritesLog() throws Exception {
        enroll("U");
        client.addDebt(auth(), debt("C-U", "SP-U", "U1", "CD001", 100.0));
        // Same customer, contract and debt reference as the added debt, so it targets U1; the
        // amount goes from 100.0 to 40.0 and the status to PAID.
        DebtEnt change = debt("C-U", "SP-U", "U1", "CD001", 40.0);
        change.setDebtStatus("PAID");

        UpdateDebtResp updated = client.updateDebt(auth(), change);
        assertOk(updated.getErrorParam());
        assertEquals(Double.valueOf(40.0), updated.getDebtEnt().getDebtAmount());
        assertEquals("PAID", client.getDebt(auth(), debt("C-U", null, null, null, null)).getDebtResult().get(0).getDebtStatus());
        // The log is read through the DAO inside a transaction; the returned map holds the rows
        // under the key list.
        List<Map<String, Object>> logs = inTransaction(() -> (List<Map<String, Object>>) context.getBean(DebtLogDao.class)
                .getDepositHistoryList(Collections.singletonMap("customerId", "C-U")).get("list"));
        assertEquals(1, logs.size());
        // The log row keeps the amount before the change as preDebtAmount and the new amount as
        // debtAmount.
        assertEquals(100.0, logs.get(0).get("preDebtAmount"));
        assertEquals(40.0, logs.get(0).get("debtAmount"));
    }

    @Test
    public void debtErrorsAnswerErrorParamOrFault() throws Exception {
        // C-N has a customer record but no service point, which gives the contract error below. Z
        // is enrolled but never gets a debt, because its only add uses a rejected category.
        client.saveAll(auth(), cmsEnt(customer("C-N", "No contract"), null, null, null), "customer");
        enroll("Z");
        assertError(client.addDebt(auth(), debt("C-Z", null, "Z1", "CD009", 1.0)).getErrorParam(), "Invalid Debt Category");
        assertError(client.addDebt(auth(), debt("C-NONE", null, "X1", "CD001", 1.0)).getErrorParam(),
                "Customer Information is empty in Prepayment System");
        assertError(client.getDebt(auth(), debt("C-NONE", null, null, null, null)).getErrorParam(),
                "Customer Information is empty in Prepayment System");
        assertError(client.getDebt(auth(), debt("C-N", null, null, null, null)).getErrorParam(),
                "Contract Information is empty in Prepayment System");
        // A customer with a contract but no debt answers Not debt.
        assertError(client.getDebt(auth(), debt("C-Z", null, null, null, null)).getErrorParam(), "Not debt");
        assertError(client.updateDebt(auth(), debt("C-Z", null, "Z9", "CD001", 1.0)).getErrorParam(),
                "Debt_ref is not found in Prepayment System");
        // Unlike the other errors, an empty CustomerID on getDebt comes back as a SOAP fault, so
        // it is caught as an exception and matched by its message.
        try {
            client.getDebt(auth(), debt("", null, null, null, null));
            fail("an empty CustomerID is a SOAP fault");
        } catch (Exception e) {
            assertEquals("CustomerID is empty", e.getMessage());
        }
    }

    @Test
    public void debtDaoQueriesOverContractsAndLogs() throws Exception {
        // L gets two debts and M only a contract. Updating L1 from 100.0 to 60.0 writes the single
        // log row that the DAO checks below read.
        enroll("L");
        enroll("M");
        client.addDebt(auth(), debt("C-L", "SP-L", "L1", "CD001", 100.0));
        DebtEnt later = debt("C-L", null, "L2", "CD002", 30.0);
        later.setInstallmentDueDate("20270115");
        client.addDebt(auth(), later);
        client.updateDebt(auth(), debt("C-L", "SP-L", "L1", "CD001", 60.0));

        // DAO calls made outside the service run inside a transaction; the lambda returns null
        // because it has nothing to pass back.
        inTransaction(() -> {
            DebtEntDao debtEntDao = context.getBean(DebtEntDao.class);
            DebtLogDao debtLogDao = context.getBean(DebtLogDao.class);
            // With false, only contracts that carry debt are listed, so C-L gives one row with its
            // current amount 60.0. SP-M has no debt and is dropped, but with true it is listed.
            List<Map<String, Object>> charged = debtEntDao.getPrepaymentChargeContractList(Collections.singletonMap("customerId", "C-L"), false);
            assertEquals(1, charged.size());
            assertEquals("Customer L", charged.get(0).get("customerName"));
            assertEquals(60.0, charged.get(0).get("debtAmount"));
            Map<String, Object> noDebt = Collections.singletonMap("servPointId", "SP-M");
            assertTrue(debtEntDao.getPrepaymentChargeContractList(noDebt, false).isEmpty());
            assertEquals(1, debtEntDao.getPrepaymentChargeContractList(noDebt, true).size());

            // Null bounds apply no due-date filter, giving L1 and L2. The range below contains the
            // default due date set by debt() but not the later one set on L2, so only L1 remains.
            assertEquals(2, debtEntDao.getDebtInfoByCustomerNo("C-L", null, null).size());
            List<Map<String, Object>> due = debtEntDao.getDebtInfoByCustomerNo("C-L", "20261201", "20261231");
            assertEquals(1, due.size());
            // The row is copied so the query result stays as read; the copy with status CLOSED is
            // what modifyDebtInfo writes, and get by debtId confirms it.
            Map<String, Object> change = new HashMap<String, Object>(due.get(0));
            change.put("debtStatus", "CLOSED");
            debtEntDao.modifyDebtInfo(change);
            Integer debtId = (Integer) due.get(0).get("debtId");
            assertEquals("CLOSED", debtEntDao.get(debtId).getDebtStatus());

            ServPointDao servPointDao = context.getBean(ServPointDao.class);
            // Contract IDs are found by exact match on the service point ID, since the log queries
            // take the numeric contract ID.
            long contractL = servPointDao.findByProperty("servPointId", "SP-L", false).get(0).getId();
            long contractM = servPointDao.findByProperty("servPointId", "SP-M", false).get(0).getId();
            // The one update of L1 left one arrears log for contract L; contract M was never
            // updated and answers an empty map below.
            assertEquals(1, debtLogDao.getDebtArrearsLog(contractL).size());
            // preDebtAmount is the amount before that update, 100.0.
            assertEquals(100.0, debtLogDao.getPrepaymentLogWithDebt(contractL).get("preDebtAmount"));
            assertTrue(debtLogDao.getPrepaymentLogWithDebt(contractM).isEmpty());
            // The log found by debt ID holds the updated amount, 60.0.
            assertEquals(60.0, debtLogDao.getDebtLog(debtId.longValue()).get(0).getDebtAmount(), 0);
            // With only a start bound the L log is counted; adding an end bound one day after the
            // start excludes it, so the count drops to 0.
            Map<String, Object> range = new HashMap<String, Object>();
            range.put("customerId", "C-L");
            range.put("startDate", "20000101000000");
            assertEquals(1, debtLogDao.getDepositHistoryList(range).get("count"));
            range.put("endDate", "20000102000000");
            assertEquals(0, debtLogDao.getDepositHistoryList(range).get("count"));
            return null;
        });
    }

    /**
     * Saves the tariff first, since the service point refers to it by ID, then enrolls customer,
     * service point and meter in one call. For id A that gives T-A, C-A, SP-A and M-A, named
     * Customer A and Tariff A, which the tests assert on.
     */
    private static SaveAllResp enroll(String id) throws Exception {
        TariffEnt tariff = new TariffEnt();
        tariff.setTariffId("T-" + id);
        tariff.setName("Tariff " + id);
        client.saveAll(auth(), cmsEnt(null, null, null, tariff), "tariff");
        return client.saveAll(auth(), cmsEnt(customer("C-" + id, "Customer " + id), servPoint("SP-" + id, "T-" + id),
                meter("M-" + id), null), "enroll");
    }

    /**
     * Runs work in a transaction from the context's transaction manager; TransactionTemplate
     * commits when work returns and rolls back if it throws, so a failed assertion inside leaves
     * no changes.
     */
    private static <T> T inTransaction(Supplier<T> work) {
        return new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(status -> work.get());
    }

    /**
     * Every call sends the same fixed credentials, message ID and client ID.
     */
    private static AuthCred auth() {
        AuthCred authCred = new AuthCred();
        authCred.setUserName("cms");
        authCred.setPassword("secret");
        authCred.setMessageId("1");
        authCred.setMessageTimestamp("20261211000000");
        authCred.setClientId("CMS");
        return authCred;
    }

    /**
     * Parts passed as null stay unset; the service point setter is called by its existing name
     * setSerivcePoint.
     */
    private static CMSEnt cmsEnt(CustEnt customer, ServPoint servPoint, MeterEnt meter, TariffEnt tariff) {
        CMSEnt cmsEnt = new CMSEnt();
        cmsEnt.setCustomer(customer);
        cmsEnt.setSerivcePoint(servPoint);
        cmsEnt.setMeter(meter);
        cmsEnt.setTariff(tariff);
        return cmsEnt;
    }

    private static CustEnt customer(String customerId, String name) {
        CustEnt customer = new CustEnt();
        customer.setCustomerId(customerId);
        customer.setName(name);
        return customer;
    }

    private static ServPoint servPoint(String servPointId, String tariffId) {
        ServPoint servPoint = new ServPoint();
        servPoint.setServPointId(servPointId);
        servPoint.setTariffId(tariffId);
        return servPoint;
    }

    private static MeterEnt meter(String meterId) {
        MeterEnt meter = new MeterEnt();
        meter.setMeterId(meterId);
        return meter;
    }

    /**
     * Fills a fixed billing month, due date and status OPEN; callers that need other values set
     * them afterwards, as the update and due-date tests do.
     */
    private static DebtEnt debt(String customerId, String contractNumber, String debtRef, String debtType, Double amount) {
        DebtEnt debt = new DebtEnt();
        debt.setCustomerId(customerId);
        debt.setContractNumber(contractNumber);
        debt.setBillingMonth("202612");
        debt.setDebtRef(debtRef);
        debt.setDebtType(debtType);
        debt.setDebtAmount(amount);
        debt.setInstallmentDueDate("20261220");
        debt.setDebtStatus("OPEN");
        return debt;
    }

    /**
     * errorId 0 marks success; assertError expects -1 together with the exact message.
     */
    private static void assertOk(ErrorParam errorParam) {
        assertEquals(Long.valueOf(0), errorParam.getErrorId());
    }

    private static void assertError(ErrorParam errorParam, String errorMsg) {
        assertEquals(Long.valueOf(-1), errorParam.getErrorId());
        assertEquals(errorMsg, errorParam.getErrorMsg());
    }

}
