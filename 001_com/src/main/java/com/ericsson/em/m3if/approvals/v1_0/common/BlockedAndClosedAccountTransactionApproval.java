/*
 * Holds two flags saying whether a transaction approval covers blocked accounts and closed
 * accounts, bound to XML through its fields and checked by bean validation. The no-argument
 * constructor leaves both flags false; the two-argument constructor and the setters store any
 * Boolean as given, including null, which the @NotNull checks report only when validation runs.
 */
package com.ericsson.em.m3if.approvals.v1_0.common;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Field access means XML binding reads the fields directly, so accessor names do not affect the
 * element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common",
         name = "blockedclosedaccounttransactionapproval",
         propOrder = { "isApprovalForBlockedAccount", "isApprovalForClosedAccount" })
public class BlockedAndClosedAccountTransactionApproval implements Serializable {

    private static final long serialVersionUID = 1L;

    // The false default also stays in place when unmarshalled XML omits this element.
    @NotNull
    @XmlElement(name = "isapprovalforblockedaccount")
    private Boolean isApprovalForBlockedAccount = false;
    @NotNull
    @XmlElement(name = "isapprovalforclosedaccount")
    private Boolean isApprovalForClosedAccount = false;

    /**
     * Default Constructor
     */
    public BlockedAndClosedAccountTransactionApproval() {
    }

    /**
     * Main Constructor
     */
    public BlockedAndClosedAccountTransactionApproval(Boolean isApprovalForBlockedAccount, Boolean isApprovalForClosedAccount) {
        this.isApprovalForBlockedAccount = isApprovalForBlockedAccount;
        this.isApprovalForClosedAccount = isApprovalForClosedAccount;
    }

    /**
     * @return the isApprovalForBlockedAccount
     */
    public Boolean getApprovalForBlockedAccount() {
        return isApprovalForBlockedAccount;
    }

    /**
     * @param isApprovalForBlockedAccount the isApprovalForBlockedAccount to set
     */
    public void setApprovalForBlockedAccount(Boolean isApprovalForBlockedAccount) {
        this.isApprovalForBlockedAccount = isApprovalForBlockedAccount;
    }

    /**
     * @return the isApprovalForClosedAccount
     */
    public Boolean getApprovalForClosedAccount() {
        return isApprovalForClosedAccount;
    }

    /**
     * @param isApprovalForClosedAccount the isApprovalForClosedAccount to set
     */
    public void setApprovalForClosedAccount(Boolean isApprovalForClosedAccount) {
        this.isApprovalForClosedAccount = isApprovalForClosedAccount;
    }
}
