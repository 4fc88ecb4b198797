package com.ericsson.em.m3if.settlement.v1_0.resolvesuspendedsettlementdeposit;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a deposit resolution request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "resolvesuspendedsettlementdepositrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "suspendedSettlementDepositId",
        "receivingFRI", "receiverMessage", "correctionNote", })
public class ResolveSuspendedSettlementDepositRequest implements Serializable {

    // Change only when the serialized form changes.
    private static final long serialVersionUID = 1L;

    // Emitted as the root element's version attribute.
    @XmlAttribute
    public static final String version = "1.0";

    // Boxed Long, so a missing element stays null and is caught by NotNull rather than defaulting
    // to zero.
    @NotNull
    @XmlElement(name = "suspendedsettlementdepositid", required = true)
    private Long suspendedSettlementDepositId;

    // Target of the resolved deposit; must be a well-formed financial resource identifier.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // Optional, with no lower bound, so null or empty passes; when present it holds at most 256
    // restricted characters.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Unlike the receiver message, this is mandatory and at least one character long, so an empty
    // string is rejected.
    @NotNull
    @Length(min = 1, max = 256)
    @IsRestrictedString
    @XmlElement(name = "correctionnote", required = true)
    private String correctionNote;


    public ResolveSuspendedSettlementDepositRequest() {
        // To satisfy Jaxb.
    }

    /**
     * Creates a request resolving the given suspended settlement deposit.
     * @param settlementDepositId the suspended settlement deposit id
     * @param receivingFRI the receiving FRI
     * @param receiverMessage the message to the receiver
     * @param correctionNote the correction note
     */
    public ResolveSuspendedSettlementDepositRequest(Long settlementDepositId, String receivingFRI, String receiverMessage, String correctionNote) {
        // Goes through the setters, so any logic later added to them applies on construction too.
        setSuspendedSettlementDepositId(settlementDepositId);
        setReceivingFRI(receivingFRI);
        setReceiverMessage(receiverMessage);
        setCorrectionNote(correctionNote);
    }

    /**
     * @return the receivingFRI
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * @param receivingFRI the receivingFRI to set
     */
    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * @return the suspendedSettlementDepositId
     */
    public Long getSuspendedSettlementDepositId() {
        return suspendedSettlementDepositId;
    }

    /**
     * @param suspendedSettlementDepositId the suspendedSettlementDepositId to set
     */
    public void setSuspendedSettlementDepositId(Long suspendedSettlementDepositId) {
        this.suspendedSettlementDepositId = suspendedSettlementDepositId;
    }

    /**
     * @return the receiverMessage
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * @param receiverMessage the receiverMessage to set
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * @return the correctionNote
     */
    public String getCorrectionNote() {
        return correctionNote;
    }

    /**
     * @param correctionNote the correctionNote to set
     */
    public void setCorrectionNote(String correctionNote) {
        this.correctionNote = correctionNote;
    }

}
