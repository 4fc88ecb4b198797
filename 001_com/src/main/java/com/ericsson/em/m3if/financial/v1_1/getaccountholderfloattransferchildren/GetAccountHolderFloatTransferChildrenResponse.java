/*
 * Returns two lists of account holder summaries, float transfer senders and receivers, as
 * JAXB-bound XML. Each list sits inside its own wrapper element and every item is named
 * accountholderbasicinfo. The no-arg constructor seeds both lists with empty LinkedLists, so a
 * fresh response can be appended to at once and marshals as two empty wrapper elements. The
 * two-arg constructor and the setters store whatever list references they are given, null
 * included. Items of the two lists share one element name and differ only by their wrapper, and
 * propOrder puts senders before receivers.
 */
package com.ericsson.em.m3if.financial.v1_1.getaccountholderfloattransferchildren;

import com.ericsson.em.m3if.v1_2.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getaccountholderfloattransferchildrenresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "floatTransferSenders", "floatTransferReceivers" })
public class GetAccountHolderFloatTransferChildrenResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @NoNullElements applies to the list contents and @Valid cascades into each
    // AccountHolderBasicInfo; the receivers list below carries the same rules.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "floattransfersenders", required = true)
    @XmlElements({ @XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class) })
    private List<AccountHolderBasicInfo> floatTransferSenders;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "floattransferreceivers", required = true)
    @XmlElements({ @XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class) })
    private List<AccountHolderBasicInfo> floatTransferReceivers;

    // Goes through the setters rather than assigning the fields, so any logic later added to the
    // setters applies here as well.
    public GetAccountHolderFloatTransferChildrenResponse()
    {
        setFloatTransferSenders(new LinkedList<AccountHolderBasicInfo>());
        setFloatTransferReceivers(new LinkedList<AccountHolderBasicInfo>());
    }

    // Stores the given lists as they are, without copying, so later changes the caller makes to
    // them appear in this response.
    public GetAccountHolderFloatTransferChildrenResponse(List<AccountHolderBasicInfo> floatTransferSenders, List<AccountHolderBasicInfo> floatTransferReceivers)
    {
        setFloatTransferSenders(floatTransferSenders);
        setFloatTransferReceivers(floatTransferReceivers);
    }

    public List<AccountHolderBasicInfo> getFloatTransferSenders()
    {
        return floatTransferSenders;
    }

    public void setFloatTransferSenders(List<AccountHolderBasicInfo> floatTransferSenders)
    {
        this.floatTransferSenders = floatTransferSenders;
    }

    public List<AccountHolderBasicInfo> getFloatTransferReceivers()
    {
        return floatTransferReceivers;
    }

    public void setFloatTransferReceivers(List<AccountHolderBasicInfo> floatTransferReceivers)
    {
        this.floatTransferReceivers = floatTransferReceivers;
    }
}
