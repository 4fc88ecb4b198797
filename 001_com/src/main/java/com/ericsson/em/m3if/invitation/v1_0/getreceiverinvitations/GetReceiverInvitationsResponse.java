/*
 * Carries the getreceiverinvitationsresponse XML message in the v1_0 namespace, but its list holds
 * the v2_0 InvitationDetails type. Its entries therefore marshal with that type's fields, not the
 * ones GetInvitationsResponse uses. The list is written inside an invitationdetails wrapper with
 * one invitationdetail child per entry, and @Valid cascades validation into each entry.
 */
package com.ericsson.em.m3if.invitation.v1_0.getreceiverinvitations;

import com.ericsson.em.m3if.invitation.v2_0.common.InvitationDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * GetReceiverInvitations response structure
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "getreceiverinvitationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "", propOrder = { "invitationDetails" })
public class GetReceiverInvitationsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Marking the wrapper required means the generated schema expects the invitationdetails
    // element, and entries keep their list order when marshalled.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "invitationdetails", required = true)
    @XmlElements({ @XmlElement(name = "invitationdetail", type = InvitationDetails.class) })
    private List<InvitationDetails> invitationDetails;

    public GetReceiverInvitationsResponse() {
        super();
    }

    /**
     * @param invitationDetails the invitation details
     */
    public GetReceiverInvitationsResponse(final List<InvitationDetails> invitationDetails) {
        super();
        setInvitationDetails(invitationDetails);
    }

    public List<InvitationDetails> getInvitationDetails() {
        return this.invitationDetails;
    }

    // Stores the given reference as it is, so later changes to the caller's list show up in this
    // response.
    public void setInvitationDetails(final List<InvitationDetails> invitationDetails) {
        this.invitationDetails = invitationDetails;
    }

}
