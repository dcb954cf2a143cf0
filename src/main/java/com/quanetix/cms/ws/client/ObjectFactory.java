/*
 * Lets JAXB create the request and response wrappers of the client package, one no-argument
 * factory method per class. JAXB reads this @XmlRegistry class to find the types it may bind in
 * the package, so a new wrapper class needs a matching method here. Requests and responses come in
 * pairs named after the service operations, such as MeterImportReq and MeterImportResp.
 */
package com.quanetix.cms.ws.client;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * com.quanetix.cms.ws.client 패키지의 객체 생성 Factory
 */
@XmlRegistry
public class ObjectFactory {

    public AddDebtReq createAddDebtReq() {
        return new AddDebtReq();
    }

    public AddDebtResp createAddDebtResp() {
        return new AddDebtResp();
    }

    public DataLoadReq createDataLoadReq() {
        return new DataLoadReq();
    }

    public DataLoadResp createDataLoadResp() {
        return new DataLoadResp();
    }

    public GetDebtReq createGetDebtReq() {
        return new GetDebtReq();
    }

    public GetDebtResp createGetDebtResp() {
        return new GetDebtResp();
    }

    public MeterCheckReq createMeterCheckReq() {
        return new MeterCheckReq();
    }

    public MeterCheckResp createMeterCheckResp() {
        return new MeterCheckResp();
    }

    public MeterImportReq createMeterImportReq() {
        return new MeterImportReq();
    }

    public MeterImportResp createMeterImportResp() {
        return new MeterImportResp();
    }

    public SaveAllReq createSaveAllReq() {
        return new SaveAllReq();
    }

    public SaveAllResp createSaveAllResp() {
        return new SaveAllResp();
    }

    public SearchReq createSearchReq() {
        return new SearchReq();
    }

    public SearchResp createSearchResp() {
        return new SearchResp();
    }

    public UpdateDebtReq createUpdateDebtReq() {
        return new UpdateDebtReq();
    }

    public UpdateDebtResp createUpdateDebtResp() {
        return new UpdateDebtResp();
    }

}
