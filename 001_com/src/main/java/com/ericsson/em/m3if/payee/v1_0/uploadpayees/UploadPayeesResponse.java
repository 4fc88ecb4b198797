/*
 * The reply to a payee upload, with one required count as its only element. JAXB reads and writes
 * the field directly, and Bean Validation rejects a reply whose count is null.
 */
package com.ericsson.em.m3if.payee.v1_0.uploadpayees;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "uploadpayeesresponse", namespace = "http://www.ericsson.com/em/emm/payee/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "", propOrder = { "count" })
public class UploadPayeesResponse
    implements Serializable
{


    private static final long serialVersionUID = 1L;

    // Declared as Integer rather than int so that a missing element stays null and @NotNull
    // catches it; on an Integer, @Valid has nothing to cascade into.
    @XmlElement(name = "count", required = true, type = Integer.class)
    @Valid
    @NotNull
    private Integer count;

    /**
     * Gets the count.
     * 
     * @return Count value.
     */
    public Integer getCount() { return count; }

    /**
     * Sets the count.
     * 
     * @param count
     *            Count value.
     */
    public void setCount(Integer count) { this.count = count; }
}
