/*
 * Binds a named rating parameter, its value and an optional expiry time of type Iso8601DateTime to
 * XML in the v1_1 common namespace. The object can be built empty for JAXB or filled through the
 * three-argument constructor or the setters.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "ratingparameter", propOrder = {
    "name",
    "value",
    "expiryTime",
})
public class RatingParameter implements Serializable {

    private static final long serialVersionUID = 1L;

    // name and value are required by the schema and by @NotNull, but neither the constructors nor
    // the setters check them; nulls are reported only by a Bean Validation pass.
    @Valid
    @NotNull 
    @XmlElement(name = "name", type = RatingParameterName.class, required = true)
    private RatingParameterName name;

    @Valid
    @NotNull
    @XmlElement(name = "value", type = RatingParameterValue.class, required = true)
    private RatingParameterValue value;

    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryTime;


    // JAXB needs this no-argument constructor to create instances while unmarshalling, after which
    // it fills the fields directly.
    public RatingParameter() {}

    // Assigns all three fields as given, without checks; passing null as expiryTime leaves the
    // expirytime element out of the marshalled XML.
    public RatingParameter(
            RatingParameterName name,
            RatingParameterValue value,
            Iso8601DateTime expiryTime
    ) {
        this.name = name;
        this.value = value;
        this.expiryTime = expiryTime;
    }

    public RatingParameterName getName() {
        return name;
    }

    public void setName(final RatingParameterName value) {
        this.name = value;
    }

    public RatingParameterValue getValue() {
        return value;
    }

    public void setValue(final RatingParameterValue value) {
        this.value = value;
    }

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(final Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }
}
