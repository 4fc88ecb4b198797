package com.ericsson.em.m3if.provisioning.v1_0.getratingparametersettings;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation request class for the getratingparametersettings operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getratingparametersettingsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"parameterName"})
public class GetRatingParameterSettingsRequest {

	/**
	 * The name of the rating parameter to get.
	 *
	 */
	@Valid
	@XmlElement(name = "parametername", type = RatingParameterName.class)
	private RatingParameterName parameterName;

	/**
	 * Gets the name of the rating parameter.
	 *
	 * @return The name of the rating parameter.
	 */
	public RatingParameterName getParameterName() {
		// May be null: the field has @Valid but no @NotNull, and the element is not marked
		// required, so a request without parametername still unmarshals and passes validation.
		return parameterName;
	}

	/**
	 * Sets the name of the rating parameter.
	 *
	 * @param parameterName The name of the rating parameter to set.
	 */
	public void setParameterName(final RatingParameterName parameterName) {
		// No copy or check is made; the reference is stored as given and is only cascaded into by
		// bean validation when validation runs.
		this.parameterName = parameterName;
	}
}
