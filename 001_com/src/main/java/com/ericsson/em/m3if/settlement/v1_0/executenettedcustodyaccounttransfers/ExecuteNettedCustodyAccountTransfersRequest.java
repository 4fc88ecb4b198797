/*
 * JAXB root element for the netted custody account transfer request, carrying only a list of
 * EntityId values that JAXB reads and writes straight from the field. When marshalled, the list
 * appears as an ids wrapper element with one id child per entry. Bean Validation rejects a null
 * list and, through Valid, cascades into each entry.
 */
package com.ericsson.em.m3if.settlement.v1_0.executenettedcustodyaccounttransfers;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "executenettedcustodyaccounttransfersrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class ExecuteNettedCustodyAccountTransfersRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "ids", required = true)
    @XmlElements(@XmlElement(type = EntityId.class, name = "id", required = true))
    private List<EntityId> ids;

    /**
     * Get ids List&lt;EntityId&gt;
     *
     * @return ids
     */
    public List<EntityId> getIds() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it alter this
        // request.
        return ids;
    }

    /**
     * Sets ids and save it into ids
     *
     * @param ids
     */
    public void setIds(List<EntityId> ids) {
        this.ids = ids;
    }
}
