/*
 * Carries the security settings of an account profile, here only the number of approvals required.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilesecurity", propOrder = {
        "numberOfRequiredApprovals"
})
public class AccountProfileSecurity implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // A Long so the element may be absent: the IsPositiveLong check is configured with allowNull =
    // true and allowZero = false, so null is admitted while 0 is not. With no @NotNull, a missing
    // numberofrequiredapprovals element leaves the field null.
    @IsPositiveLong(allowNull = true, allowZero = false)
    @XmlElement(name = "numberofrequiredapprovals")
    private Long numberOfRequiredApprovals;

    public Long getNumberOfRequiredApprovals() {
        return numberOfRequiredApprovals;
    }

    public void setNumberOfRequiredApprovals(Long numberOfRequiredApprovals) {
        this.numberOfRequiredApprovals = numberOfRequiredApprovals;
    }
}
