package com.ericsson.em.m3if.overdraft.v1_1.frontend.listoverdrafts;

import com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Filter for listing overdrafts of one account. Only the account is mandatory; status and the date
 * range are optional narrowing criteria.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "listoverdraftsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {"accountFri", "overdraftStatus",
        "overdraftApplicationDateFrom", "overdraftApplicationDateTo"})
public class ListOverdraftsRequest {

    // The account must be present both in the XML schema (required) and under bean validation
    // (NotNull).
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // Without a status, overdrafts are not narrowed by status.
    @Valid
    @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class)
    private OverdraftStatus overdraftStatus;

    // Start of the application date range; either bound may be sent alone, and nothing here checks
    // that from precedes to.
    @Valid
    @XmlElement(name = "overdraftapplicationdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime overdraftApplicationDateFrom;

    // End of the application date range, with the same optional rules as the start.
    @Valid
    @XmlElement(name = "overdraftapplicationdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime overdraftApplicationDateTo;

    /**
     * Get the value of Account FRI
     *
     * @return {@link FRIValue}
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Set the value of Account FRI
     *
     * @param accountFri
     *            {@link FRIValue}
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * Get the value of Overdraft Status
     *
     * @return {@link OverdraftStatus}
     */
    public OverdraftStatus getOverdraftStatus() {
        return overdraftStatus;
    }

    /**
     * Set the value of Overdraft Status
     *
     * @param overdraftStatus
     *            {@link OverdraftStatus}
     */
    public void setOverdraftStatus(OverdraftStatus overdraftStatus) {
        this.overdraftStatus = overdraftStatus;
    }

    /**
     * Get the value of Overdraft Application date from
     *
     * @return {@link Iso8601DateTime}
     */
    public Iso8601DateTime getOverdraftApplicationDateFrom() {
        return overdraftApplicationDateFrom;
    }

    /**
     * Set the value of Overdraft Application date from
     *
     * @param overdraftApplicationDateFrom
     *            {@link Iso8601DateTime}
     */
    public void setOverdraftApplicationDateFrom(Iso8601DateTime overdraftApplicationDateFrom) {
        this.overdraftApplicationDateFrom = overdraftApplicationDateFrom;
    }

    /**
     * Get the value of Overdraft Application date to
     *
     * @return {@link Iso8601DateTime}
     */
    public Iso8601DateTime getOverdraftApplicationDateTo() {
        return overdraftApplicationDateTo;
    }

    /**
     * Set the value of Overdraft Application date to
     *
     * @param overdraftApplicationDateTo
     *            {@link Iso8601DateTime}
     */
    public void setOverdraftApplicationDateTo(Iso8601DateTime overdraftApplicationDateTo) {
        this.overdraftApplicationDateTo = overdraftApplicationDateTo;
    }

}
