/*
 * Carries the getinvitationsresponse XML message, which holds a list of v1_0 InvitationDetails.
 * JAXB writes the list inside an invitationdetails wrapper element, with one invitationdetail
 * child per entry in list order. Bean Validation cascades into each entry through @Valid.
 */
package com.ericsson.em.m3if.invitation.v1_0.getinvitations;

import com.ericsson.em.m3if.invitation.v1_0.common.InvitationDetails;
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
 * GetInvitations response structure
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "getinvitationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "", propOrder = { "invitationDetails" })
public class GetInvitationsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The wrapper is marked required, so the generated schema expects an invitationdetails element
    // even when it has no invitationdetail children.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "invitationdetails", required = true)
    @XmlElements({ @XmlElement(name = "invitationdetail", type = InvitationDetails.class) })
    private List<InvitationDetails> invitationDetails;

    // JAXB needs this no-argument constructor to build the response when unmarshalling.
    public GetInvitationsResponse() {
        super();
    }

    /**
     * @param invitationDetails the invitation details
     */
    public GetInvitationsResponse(final List<InvitationDetails> invitationDetails) {
        super();
        setInvitationDetails(invitationDetails);
    }

    // Returns the stored list itself rather than a copy, so any change a caller makes to it alters
    // this response.
    public List<InvitationDetails> getInvitationDetails() {
        return this.invitationDetails;
    }

    public void setInvitationDetails(final List<InvitationDetails> invitationDetails) {
        this.invitationDetails = invitationDetails;
    }

}
