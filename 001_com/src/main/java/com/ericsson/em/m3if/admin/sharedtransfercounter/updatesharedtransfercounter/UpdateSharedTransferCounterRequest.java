package com.ericsson.em.m3if.admin.sharedtransfercounter.updatesharedtransfercounter;

import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.em.m3if.admin.counter.common.ProfileTransferCounter;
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
 * The request object for the updateSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "updatesharedtransfercounterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "", propOrder = { "counterId", "counter" })
public class UpdateSharedTransferCounterRequest implements Serializable {

    // The id is matched per class, so the value shared with other requests is harmless. Changing
    // it breaks deserialization of instances serialized earlier.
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
     * The representation of a shared transfer counter in requests.
     */
    @Valid
    @NotNull
    @XmlElement(name = "counter", type = ProfileTransferCounter.class, required = true)
    private ProfileTransferCounter counter;

    /**
     * Instantiates a new update shared transfer counter request.
     */
    public UpdateSharedTransferCounterRequest() {
    }

    /**
     * Gets the counter id.
     *
     * @return the counter id
     */
    public CounterIdValue getCounterId() {
        // Identifies the counter to update. Both this id and the counter must be non-null for
        // validation to pass.
        return counterId;
    }

    /**
     * Sets the counter id.
     *
     * @param counterId
     *            the new counter id
     */
    public void setCounterId(CounterIdValue counterId) {
        // The id is not cross-checked against any identifier inside the counter, neither here nor
        // in validation on this class.
        this.counterId = counterId;
    }

    /**
     * Gets the counter.
     *
     * @return the counter
     */
    public ProfileTransferCounter getCounter() {
        // Returns the stored object itself, not a copy.
        return counter;
    }

    /**
     * Sets the counter.
     *
     * @param counter
     *            the new counter
     */
    public void setCounter(ProfileTransferCounter counter) {
        // Null is accepted here and is rejected only when validation runs.
        this.counter = counter;
    }
}
