/*
 * Carries an error message and, when built with the two-argument constructor, a fault bean holding
 * an ErrorParam. Unqualified Exception here resolves to the fault bean class of the same package,
 * not to java.lang.Exception.
 */
package com.quanetix.cms.exception;

import com.quanetix.cms.model.ErrorParam;

import javax.xml.ws.WebFault;

/**
 * CMS 예외: ErrorParam 을 가진 예외는 응답의 ErrorParam 으로, 없는 예외는 SOAP fault 로 전달된다
 */
@WebFault(name = "Exception", faultBean = "com.quanetix.cms.exception.Exception")
public class CMSException extends java.lang.Exception {

    private static final long serialVersionUID = 1L;

    private Exception faultInfo;

    /**
     * Leaves faultInfo null, so no ErrorParam goes with this exception.
     */
    public CMSException(String message) {
        super(message);
    }

    public CMSException(int errorId, String errorMsg) {
        super(errorMsg);
        ErrorParam errorParam = new ErrorParam();
        // The int id widens to the Long field of ErrorParam.
        errorParam.setErrorId((long) errorId);
        errorParam.setErrorMsg(errorMsg);
        faultInfo = new Exception();
        faultInfo.setErrorParam(errorParam);
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }

}
