/*
 * Response that lists rating parameters inside a required ratingparameterslist wrapper, one
 * ratingparameter element per entry. Validation rejects a null list, checks each entry, and
 * applies the NoNullElements constraint. The field starts as an empty list, and the one-argument
 * constructor or the setter can replace it with any list, null included. getRatingParameter
 * searches the current list by name, ignoring case.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderratingparameters;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderratingparametersresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"ratingParametersList"})
public class GetAccountHolderRatingParametersResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // Both NotNull and the wrapper's required flag point at the same rule: the list itself must
    // exist, even when it is empty.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "ratingparameterslist", required = true)
    @XmlElements({@XmlElement(name = "ratingparameter", type = RatingParameter.class)})
    private List<RatingParameter> ratingParametersList = new ArrayList<>();

    public GetAccountHolderRatingParametersResponse() { }

    // Replaces the default empty list with the caller's list itself. Passing null leaves the field
    // null, which NotNull then reports at validation.
    public GetAccountHolderRatingParametersResponse(List<RatingParameter> ratingParameters) {
        ratingParametersList = ratingParameters;
    }

    public List<RatingParameter> getRatingParametersList() {
        return ratingParametersList;
    }

    public void setRatingParametersList(final List<RatingParameter> ratingParametersList) {
        this.ratingParametersList = ratingParametersList;
    }
    
	// Looks up one parameter by name. It goes through the getter, so it sees whatever list was
	// last set.
	public RatingParameter getRatingParameter(String name) {
		// A null name returns null before the list is read, so a caller cannot tell a null query
		// from a name that matched nothing.
		if (name == null) {
			return null;
		}
		// Scans in list order and returns the first match, so if two entries differ only in case,
		// the earlier one wins.
		for (RatingParameter rp: getRatingParametersList()) {
			// Each name is turned into text with toString before the case-insensitive compare, so
			// "rate" matches an entry whose name prints as "RATE".
			if (name.equalsIgnoreCase( rp.getName().toString())) {
				return rp;
			}
		}
		return null;
	}
}
