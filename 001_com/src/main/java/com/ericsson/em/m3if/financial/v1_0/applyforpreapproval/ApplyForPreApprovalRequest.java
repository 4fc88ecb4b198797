/*
 * Deprecated request asking for a pre-approval identified by a numeric id, naming a receiver and a
 * sender and adding an optional message, bound to applyforpreapprovalrequest. The four-argument
 * constructor routes every value through its setter, so any rule later put in a setter also
 * applies on construction. JAXB instead uses the no-argument constructor and writes the fields
 * directly. Elements are emitted in the propOrder sequence: id, receiver, sender, message.
 */
package com.ericsson.em.m3if.financial.v1_0.applyforpreapproval;

import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "applyforpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "preApprovalId", "receiverInfo", "senderInfo", "message"})
public class ApplyForPreApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static final, so every instance reports the same version "1.0" and it cannot be set per
    // request.
    @XmlAttribute
    public static final String version = "1.0";
    
    // A primitive long, so it reads 0 until set. Primitives cannot be null, so no @NotNull
    // applies, and a missing value leaves 0 rather than failing validation.
    @XmlElement(name = "preapprovalid", required = true)
    private long preApprovalId;
    
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;
    
    @Valid
    @NotNull
    @XmlElement(name = "senderinfo", type = SenderInfo.class, required = true)
    private SenderInfo senderInfo;

    // Optional: with no @NotNull and no required flag, null passes validation and the element is
    // left out of the output. A present value must satisfy @IsRestrictedString and @Length(max =
    // 256).
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "message")
    private String message;

    public ApplyForPreApprovalRequest(long preApprovalId, ReceiverInfo receiverInfo, SenderInfo senderInfo,String message) {
        setPreApprovalId(preApprovalId);
        setReceiverInfo(receiverInfo);
        setSenderInfo(senderInfo);
        setMessage(message);
    }
    
    public ApplyForPreApprovalRequest() {
        super();
    }

    public long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
