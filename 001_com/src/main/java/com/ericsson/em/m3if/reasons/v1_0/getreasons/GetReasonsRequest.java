package com.ericsson.em.m3if.reasons.v1_0.getreasons;

import com.ericsson.em.m3if.reasons.v1_0.common.ReasonTypeValue;
import com.ericsson.em.m3if.reasons.v1_0.constants.NSConstants;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the get-reasons request, in the NS_REASONS namespace. The empty type name makes
 * this an anonymous XML type, so it can only appear as this root element.
 */
@XmlRootElement(namespace = NSConstants.NS_REASONS, name = "getreasonsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_REASONS, name = "", propOrder =
{
        "reasonType"
})
public class GetReasonsRequest implements Serializable
{

    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

    /*
     * This element must be supplied and must conform to the standards of a ReasonTypeValue.
     */
    @XmlElement(name = "reasontype", type = ReasonTypeValue.class, required = true)
    @Valid
    @NotNull
    private ReasonTypeValue reasonType;

    /**
     * <p>
     * getReasonType.
     * </p>.
     *
     * @return a {@link com.ericsson.em.m3if.reasons.v1_0.common.ReasonTypeValue} object.
     */
    public ReasonTypeValue getReasonType()
    {
        // Returns null until set or unmarshalled; the @NotNull check only applies when a validator
        // runs.
        return reasonType;
    }

    /**
     * <p>
     * setReasonType.
     * </p>.
     *
     * @param reasonType
     *            a {@link com.ericsson.em.m3if.reasons.v1_0.common.ReasonTypeValue}
     *            object.
     */
    public void setReasonType(final ReasonTypeValue reasonType)
    {
        // No check here; a null value fails only when the bean is validated.
        this.reasonType = reasonType;
    }

}
