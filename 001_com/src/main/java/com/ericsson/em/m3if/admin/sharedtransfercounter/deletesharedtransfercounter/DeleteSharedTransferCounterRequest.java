package com.ericsson.em.m3if.admin.sharedtransfercounter.deletesharedtransfercounter;

import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request object for the deleteSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "deletesharedtransfercounterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "", propOrder = { "counterId" })
public class DeleteSharedTransferCounterRequest implements Serializable {

    // The id value is shared with other request classes. The id is compared per class only.
    // Changing it invalidates serialized forms written with the old value.
    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * The identity of a counter, forming a uniqueness key under the
     * administrative domain.
     */
    @Valid
    @NotNull
    @XmlElement(name = "counterid", type = CounterIdValue.class, required = true)
    private CounterIdValue counterId;

    /**
     * Instantiates a new delete shared transfer counter request.
     */
    public DeleteSharedTransferCounterRequest() {
    }

    /**
     * Gets the counter id.
     *
     * @return the counter id
     */
    public CounterIdValue getCounterId() {
        // May return null when the request was built in code and never validated, because @NotNull
        // is not checked at this point.
        return counterId;
    }

    /**
     * Sets the counter id.
     *
     * @param counterId
     *            the new counter id
     */
    public void setCounterId(CounterIdValue counterId) {
        // No check is made here. A null id is caught only when Bean Validation runs, which also
        // cascades into the id value through @Valid.
        this.counterId = counterId;
    }
}
