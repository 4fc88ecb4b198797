/*
 * Pairs a permission with a list of custom transfer types, as a serializable JAXB data object.
 * Both members are required: the permission must be non-null and the list must exist. Valid
 * cascades the checks into each entry.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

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
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "customoperation",
        propOrder = {
            "permission",
            "customTransferTypes"
        })
public class CustomOperation implements Serializable
{
    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(
            name = "permission",
            type = PermissionValue.class, required = true)
    private PermissionValue permission;

    // Initialised to an empty list, so a fresh object writes the required wrapper element; an
    // empty list still passes NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "customtransfertypes", required = true)
    @XmlElements(
            { @XmlElement(
                    name = "customtransfertype",
                    type = TransferType.class) })
    private List<TransferType> customTransferTypes = new ArrayList<>();

    /**
     * @return the permission
     */
    public PermissionValue getPermission()
    {
        return permission;
    }

    /**
     * @return the customTransferTypes
     */
    public List<TransferType> getCustomTransferTypes()
    {
        // Returns the stored list itself, not a copy, so additions by the caller show up in the
        // next serialisation and validation.
        return customTransferTypes;
    }

    /**
     * @param customTransferTypes the customTransferTypes to set
     */
    public void setCustomTransferTypes(List<TransferType> customTransferTypes)
    {
        // Passing null here removes the list; the object then fails NotNull and leaves the
        // required wrapper out of the XML.
        this.customTransferTypes = customTransferTypes;
    }

    /**
     * @param permission the permission to set
     */
    public void setPermission(PermissionValue permission)
    {
        this.permission = permission;
    }

}
