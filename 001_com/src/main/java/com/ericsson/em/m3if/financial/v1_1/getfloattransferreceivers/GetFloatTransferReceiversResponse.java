/*
 * A JAXB response that lists float transfer receivers, each bound as a receiver element of type
 * AccountHolderBasicInfo nested inside a receivers wrapper element.
 */
package com.ericsson.em.m3if.financial.v1_1.getfloattransferreceivers;

import com.ericsson.em.m3if.v1_2.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfloattransferreceiversresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "receiverList" })
public class GetFloatTransferReceiversResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The list has no default value and no @NotNull, so it stays null until it is set. Under
    // @XmlElementWrapper, a null list produces no receivers wrapper at all, while an empty list
    // produces an empty one. @Valid checks each element's own constraints.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "receivers")
    @XmlElements(@XmlElement(name = "receiver", type = AccountHolderBasicInfo.class))
    private List<AccountHolderBasicInfo> receiverList;

    public GetFloatTransferReceiversResponse() {
        super();
    }

    public List<AccountHolderBasicInfo> getReceiverList() {
        return receiverList;
    }

    // Stores the caller's list reference directly, so later changes to that list show up in this
    // response.
    public void setReceiverList(final List<AccountHolderBasicInfo> receiverList) {
        this.receiverList = receiverList;
    }
}
