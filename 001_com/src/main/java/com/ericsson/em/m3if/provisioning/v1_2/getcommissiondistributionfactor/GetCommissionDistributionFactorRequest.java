/*
 * Carries the request for commission distribution factors, mapped to the
 * getcommissiondistributionfactorrequest root element in the v1_2 provisioning namespace. Because
 * access is by field, JAXB reads and writes the fields directly, and the accessors only get and
 * set references. Bean Validation leaves the identity and child fields optional but checks their
 * contents through @Valid when they are set. Only pagingKey must be present.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getcommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.EmployeeIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PagingKey;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = {
    "identity",
    "childIdentity",
    "childEmployeeId",
    "pagingKey"
})
public class GetCommissionDistributionFactorRequest implements Serializable {

    // Fixed at 1, so serialized instances stay compatible across builds that keep the same fields.
    private static final long serialVersionUID = 1L;

    // Optional. @Valid cascades into the value only when it is non-null.
    @XmlElement(name = "identity", required = false, type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    @XmlElement(name = "childidentity", required = false, type = IdentityValue.class)
    @Valid
    private IdentityValue childIdentity;

    @XmlElement(name = "childemployeeid", required = false, type = EmployeeIdValue.class)
    @Valid
    private EmployeeIdValue childEmployeeId;

    // The paging key is required twice: in the XML schema (required = true) and at validation
    // (@NotNull). A request without it fails validation even if it unmarshals.
    @XmlElement(name = "pagingkey", required = true, type = PagingKey.class)
    @NotNull
    @Valid
    private PagingKey pagingKey;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue value) {
        this.identity = value;
    }

    public IdentityValue getChildIdentity() {
        return childIdentity;
    }

    public void setChildIdentity(IdentityValue value) {
        this.childIdentity = value;
    }

    public EmployeeIdValue getChildEmployeeId() {
        return childEmployeeId;
    }

    public void setChildEmployeeId(EmployeeIdValue value) {
        this.childEmployeeId = value;
    }

    public PagingKey getPagingKey() {
        return pagingKey;
    }

    public void setPagingKey(PagingKey value) {
        this.pagingKey = value;
    }
}
