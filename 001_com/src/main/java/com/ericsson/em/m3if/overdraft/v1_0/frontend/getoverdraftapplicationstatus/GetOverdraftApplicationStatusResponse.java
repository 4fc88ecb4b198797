/*
 * Returns an overdraft application's status, plus a limit whose presence must match that status.
 * Field constraints check each value on its own, and a private @AssertTrue method ties the two
 * fields together during Bean Validation.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftapplicationstatus;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getoverdraftapplicationstatusresponse", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "status", "limit" })
public class GetOverdraftApplicationStatusResponse {

    @NotNull
    @XmlElement(name = "status", type = OverdraftStatus.class, required = true)
    private OverdraftStatus status;

    @Valid
    @XmlElement(name = "limit", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails limit;

    public OverdraftStatus getStatus() {
        return status;
    }

    public void setStatus(OverdraftStatus status) {
        this.status = status;
    }

    public MoneyDetails getLimit() {
        return limit;
    }

    public void setLimit(MoneyDetails limit) {
        this.limit = limit;
    }

    // The rule runs in both directions. ACTIVE, OPTED_OUT and WRITTEN_OFF need a limit, and every
    // other status must omit it; for example, a status outside those three that comes with a limit
    // also fails.
    @AssertTrue(message = "The limit cannot be null if the status is  ACTIVE, OPTED_OUT or WRITTEN_OFF")
    private boolean isLimitCorrectForStatus() {
        // A missing status is reported by @NotNull alone, so this check passes rather than adding
        // a second violation.
        if (status == null) {
            return true;
        }
        switch (status) {
            case ACTIVE:
            case OPTED_OUT:
            case WRITTEN_OFF:
                return limit != null;
            // Any status not listed above, including values added to OverdraftStatus later, falls
            // here and requires the limit to be absent.
            default:
                return limit == null;
        }
    }
}
