package com.ericsson.em.m3if.reasons.v1_0.getreasons;

import com.ericsson.em.m3if.reasons.v1_0.constants.NSConstants;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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

/**
 * Root element of the get-reasons response. The reasons element is required by the schema, so
 * callers must set a list, even an empty one.
 */
@XmlRootElement(namespace = NSConstants.NS_REASONS, name = "getreasonsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_REASONS, name = "", propOrder =
{
        "reasons"
})
public class GetReasonsResponse implements Serializable
{

    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

    /**
     * List<ReasonValue> object. <form> This is valid if it is supplied and is a vector of
     * supported reason values. </form> *
     */
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "reasons", required = true)
    @XmlElements(@XmlElement(name = "reason", type = ReasonValue.class))
    private List<ReasonValue> reasons;

    /**
     * <p>
     * getReasons.
     * </p>.
     *
     * @return a {@link java.util.List} object.
     */
    public List<ReasonValue> getReasons()
    {
        // Returns the stored list itself, so changes made by the caller are seen by this response.
        return reasons;
    }

    /**
     * <p>
     * setReasons.
     * </p>.
     *
     * @param reasons
     *            a {@link java.util.List} object.
     */
    public void setReasons(final List<ReasonValue> reasons)
    {
        // Stores the given list as is. Null fails @NotNull, and null entries fail @NoNullElements,
        // but only once validation runs.
        this.reasons = reasons;
    }

}
