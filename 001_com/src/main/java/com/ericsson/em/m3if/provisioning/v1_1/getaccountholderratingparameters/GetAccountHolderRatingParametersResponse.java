package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderratingparameters;

import com.ericsson.em.m3if.provisioning.v1_1.common.RatingParameter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for getaccountholderratingparametersresponse complex type.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderratingparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
         name = "",
         propOrder = { "ratingParametersList" })
public class GetAccountHolderRatingParametersResponse implements Serializable {

    // Both NotNull and NoNullElements apply, so validation rejects a null list and a list that
    // holds a null entry, while an empty list passes.
    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
                       name = "ratingparameterslist",
                       required = true)
    @XmlElements(
                 @XmlElement(
                             name = "ratingparameter",
                             type = RatingParameter.class))
    private List<RatingParameter> ratingParametersList = new ArrayList<RatingParameter>();

    /**
     * Instantiates a new get account holder rating parameters response.
     */
    public GetAccountHolderRatingParametersResponse() {
        super();
    }

    /**
     * Instantiates a new get account holder rating parameters response.
     *
     * @param ratingParameters
     *            the rating parameters
     */
    public GetAccountHolderRatingParametersResponse(final List<RatingParameter> ratingParameters) {
        super();
        this.ratingParametersList = ratingParameters;
    }

    /**
     * Gets the rating parameters list.
     *
     * @return the rating parameters list
     */
    public List<RatingParameter> getRatingParametersList() {
        return ratingParametersList;
    }

    /**
     * Sets the rating parameters list.
     *
     * @param ratingParametersList
     *            the new rating parameters list
     */
    public void setRatingParametersList(List<RatingParameter> ratingParametersList) {
        this.ratingParametersList = ratingParametersList;
    }

    /**
     * Returns the rating parameter whose name equals {@code name}, ignoring case
     *
     * @param name
     *            name of the rating parameter
     * @return rating parameter with name {@code name}, null if not found
     */
    public RatingParameter getRatingParameter(final String name) {
        if (name != null) {
            for (RatingParameter rp : getRatingParametersList()) {
                // Calls rp.getName().toString() directly, so an entry with a null name throws
                // NullPointerException before any later entry is checked.
                if (name.equalsIgnoreCase(rp.getName().toString())) {
                    return rp;
                }
            }
        }
        return null;
    }
}
