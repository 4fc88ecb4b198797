/*
 * Carries the answer to the white-listed account holders query as XML. A total count is followed
 * by a wrapped list of WhiteListedDetails entries, in that order. Both fields are plain references
 * set and read as given, with no copying.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getwhitelistedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_1.common.WhiteListedDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class containing response to get white listed account holders
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getwhitelistedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {"totalCount", "whiteListed"})

public class GetWhiteListedAccountHoldersResponse implements Serializable {
    /**
     * Version UID
     */
    private static final long serialVersionUID = 1L;

    // An Integer rather than an int, so it can be null, and JAXB then leaves the element out.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // The wrapper element marshals as nil when the list is null. @Valid makes validation run on
    // each entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "whitelisted", nillable = true)
    @XmlElement(name = "entry", type = WhiteListedDetails.class)
    private List<WhiteListedDetails> whiteListed;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    // Returns the stored list itself, so changes made by a caller show up in this response.
    public List<WhiteListedDetails> getWhiteListed() {
        return whiteListed;
    }

    public void setWhiteListed(List<WhiteListedDetails> whiteListed) {
        this.whiteListed = whiteListed;
    }
}
