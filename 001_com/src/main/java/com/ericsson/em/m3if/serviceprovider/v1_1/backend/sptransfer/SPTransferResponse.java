package com.ericsson.em.m3if.serviceprovider.v1_1.backend.sptransfer;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB response to a transfer: the transaction ID, plus loyalty and extension data when present.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", name = "sptransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", name = "", propOrder = {
    "transactionId",
    "loyalty",
    "extension"
})
public class SPTransferResponse implements Serializable {

    // Changing this breaks Java deserialization of earlier serialized instances.
    private static final long serialVersionUID = 1L;

    // Boxed Long so an unset ID stays null and @NotNull can report it.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // Needed by JAXB for unmarshalling.
    public SPTransferResponse() {
    }

    // Leaves extension null, so it is left out of the XML.
    public SPTransferResponse(Long transactionId, Loyalty loyalty) {
        this.transactionId = transactionId;
        this.loyalty = loyalty;
    }

   public SPTransferResponse(Long transactionId, Loyalty loyalty, ExtensionType extensionType) {
        this.transactionId = transactionId;
        this.loyalty = loyalty;
        this.extension = extensionType;
    }

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setTransactionId(Long value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the loyalty property.
     *
     * @return possible object is {@link Loyalty }
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     *
     * @param value allowed object is {@link Loyalty }
     */
    public void setLoyalty(Loyalty value) {
        this.loyalty = value;
    }

    /**
     * Gets the value of the extension property.
     *
     * @return possible object is {@link ExtensionType }
     */
    public ExtensionType getExtension() {
        return extension;
    }
    /**
     * Sets the value of the extension property.
     *
     * @param value allowed object is {@link ExtensionType }
     */
    public void setExtension(ExtensionType value) {
        this.extension = value;
    }
}
