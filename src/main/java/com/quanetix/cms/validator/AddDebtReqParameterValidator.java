/*
 * Checks an add-debt request's debt entity and throws a CMSException carrying the error-type code
 * at the first missing or invalid field, in the order written. It can also change the entity,
 * because a null amount is replaced by 0.0. The authCred argument is never read.
 */
package com.quanetix.cms.validator;

import com.quanetix.cms.constants.CMSConstants;
import com.quanetix.cms.exception.CMSException;
import com.quanetix.cms.model.AuthCred;
import com.quanetix.cms.model.DebtEnt;

public class AddDebtReqParameterValidator {
    public static void validator(AuthCred authCred, DebtEnt debtEnt) throws CMSException {
        if(debtEnt == null)
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "DebtEnt is null");
        if(debtEnt.getCustomerId() == null || "".equals(debtEnt.getCustomerId()))
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "CustomerID is empty");
        if(debtEnt.getDebtType() == null || "".equals(debtEnt.getDebtType()))
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "Debt_type is empty");
        if(!(debtEnt.getDebtType().equals("CD001") || debtEnt.getDebtType().equals("CD002") || debtEnt.getDebtType().equals("CD003") || debtEnt.getDebtType().equals("CD004")))
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "Invalid Debt Category");
        // A missing amount is defaulted on the caller's object rather than rejected.
        if(debtEnt.getDebtAmount() == null)
            debtEnt.setDebtAmount(Double.valueOf(0.0));
        // Only null is checked, so an empty reference passes, unlike the customer ID.
        if(debtEnt.getDebtRef() == null)
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "Debt_ref is empty");
        if(debtEnt.getInstallmentDueDate() == null)
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "installment_due_date is empty");
        if(debtEnt.getDebtStatus() == null || "".equals(debtEnt.getDebtStatus()))
            throw new CMSException(CMSConstants.ErrorType.Error.getIntValue(), "Debt_status is empty");
    }
}
