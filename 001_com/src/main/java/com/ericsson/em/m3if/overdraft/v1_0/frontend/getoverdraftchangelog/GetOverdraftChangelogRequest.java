/*
 * Asks for the changelog of one overdraft, identified by a required EntityId. The class can be
 * built in three ways: through JAXB, through the one-argument constructor, or through the chaining
 * setter.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftchangelog;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getoverdraftchangelogrequest", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "overdraftId" })
public class GetOverdraftChangelogRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    private EntityId overdraftId;

    // JAXB needs a no-argument constructor to create the object before it fills the field from
    // XML.
    public GetOverdraftChangelogRequest() {

    }

    // The id is stored without a check, so passing null only fails later, when @NotNull runs.
    public GetOverdraftChangelogRequest(EntityId entityId) {
        this.overdraftId = entityId;
    }

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    // Returns this so that a call can be chained straight onto construction.
    public GetOverdraftChangelogRequest setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
        return this;
    }
}
