/*
 * Defines the root request element for a paged query. It holds an optional partner id, a count, an
 * offset and an exclude flag. Each numeric field has a Java initializer and a matching JAXB
 * defaultValue. The @Min bounds are checked only when a Validator runs, because the setters accept
 * any int.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getpartneridreservations;

import com.ericsson.em.m3if.v1_0.common.PartnerIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
                name = "getpartneridreservationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "partnerId", "numberOfReservedId", "indexOffset", "excludeAssigned" })
public class GetPartnerIdReservationsRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // This value initializes numberOfReservedId, so a request built in code or parsed without that
    // element starts at 25.
    private static final int DEFAULT_MAXLIMIT = 25;

    @Valid
    @XmlElement(name = "partnerid", type = PartnerIdValue.class, required = false)
    private PartnerIdValue partnerId;

    // JAXB applies defaultValue only when the element is present but empty. When the element is
    // absent, the field initializer supplies 25. The lower bound here is -1, one below the zero
    // allowed for indexOffset, so -1 passes validation and -2 fails.
    @Min(-1)
    @XmlElement(name = "numberofreservedid", type = int.class, required = false, defaultValue = "25")
    private int numberOfReservedId = DEFAULT_MAXLIMIT;

    // Any value below 0, for example -1, fails @Min(0). The default of 0 comes from the
    // initializer when the element is absent.
    @Min(0)
    @XmlElement(name = "indexoffset", type = int.class, required = false, defaultValue = "0")
    private int indexOffset = 0;

    // A primitive boolean cannot be null, so an absent element leaves false and no validation
    // constraint is needed.
    @XmlElement(name = "excludeassigned", required = false, defaultValue = "false")
    private boolean excludeAssigned = false;

    public PartnerIdValue getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(PartnerIdValue partnerId) {
        this.partnerId = partnerId;
    }

    public int getNumberOfReservedId() {
        return numberOfReservedId;
    }

    // The setter performs no range check. A value such as -5 is stored and is rejected only by a
    // later validation pass.
    public void setNumberOfReservedId(int numberOfReservedId) {
        this.numberOfReservedId = numberOfReservedId;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public boolean isExcludeAssigned() {
        return excludeAssigned;
    }

    public void setExcludeAssigned(boolean excludeAssigned) {
        this.excludeAssigned = excludeAssigned;
    }

}
