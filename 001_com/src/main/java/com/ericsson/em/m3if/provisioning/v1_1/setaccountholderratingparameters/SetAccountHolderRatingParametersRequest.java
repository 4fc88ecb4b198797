/*
 * Holds a request to set an account holder's rating parameters, bound to XML by field and checked
 * by bean validation: an optional identity, a required reason and a list of up to 50 rating
 * parameters. setRatingParameter and getRatingParameterValue treat that list as a map keyed by
 * parameter name. Both go through findParameter, which scans the list in order and takes the first
 * entry whose name matches. The list is the only state they share.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setaccountholderratingparameters;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterValue;
import com.ericsson.em.m3if.provisioning.v1_1.common.RatingParameter;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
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
import java.util.Optional;

import org.joda.time.DateTime;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
    name = "setaccountholderratingparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
         name = "",
         propOrder = {"identity",
             "reason",
             "ratingParametersList"})
public class SetAccountHolderRatingParametersRequest implements Serializable {

    private static final long serialVersionUID = 1l;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    // The wrapper element is required and may hold at most 50 non-null entries. The list starts
    // empty so the name-based helpers work before any setter is called. Those helpers stream over
    // it, so it must not be null when they run.
    @Valid
    @NotNull
    @NoNullElements
    @Size(max = 50 )
    @XmlElementWrapper(
        name = "ratingparameterslist",
        required = true)
    @XmlElements({@XmlElement(
        name = "ratingparameter",
        type = RatingParameter.class)})
    private List<RatingParameter> ratingParametersList = new ArrayList<>();

    public List<RatingParameter> getRatingParametersList() {
        return ratingParametersList;
    }

    // Keeps the caller's list itself, so later changes the caller makes to it show up in this
    // request.
    public void setRatingParametersList(final List<RatingParameter> ratingParametersList) {
        this.ratingParametersList = ratingParametersList;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }

    // A null name is ignored. A null or empty value removes the first entry with that name. When
    // nothing matches, remove is given null and the list is left as it was. For an existing name,
    // only the value is replaced and expiryTime is ignored. Otherwise a new entry with the expiry
    // is appended. For example, ("x","5",t) on an empty list adds one entry, then ("x","7",u)
    // changes its value to 7 and keeps t, and ("x","") removes it.
    public void setRatingParameter(final String name, final String value, final DateTime expiryTime) {
        if (name == null) {
            return;
        }
        final Optional<RatingParameter> existing = findParameter(name);
        if (value == null || value.isEmpty()) {
            ratingParametersList.remove(existing.orElse(null));
        } else if (existing.isPresent()) {
            existing.get().setValue(RatingParameterValue.fromString(value));
        } else {
            ratingParametersList.add(new RatingParameter(RatingParameterName.fromString(name),
                    RatingParameterValue.fromString(value),
                    Iso8601DateTime.fromDateTime(expiryTime)));
        }
    }

    // Returns the string value of the first entry with this name, or null if the name is null or
    // not present.
    public String getRatingParameterValue(final String name) {
        if (name == null) {
            return null;
        }
        return findParameter(name).map(parameter -> parameter.getValue().getValueAsString()).orElse(null);
    }

    // Matches names with exact, case-sensitive String.equals, so only the first of any duplicates
    // is ever seen.
    private Optional<RatingParameter> findParameter(final String name) {
        return ratingParametersList.stream().filter(parameter -> parameter.getName().getValueAsString().equals(name)).findFirst();
    }
}
