package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftapplicationstatus;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Represents response to the get status of overdraft application request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftapplicationstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = { "status", "limit" })
public class GetOverdraftApplicationStatusResponse {

    /**
     * Status for the overdraft application.
     */
    @XmlElement(name = "status", type = OverdraftStatus.class, required = true)
    @Valid
    @NotNull
    private OverdraftStatus status;

    /**
     * Limit provided in the overdraft offer. Applicable when overdraft
     * application status is ACTIVE, INACTIVE, SUSPENDED, OPTED_OUT or
     * WRITTEN_OFF.
     */
    @XmlElement(name = "limit", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails limit;

    /**
     * Gets the value of the status property.
     *
     * @return Returns an instance of {@link OverdraftStatus} containing
     *         overdraft application status value.
     */
    public OverdraftStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the {@code status} property.
     *
     * @param value
     *            an instance of {@link OverdraftStatus} containing overdraft
     *            application status value.
     */
    public void setStatus(OverdraftStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the limit property.
     *
     * @return Returns an instance of {@link MoneyDetails} containing limit
     *         details.
     */
    public MoneyDetails getLimit() {
        return limit;
    }

    /**
     * Sets the value of the {@code limit} property.
     *
     * @param value
     *            an instance of {@link MoneyDetails} containing limit
     *            details.
     */
    public void setLimit(MoneyDetails value) {
        this.limit = value;
    }

    // Bean Validation finds this constraint through the is-prefixed getter name; renaming it
    // without that prefix drops the check.
    @AssertTrue(message = "The limit cannot be null if the status is ACTIVE, INACTIVE, SUSPENDED, OPTED_OUT or WRITTEN_OFF")
    private boolean isLimitCorrectForStatus() {

        // A missing status is reported by the NotNull constraint, so this rule passes to avoid a
        // second, misleading message.
        if (status == null) {
            return true;
        }

        // A status object holding a null string throws NullPointerException in a string switch, so
        // validation of such a response fails with an exception instead of a violation.
        switch (status.getStatus()) {
        case "ACTIVE":
        case "INACTIVE":
        case "SUSPENDED":
        case "OPTED_OUT":
        case "WRITTEN_OFF":
            // These statuses describe an offer that has a limit, so one must be present.
            return limit != null;
        default:
            // Any other status, including unknown values, must carry no limit at all; the rule is
            // two-sided, not just a required check.
            return limit == null;
        }
    }

}
