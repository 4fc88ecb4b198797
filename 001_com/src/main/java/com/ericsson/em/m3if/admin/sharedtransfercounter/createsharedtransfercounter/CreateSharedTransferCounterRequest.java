package com.ericsson.em.m3if.admin.sharedtransfercounter.createsharedtransfercounter;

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
 * The request object for the createSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "createsharedtransfercounterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "", propOrder = { "counter" })
public class CreateSharedTransferCounterRequest implements Serializable {

    // The same id value appears on several request classes. Each class is checked against its own
    // id only, so sharing the number causes no clash. Changing it breaks deserialization of
    // previously serialized instances.
    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * The representation of a shared transfer counter in requests.
     */
    @Valid
    @NotNull
    @XmlElement(name = "counter", type = ProfileTransferCounter.class, required = true)
    private ProfileTransferCounter counter;

    /**
     * Instantiates a new create shared transfer counter request.
     */
    public CreateSharedTransferCounterRequest() {
    }

    /**
     * Gets the counter.
     *
     * @return the counter
     */
    public ProfileTransferCounter getCounter() {
        // Returns the live object held by this request, not a copy, so any change made by the
        // caller shows up in the request.
        return counter;
    }

    /**
     * Sets the counter.
     *
     * @param counter
     *            the new counter
     */
    public void setCounter(ProfileTransferCounter counter) {
        // Null is accepted here. @NotNull and the nested @Valid checks run only when the request
        // is validated.
        this.counter = counter;
    }
}
