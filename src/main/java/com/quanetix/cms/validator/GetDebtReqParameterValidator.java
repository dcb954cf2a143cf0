/*
 * Checks a get-debt request. Every credential field of authCred must be non-null, then debtEnt
 * must carry a non-empty customer ID. The first failure throws a CMSException whose message names
 * the field.
 */
package com.quanetix.cms.validator;

import com.quanetix.cms.exception.CMSException;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.DebtEnt;

public class GetDebtReqParameterValidator {
    public static void validator(AuthCred authCred, DebtEnt debtEnt) throws CMSException{
        if(authCred == null)
            throw new CMSException("AuthCred is null");
        // Credential fields are only null-checked, so empty strings pass, unlike the customer ID
        // below.
        if(authCred.getUserName()==null)
            throw new CMSException("UserName is empty");
        if(authCred.getPassword()==null)
            throw new CMSException("Password is empty");
        if(authCred.getMessageId() == null)
            throw new CMSException("MessageID is empty");
        if(authCred.getMessageTimestamp() == null)
            throw new CMSException("MessageTimestamp is empty");
        if(authCred.getClientId() == null)
            throw new CMSException("ClientID is empty");
        if(debtEnt == null)
            throw new CMSException("DebtEnt is null");
        if(debtEnt.getCustomerId() == null || "".equals(debtEnt.getCustomerId()))
            throw new CMSException("CustomerID is empty");
    }
}
