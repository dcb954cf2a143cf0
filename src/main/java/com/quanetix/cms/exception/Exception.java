/*
 * JAXB-bound type holding one ErrorParam value, which the accessors below read and replace
 * directly.
 */
package com.quanetix.cms.exception;

import com.quanetix.cms.model.ErrorParam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", propOrder = {
    "errorParam"
})
public class Exception {
    
    // Maps to the ErrorParam child element; field access makes JAXB use this field itself, and
    // null leaves the element out.
    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;

    public ErrorParam getErrorParam() {
        return errorParam;
    }

    public void setErrorParam(ErrorParam errorParam) {
        this.errorParam = errorParam;
    }
       
}
