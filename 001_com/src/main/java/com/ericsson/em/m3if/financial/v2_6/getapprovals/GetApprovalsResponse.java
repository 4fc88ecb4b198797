/*
 * JAXB maps this class to the getapprovalsresponse element, which carries the list of user
 * approval details. Bean Validation annotations on the list decide whether a response is accepted,
 * and the getter and setter expose that same list.
 */
package com.ericsson.em.m3if.financial.v2_6.getapprovals;

import com.ericsson.em.m3if.financial.v2_6.common.UserApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlRootElement(name = "getapprovalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_6")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", name = "", propOrder = { "approvalDetails" })
public class GetApprovalsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // Field access means JAXB reads this field directly. Each entry is marshalled as an
    // approvaldetails element inside a required approvals wrapper. NotNull rejects a missing list,
    // and Valid validates each element in turn.
    @XmlElements({ @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class) })
    @XmlElementWrapper(name = "approvals", required = true)
    @NotNull
    @Valid
    @NoNullElements
    private List<UserApprovalDetails> approvalDetails;

    public List<UserApprovalDetails> getApprovalDetails() {
        return approvalDetails;
    }

    // The list reference is stored as given, so later changes by the caller show up here.
    public void setApprovalDetails(List<UserApprovalDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

}
