/*
 * Carries an error code and message back to the client inside the fault bean built by
 * CMSException's two-argument constructor. Errors raised through CmsServiceImpl.error share one
 * code, so the message tells them apart.
 */
package com.quanetix.cms.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 에러 파라메터
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorParam", propOrder = { "errorId", "errorMsg" })
public class ErrorParam {

    @XmlElement(name = "ErrorID")
    protected Long errorId;
    @XmlElement(name = "ErrorMsg")
    protected String errorMsg;

    public Long getErrorId() {
        return errorId;
    }

    public void setErrorId(Long errorId) {
        this.errorId = errorId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
