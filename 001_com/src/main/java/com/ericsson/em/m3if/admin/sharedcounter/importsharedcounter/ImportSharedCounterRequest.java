package com.ericsson.em.m3if.admin.sharedcounter.importsharedcounter;

import com.ericsson.em.m3if.admin.counter.common.CounterNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.InputStream;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * The request object for the importSharedCounter operation.
 * <p>
 * A shared counter is a counter that has been imported from a file to be
 * shared and incremented by multiple counters in profiles.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "importsharedcounterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "", propOrder = { "counterName" })
public class ImportSharedCounterRequest {

    /**
     * The name of the counter.
     */
    @NotNull
    @Valid
    @XmlElement(name = "countername", type = CounterNameValue.class, required = true)
    private CounterNameValue counterName;

    /**
     * The file containing the shared counters data.
     */
    @XmlTransient
    private InputStream inputStream;

    /**
     * Instantiates a new import shared counter request.
     */
    public ImportSharedCounterRequest() {
    }

    /**
     * Gets the name of the counter.
     *
     * @return the name of the counter
     */
    public CounterNameValue getCounterName() {
        // Returns the stored value unchanged. The @NotNull rule is enforced only when a Bean
        // Validation validator runs, so this may return null on a request that was never
        // validated.
        return counterName;
    }

    /**
     * Sets the name of the counter.
     *
     * @param counterName
     *            the new name of the counter
     */
    public void setCounterName(CounterNameValue counterName) {
        // No null check is made here. Null is accepted and is rejected later only if the request
        // passes through validation.
        this.counterName = counterName;
    }

    /**
     * Gets the input stream to a file containing shared counters.
     *
     * @return the input stream
     */
    public InputStream getInputStream() {
        // This stream is @XmlTransient, so it is never read from or written to XML. It has to be
        // set in code, and after unmarshalling it is null until a caller sets it.
        return inputStream;
    }

    /**
     * Sets the input stream to a file containing shared counters.
     *
     * @param inputStream
     *            the new input stream
     */
    public void setInputStream(InputStream inputStream) {
        // The stream is stored, not opened, read or closed here. Whoever consumes it is
        // responsible for closing it. Setting it a second time replaces the reference without
        // closing the previous stream.
        this.inputStream = inputStream;
    }
}
