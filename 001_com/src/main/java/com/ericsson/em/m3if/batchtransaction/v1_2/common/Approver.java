/*
 * Records one approval: who approved, as an identity and a username, and when, as an
 * Iso8601DateTime. JAXB binds it by field as type approver in the v1_2 common namespace, and it
 * has no root element, so it only appears nested inside another element. All three fields are
 * @NotNull and @Valid, so validation fails unless each one is set and is itself valid.
 */
package com.ericsson.em.m3if.batchtransaction.v1_2.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_2/common", name = "approver", propOrder = {
                                                                                                                     "approvedById",
                                                                                                                     "approvedByUsername",
                                                                                                                     "approvedDate" })
public class Approver implements Serializable { //NOSONAR: name ok

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "approvedbyid", required = true)
    private IdentityValue approvedById;

    // The accessors are named getApprovedByName and setApprovedByName, but with FIELD access JAXB
    // ignores them and writes this field as approvedbyusername.
    @NotNull
    @Valid
    @XmlElement(name = "approvedbyusername", required = true)
    private UsernameValue approvedByUsername;

    // Stays in its own Iso8601DateTime type with no adapter, unlike the Date timestamps in
    // BatchInformation, so callers get that value object back unconverted.
    @NotNull
    @Valid
    @XmlElement(name = "approveddate", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime approvedDate;

    public IdentityValue getApprovedById() {
        return this.approvedById;
    }

    public UsernameValue getApprovedByName() {
        return this.approvedByUsername;
    }

    public Iso8601DateTime getApprovedDate() {
        return this.approvedDate;
    }

    public void setApprovedById(IdentityValue approvedById) {
        this.approvedById = approvedById;
    }

    public void setApprovedByName(UsernameValue approvedByName) {
        this.approvedByUsername = approvedByName;
    }

    public void setApprovedDate(Iso8601DateTime approvedDate) {
        this.approvedDate = approvedDate;
    }
}
