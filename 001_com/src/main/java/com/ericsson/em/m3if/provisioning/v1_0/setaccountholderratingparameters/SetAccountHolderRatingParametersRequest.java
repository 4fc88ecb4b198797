package com.ericsson.em.m3if.provisioning.v1_0.setaccountholderratingparameters;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameter;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to set the rating parameters of an account holder. Identity is optional here, unlike the
 * sanction status request, but reason and the wrapped parameter list are mandatory.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholderratingparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason", "ratingParametersList" })
public class SetAccountHolderRatingParametersRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    // The list is never null by default and holds at most 50 non-null entries, each validated in
    // turn. The XML form wraps each entry as ratingparameter inside ratingparameterslist.
    @Valid
    @NotNull
    @NoNullElements
    @Size(max = 50)
    @XmlElementWrapper(name = "ratingparameterslist", required = true)
    @XmlElements({ @XmlElement(name = "ratingparameter", type = RatingParameter.class) })
    private List<RatingParameter> ratingParametersList = new ArrayList<>();

    public List<RatingParameter> getRatingParametersList() {
        return ratingParametersList;
    }

    public void setRatingParametersList(List<RatingParameter> ratingParametersList) {
        this.ratingParametersList = ratingParametersList;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    /**
     * Sets value of Rating Parameter. If the value is not null or empty, the Rating Parameter will be
     * added if it has not been set, or updated if it's already set. Otherwise the Parameter will
     * be removed from the List.
     *
     * @param paramName
     *            the name of the parameter.
     * @param paramValueString
     *            the String representation of the value to be set.
     */
    public void setRatingParameter(String paramName, String paramValueString) {
        // A null name is ignored entirely, so neither add nor remove happens.
        if (paramName != null) {
            Optional<RatingParameter> existing = findParameter(paramName);
            // A null or empty value means removal, not storing an empty value.
            if (paramValueString != null && !paramValueString.isEmpty()) {
                if (existing.isPresent()) {
                    // Updating in place keeps the parameter at its position in the list.
                    existing.get().setValue(RatingParameterValue.fromString(paramValueString));
                } else {
                    // New parameters are appended, so the list order follows first insertion.
                    ratingParametersList.add(new RatingParameter(RatingParameterName.fromString(paramName), RatingParameterValue.fromString(paramValueString)));
                }
            } else {
                // When the name is absent, remove(null) is called, which changes nothing because
                // the list is not expected to hold nulls.
                ratingParametersList.remove(existing.orElse(null));
            }
        }
    }

    /**
     * Gets the String representation of value of the Rating Parameter.
     *
     * @param paramName
     *            the name of the parameter.
     * @return the String representation of the parameters value.
     */
    public String getRatingParameterValue(String paramName) {
        if (paramName != null) {
            // Returns null both for an unknown name and for a null name, so callers cannot tell
            // these apart.
            return findParameter(paramName).map(parameter -> parameter.getValue().getValueAsString()).orElse(null);
        }

        return null;
    }

    private Optional<RatingParameter> findParameter(String paramName) {
        // Matching is by exact, case-sensitive string equality on the name's string form, and only
        // the first match is used if duplicates exist.
        return ratingParametersList.stream().filter(p -> p.getName().getValueAsString().equals(paramName)).findFirst();
    }
}
