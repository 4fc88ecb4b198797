/*
 * Carries the reply listing custom transfer types. JAXB binds the single list field directly and
 * writes each entry as a customtransfertype element inside a required customtransfertypes wrapper.
 * The list starts empty rather than null, so a newly built reply passes the NotNull check and
 * still marshals the wrapper. Valid cascades validation into each TransferType.
 */
package com.ericsson.em.m3if.admin.user.getcustomtransfertypes;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Response from retrieving the configured custom transfer types in Mobile Money
 *
 */
@Private
@Getter
@Setter
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getcustomtransfertypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = {"customTransferTypes"})
public class GetCustomTransferTypesResponse implements Serializable {
    // Fixed version for Java serialization. Changing it makes previously serialized replies fail
    // to deserialize with InvalidClassException.
    private static final long serialVersionUID = 6841213650640071385L;

    /** Custom transfer types configured in Mobile Money */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "customtransfertypes", required = true)
    @XmlElements(@XmlElement(name = "customtransfertype", type = TransferType.class))
    private List<TransferType> customTransferTypes = new ArrayList<>();
}
