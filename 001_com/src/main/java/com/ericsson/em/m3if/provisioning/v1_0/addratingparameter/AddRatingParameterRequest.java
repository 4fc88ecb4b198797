package com.ericsson.em.m3if.provisioning.v1_0.addratingparameter;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The <code>AddRatingParameterRequest</code> element is used to add a new parameter for a rating based mechanism
 * being used in the EM provisioning system.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder  = { "name", "type" })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addratingparameterrequest")
public class AddRatingParameterRequest implements Serializable {

    /**
	 * The default serialization ID.
     */
	private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The name for the new parameter that is to be created.
     * </p>
     */
    @Valid
    @NotNull
    @XmlElement(name = "name", type = RatingParameterName.class,
    			required = true)
    private RatingParameterName name;

    /**
     * <p>
     * The data type of the new parameter that is to be created.
     * </p>
     */
    @Valid
    @NotNull
    @XmlElement(name = "type", type = RatingParameterType.class,
    			required = true)
    private RatingParameterType type;
    
    /**
     * <p>
     * Fetches the name of the new parameter to be created.
     * </p>
     *
     * @return The name of the new parameter to be created.
     */
	public RatingParameterName getName() {
		// Both name and type are required and cascaded with Valid, so a request missing either one
		// fails validation.
		return name;
	}

    /**
     * Sets the name of the new parameter to be created.
     *
     * @param name
     *            The name of the new parameter to be created.
     */
	public void setName(RatingParameterName name) {
		// No check is made here; RatingParameterName's own constraints apply only through Valid
		// during validation.
		this.name = name;
	}

    /**
     * Fetches the data type of the new parameter to be created.
     *
     * @return The data type of the new parameter to be created.
     */
	public RatingParameterType getType() {
		// May be null on an unvalidated instance; the NotNull check runs only under bean
		// validation.
		return type;
	}

    /**
     * Sets the data type of the new parameter to be created.
     *
     * @param type
     *            The data type of the new parameter to be created.
     */
	public void setType(RatingParameterType type) {
		// Stores the data type for the parameter being created; validation of its contents is
		// deferred to the cascaded constraints.
		this.type = type;
	}

}
