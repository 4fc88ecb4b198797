/*
 * Carries the paging parameters of a request for white-listed account holders, bound to XML by
 * JAXB through its fields. A page size and a zero-based starting offset travel together. Both have
 * defaults, so a request that gives neither element asks for the first 50 entries.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getwhitelistedaccountholders;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class containing request to get white listed account holders
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getwhitelistedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {"numOfAccountHolders", "indexOffset"})
public class GetWhiteListedAccountHoldersRequest implements Serializable {

    /**
     * Version UID
     */
    private static final long serialVersionUID = 1L;

    // The page size used when the request does not set one. Its string form "50" also feeds the
    // XML default of numOfAccountHolders below.
    private static final int DEFAULT_MAXLIMIT = 50;

    // Bean Validation rejects any value below 1, such as 0 or -5. This check applies only when a
    // validator is run on the object.
    @Min(1L)
    @NotNull
    @XmlElement(name = "numofaccountholders", defaultValue = DEFAULT_MAXLIMIT + "")
    private int numOfAccountHolders;

    // The offset starts at 0, which means the first entry.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    // JAXB creates the object through this constructor and leaves out fields whose elements are
    // absent. Setting the field here keeps 50 when no numofaccountholders element is sent.
    public GetWhiteListedAccountHoldersRequest() {
        super();
        this.numOfAccountHolders = DEFAULT_MAXLIMIT;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public int getNumOfAccountHolders() {
        return numOfAccountHolders;
    }

    // The setter does no range check. A value of 0 is stored and is caught only by the @Min rule.
    public void setNumOfAccountHolders(int numOfAccountHolders) {
        this.numOfAccountHolders = numOfAccountHolders;
    }

}
