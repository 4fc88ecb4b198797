package com.ericsson.em.emm.ere.operations.request;

import java.io.InputStream;

import javax.xml.bind.annotation.XmlTransient;

/**
 * <p>
 * Base request object with a payload which can be transferred as a multipart request
 * </p>
 *
 * <p>
 * Title: MultipartRequest.java
 * </p>
 * <p>
 * Description: The multi part request implementation
 * </p>
 *
 */
public abstract class MultipartRequest
{

    /** The data being added to the request */
    @XmlTransient
    private InputStream payload;

    /**
     * Returns the data to be added to the request
     *
     * @return InputStream the data to be added to the request
     */
    public InputStream getPayload()
    {
        // The stream is excluded from XML by @XmlTransient, so it is carried separately from the
        // marshalled fields. This class does not implement Serializable, so subclasses that do
        // also leave this field out of Java serialization.
        return payload;
    }

    /**
     * Set the data to be added to the request
     *
     * @param payload
     *            the data to be added to the request
     */
    public void setPayload(
            final InputStream payload)
    {
        // The stream is stored without being read, copied or closed. The caller keeps
        // responsibility for closing it, and a null payload is accepted.
        this.payload = payload;
    }

}
