/*
 * Carries the input for fetching commission distribution factors. JAXB binds it to and from XML
 * through direct field access, and Bean Validation checks it. The elements are written in the
 * order identity, childidentity, childemployeeid, pagingkey. Only the paging key is required: it
 * is both NotNull for validation and required in the schema. The other three may be absent. The
 * getters and setters only hold values, and no check runs until a validator is invoked on the
 * object.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getcommissiondistributionfactor;

import com.ericsson.em.m3if.provisioning.v1_0.common.CommissionDistributionFactorPagingKey;
import com.ericsson.em.m3if.v1_0.common.EmployeeIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries name Java fields rather than XML element names, so renaming a field means
 * updating this list as well.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = {
        "identity",
        "childIdentity",
        "childEmployeeId",
        "pagingKey"
})
public class GetCommissionDistributionFactorRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the nested value when one is set, and a null identity passes
    // because no NotNull is declared.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "childidentity", type = IdentityValue.class)
    private IdentityValue childIdentity;

    @Valid
    @XmlElement(name = "childemployeeid", type = EmployeeIdValue.class)
    private EmployeeIdValue childEmployeeId;

    // A request without a paging key fails validation, and Valid also applies the key's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "pagingkey", type = CommissionDistributionFactorPagingKey.class, required = true)
    private CommissionDistributionFactorPagingKey pagingKey;

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity( IdentityValue identity )
    {
        this.identity = identity;
    }

    public IdentityValue getChildIdentity()
    {
        return childIdentity;
    }

    public void setChildIdentity( IdentityValue childIdentity )
    {
        this.childIdentity = childIdentity;
    }

    public EmployeeIdValue getChildEmployeeId()
    {
        return childEmployeeId;
    }

    public void setChildEmployeeId( EmployeeIdValue childEmployeeId )
    {
        this.childEmployeeId = childEmployeeId;
    }

    public CommissionDistributionFactorPagingKey getPagingKey()
    {
        return pagingKey;
    }

    public void setPagingKey( CommissionDistributionFactorPagingKey pagingKey )
    {
        this.pagingKey = pagingKey;
    }
}
