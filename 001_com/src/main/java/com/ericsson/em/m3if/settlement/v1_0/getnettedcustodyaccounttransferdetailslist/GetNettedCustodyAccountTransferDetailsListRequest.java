/*
 * Requests the detailed entries of netted custody account transfers, identified by a list of
 * EntityId values written as id elements inside an ids wrapper. Validation requires the list to be
 * present and cascades into each id. The list starts empty so callers can add ids through the
 * getter.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransferdetailslist;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the request of the
 * GetNettedCustodyAccountTransferDetailsList resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransferdetailslistrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class GetNettedCustodyAccountTransferDetailsListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "ids", required = true)
    @XmlElements({ @XmlElement(name = "id", type = EntityId.class, required = true) })
    @Valid
    @NoNullElements
    @NotNull
    @NotEmpty
    private List<EntityId> ids = new LinkedList<EntityId>();

    public List<EntityId> getIds() {
        return ids;
    }

    /**
     * Replaces the list reference without copying it, so ids added through the getter before this
     * call are dropped.
     */
    public void setIds(final List<EntityId> ids) {
        this.ids = ids;
    }
}
