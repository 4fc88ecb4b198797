/*
 * Carries the filter for listing the overdrafts of one account, bound to XML by field in the order
 * accountfri, overdraftstatus, overdraftapplicationdatefrom, overdraftapplicationdateto. The
 * account reference is the only mandatory part. The status and the two application-date bounds are
 * optional narrowing criteria that stay null when their elements are absent. Validation cascades
 * through @Valid into every field that is present.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.listoverdrafts;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "listoverdraftsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "accountFri", "overdraftStatus",
    "overdraftApplicationDateFrom", "overdraftApplicationDateTo" })
public class ListOverdraftsRequest
{

    // Required both in the generated schema and at validation time through @NotNull, so a request
    // without an account reference fails validation. When the reference is present, @Valid also
    // checks the FRIValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // Left null when no status filter is sent; this class supplies no default status.
    @Valid
    @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class)
    private OverdraftStatus overdraftStatus;

    // The two application-date bounds are independent of each other: either, both or neither may
    // be sent, and each one is validated only when it is present.
    @Valid
    @XmlElement(name = "overdraftapplicationdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime overdraftApplicationDateFrom;

    @Valid
    @XmlElement(name = "overdraftapplicationdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime overdraftApplicationDateTo;

    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri)
    {
        this.accountFri = accountFri;
    }

    public OverdraftStatus getOverdraftStatus()
    {
        return overdraftStatus;
    }

    public void setOverdraftStatus(OverdraftStatus overdraftStatus)
    {
        this.overdraftStatus = overdraftStatus;
    }

    public Iso8601DateTime getOverdraftApplicationDateFrom()
    {
        return overdraftApplicationDateFrom;
    }

    public void setOverdraftApplicationDateFrom(Iso8601DateTime overdraftApplicationDateFrom)
    {
        this.overdraftApplicationDateFrom = overdraftApplicationDateFrom;
    }

    public Iso8601DateTime getOverdraftApplicationDateTo()
    {
        return overdraftApplicationDateTo;
    }

    public void setOverdraftApplicationDateTo(Iso8601DateTime overdraftApplicationDateTo)
    {
        this.overdraftApplicationDateTo = overdraftApplicationDateTo;
    }

}
