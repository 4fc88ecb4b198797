/*
 * Wraps the result list of the community savings groups listing for XML: JAXB writes the list
 * inside a communitysavingsgroups wrapper, with one communitysavingsgroup element per GroupDetails
 * entry.
 */
package com.ericsson.em.m3if.communitysavings.v1_1.listcommunitysavingsgroups;

import com.ericsson.em.m3if.communitysavings.v1_1.common.GroupDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "listcommunitysavingsgroupsresponse", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1", propOrder = {
        "communitySavingsGroups" })
public class ListCommunitySavingsGroupsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so a default-constructed response satisfies @NotNull and marshals
    // an empty wrapper; @Valid cascades validation into every GroupDetails entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "communitysavingsgroups", required = true)
    @XmlElements(@XmlElement(name = "communitysavingsgroup", type = GroupDetails.class))
    private List<GroupDetails> communitySavingsGroups = new ArrayList<>();

    public ListCommunitySavingsGroupsResponse() {
    };

    // Stores the caller's list reference as given, so later changes to that list show in the
    // response, and passing null leaves a value that fails @NotNull.
    public ListCommunitySavingsGroupsResponse(final List<GroupDetails> communitySavingsGroups) {
        this.communitySavingsGroups = communitySavingsGroups;
    }

    public List<GroupDetails> getCommunitySavingsGroups() {
        return communitySavingsGroups;
    }

    public void setCommunitySavingsGroups(final List<GroupDetails> communitySavingsGroups) {
        this.communitySavingsGroups = communitySavingsGroups;
    }

}
