/*
 * Response body listing batch approval limit entries, marshalled by JAXB as a wrapper element with
 * one child per entry. The list starts empty rather than null, so a freshly built response has
 * something to add to and still emits the wrapper.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.getaccountbatchapprovallimits;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.AccountBatchApprovalLimits;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "getaccountbatchapprovallimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "")
public class GetAccountBatchApprovalLimitsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @NoNullElements
    @XmlElementWrapper(
            name = "accountbatchapprovallimitslist",
            required = true)
    @XmlElements({@XmlElement(name = "accountbatchapprovallimits", type = AccountBatchApprovalLimits.class)})
    @Valid
    private List<AccountBatchApprovalLimits> accountBatchApprovalLimitsList = new ArrayList<AccountBatchApprovalLimits>();

    /**
     * Returns the held list itself, so callers can add entries in place without calling the
     * setter.
     */
    public List<AccountBatchApprovalLimits> getAccountBatchApprovalLimitsList() {
        return accountBatchApprovalLimitsList;
    }

    /**
     * Replaces the list reference; passing null discards the initial empty list and leaves the
     * field null.
     */
    public void setAccountBatchApprovalLimitsList(List<AccountBatchApprovalLimits> accountBatchApprovalLimitsList) {
        this.accountBatchApprovalLimitsList = accountBatchApprovalLimitsList;
    }
}
