/*
 * Request that names a single account holder by numeric id. JAXB builds it through the no-argument
 * constructor and fills the field directly, while callers can use the one-argument constructor
 * instead.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getlinkedaccountholders;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetLinkedAccountHolders Request Object
 *
 * Java class for the GetLinkedAccountHolders request object
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getlinkedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "euiAccountHolderId" })
public class GetLinkedAccountHoldersRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // A boxed Long lets an absent element stay null so that a Bean Validation run can flag it
    // through @NotNull; required = true only affects a generated schema.
    @XmlElement(name = "euiaccountholderid", required = true)
    @NotNull
    private Long euiAccountHolderId;

    public GetLinkedAccountHoldersRequest() {
        // Do nothing
    }

    // Stores the id as given, so passing null yields an object that fails validation.
    public GetLinkedAccountHoldersRequest(Long euiId) {
        euiAccountHolderId = euiId;
    }

    public Long getEuiAccountHolderId() {
        return euiAccountHolderId;
    }

    public void setEuiAccountHolderId(Long euiaccountholderid) {
        euiAccountHolderId = euiaccountholderid;
    }

}
