/*
 * Carries the result of an overdraft listing as a JAXB-bound, validatable list of OverdraftInfo
 * entries, written as an "overdraftinfolist" wrapper holding one "overdraftinfo" element per
 * entry. The list starts empty, and the setter never stores null.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.listoverdrafts;

import com.ericsson.em.m3if.v1_1.common.OverdraftInfo;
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
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "listoverdraftsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {"overdraftInfoList"})
public class ListOverdraftsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull rejects a missing list, and @Valid cascades validation into each entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "overdraftinfolist", required = true)
    @XmlElements(@XmlElement(name = "overdraftinfo", type = OverdraftInfo.class))
    private List<OverdraftInfo> overdraftInfoList = new ArrayList<OverdraftInfo>();

    /**
     * Get the value of Overdraft info list
     *
     * @return list of {@link OverdraftInfo}
     */
    public List<OverdraftInfo> getOverdraftInfoList() {
        // Returns the field itself rather than a copy, so adding entries here changes this
        // response.
        return overdraftInfoList;
    }

    /**
     * Set the value of Overdraft info list
     *
     * @param overdraftInfoList
     *            list of {@link OverdraftInfo}
     */
    public void setOverdraftInfoList(List<OverdraftInfo> overdraftInfoList) {
        // A null argument is ignored, so the current list stays; for example,
        // setOverdraftInfoList(null) on a new response keeps the empty list.
        if (overdraftInfoList != null) {
            // Stores the caller's list by reference, so later changes to it show in this response.
            this.overdraftInfoList = overdraftInfoList;
        }
    }

}
