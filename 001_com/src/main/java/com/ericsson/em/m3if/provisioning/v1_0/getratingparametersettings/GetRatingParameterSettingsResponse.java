package com.ericsson.em.m3if.provisioning.v1_0.getratingparametersettings;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterPossibleValues;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation response class for the getratingparametersettings operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getratingparametersettingsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"ratingParameters"})
public class GetRatingParameterSettingsResponse {

	/**
	 * Collection of rating parameters, each with its possible values.
	 *
	 */
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "ratingparameters", required = true)
	@XmlElements({@XmlElement(name = "ratingparameter", type = RatingParameterPossibleValues.class)})
	private List<RatingParameterPossibleValues> ratingParameters;

	/**
	 * Returns the collection of rating parameters.
	 *
	 * @return The collection of rating parameters.
	 */
	public List<RatingParameterPossibleValues> getRatingParameters() {
		// Returns the live list, not a copy, so changes by the caller show up in the marshalled
		// response.
		return ratingParameters;
	}

	/**
	 * Sets the collection of rating parameters.
	 *
	 * @param ratingParameters The collection of rating parameters to set.
	 */
	public void setRatingParameters(final List<RatingParameterPossibleValues> ratingParameters) {
		// Validation requires a non-null list with no null elements; an empty list is allowed and
		// marshals as an empty ratingparameters wrapper, while null fails @NotNull.
		this.ratingParameters = ratingParameters;
	}
}
