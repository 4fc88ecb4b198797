package com.ericsson.em.m3if.batchtransaction.v1_0.uploadcardpostingbatch;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.InputStream;

/**
 * Upload Card Posting Batch Request
 * 
 * Class representing a uploadCardPostingBatch request. Consists of the
 * uploaded file as an input stream and the attribute cardProvider specifying
 * the card provider.
 * 
 */
@XmlRootElement(name = "uploadcardpostingbatchrequest", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cardProvider" }, namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
public class UploadCardPostingBatchRequest {

    /**
     * The uploaded file in binary format
     */
    @XmlTransient
    private InputStream inputStream;

    /**
     * The cardProvider property specifies the identity of the card provider.
     */
    @Valid
    @NotNull
    @XmlElement(name = "cardprovider", required = true, type = IdentityValue.class)
    IdentityValue cardProvider;

    /**
     * Class constructor
     */
    public UploadCardPostingBatchRequest() {
    }

    /**
     * Class constructor
     *
     * @param inputStream
     *            The inputstream containing the uploaded file
     */
    public UploadCardPostingBatchRequest(InputStream inputStream) {
        // Only the stream is set here; cardProvider stays null and fails the @NotNull check until
        // setCardProvider is called.
        super();
        // The stream is held by reference, not read or copied, so whoever created it keeps the job
        // of closing it.
        setInputStream(inputStream);
    }

    /**
     * Gets the input stream
     * 
     * @return the input stream
     */
    public InputStream getInputStream() {
        // The stream is @XmlTransient, so it never appears in the marshalled XML; only
        // cardProvider is bound.
        return inputStream;
    }

    /**
     * Sets the input stream
     * 
     * @param inputStream
     *            The input stream
     */
    public void setInputStream(InputStream inputStream) {
        // Replacing the stream does not close the previous one.
        this.inputStream = inputStream;
    }

    /**
     * Gets the card provider
     * 
     * @return The card provider
     */
    public IdentityValue getCardProvider() {
        return cardProvider;
    }

    /**
     * Sets the card provider
     * 
     * @param identityValue
     *            The card provider identifier
     */
    public void setCardProvider(IdentityValue identityValue) {
        // Passing null is allowed here, but validation then rejects the request because
        // cardProvider is @NotNull and @Valid.
        this.cardProvider = identityValue;
    }

}
