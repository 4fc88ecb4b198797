package com.ericsson.em.m3if.settlement.v1_0.processsettlementinstructions;

import com.ericsson.em.validators.IsBase64Encoded;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base for Request object for processsettlementinstructionsapprovalrequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "processsettlementinstructionsapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "header", "settlementFileContentType",
        "settlementInstructions", "digest", "signature" })
public class ProcessSettlementInstructionsApprovalRequest implements Serializable {

    /**
     * Define serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // The nested header is validated in cascade through @Valid and cannot be null.
    @Valid
    @NotNull
    @XmlElement(name = "header", required = true)
    private ProcessSettlementInstructionsRequest header;

    @NotNull
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "settlementfilecontenttype", required = true)
    private String settlementFileContentType;

    // Holds the file content as Base64 text; it is required, while digest and signature below may
    // be absent.
    @NotNull
    @IsBase64Encoded
    @XmlElement(name = "settlementinstructions", required = true)
    private String settlementInstructions;

    @IsBase64Encoded
    @XmlElement(name = "digest")
    private String digest;

    @IsBase64Encoded
    @XmlElement(name = "signature")
    private String signature;

    /**
     * Constructor
     */
    public ProcessSettlementInstructionsApprovalRequest() {
        // Every field ends up null here; settlementFileContentType is not assigned and so keeps
        // its default of null.
        header = null;
        setSettlementInstructions(null);
        setDigest(null);
        setSignature(null);
    }

    /**
     * Constructor
     *
     * @param header
     *            ProcessSettlementInstructionsRequest
     * @param settlementFileContentType
     *            String
     * @param settlementInstructions
     *            InputStream
     * @param digest
     *            InputStream
     * @param signature
     *            InputStream
     * @throws IOException
     */
    public ProcessSettlementInstructionsApprovalRequest(final ProcessSettlementInstructionsRequest header,
            final String settlementFileContentType, final InputStream settlementInstructions,
            final InputStream digest, final InputStream signature) throws IOException {
        this.header = header;
        this.settlementFileContentType = settlementFileContentType;
        // Each stream is fully read and turned into Base64 text; an empty or null stream leaves
        // the field null, not an empty string.
        setSettlementInstructions(streamContentToBase64(settlementInstructions));
        setDigest(streamContentToBase64(digest));
        // The streams are read to the end but never closed here, so closing them stays with the
        // caller.
        setSignature(streamContentToBase64(signature));
    }

    /**
     * Converts stream content to Base64 String
     *
     * @param inputStream
     *            stream to convert
     * @return Base64 encoded String from stream content or null if stream is
     *         null or empty
     * @throws IOException
     *             if some problem occurs reading from stream
     */
    private String streamContentToBase64(final InputStream inputStream) throws IOException {
        final byte[] content = readContentFromStream(inputStream);

        // A zero-length read gives null, so an empty stream and a missing one look alike
        // afterwards.
        if (content != null && content.length > 0) {
            return DatatypeConverter.printBase64Binary(content);
        }

        return null;
    }

    /**
     * Reads the content of an input stream into a byte array. Will also handle a
     * null input argument (in that case null will be returned)
     *
     * @param inputStream
     *            the inputStream to read from
     * @return the content (in a byte array) of the provided input stream or null
     *         if inputStream was null.
     * @throws IOException
     */
    private byte[] readContentFromStream(final InputStream inputStream) throws IOException {
        if (null == inputStream) {
            return null;
        }

        // Reads in 4096-byte chunks until read returns -1; the whole content is held in memory, so
        // a large stream costs its full size in heap.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(4096)) {
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Flushing a ByteArrayOutputStream has no effect; the bytes come from toByteArray.
            out.flush();
            return out.toByteArray();
        }
    }

    public ProcessSettlementInstructionsRequest getHeader() {
        return header;
    }

    public void setHeader(final ProcessSettlementInstructionsRequest header) {
        this.header = header;
    }

    public String getSettlementFileContentType() {
        return settlementFileContentType;
    }

    public void setSettlementFileContentType(final String settlementFileContentType) {
        this.settlementFileContentType = settlementFileContentType;
    }

    public String getSettlementInstructions() {
        return settlementInstructions;
    }

    public void setSettlementInstructions(final String settlementInstructions) {
        this.settlementInstructions = settlementInstructions;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(final String digest) {
        this.digest = digest;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(final String signature) {
        this.signature = signature;
    }

    /**
     * Get base64 decoded settlementinstructions field
     *
     * @return byte array
     * @throws IOException
     */
    public byte[] getSettlementInstructionsBase64Decoded() throws IOException {
        // Decodes on every call and returns a fresh array, so callers may change the result
        // without touching this object.
        return safeCopy(
                settlementInstructions != null ? DatatypeConverter.parseBase64Binary(settlementInstructions) : null);
    }

    /**
     * Get base64 decoded digest field
     *
     * @return byte array
     * @throws IOException
     */
    public byte[] getDigestBase64Decoded() throws IOException {
        return safeCopy(digest != null ? DatatypeConverter.parseBase64Binary(digest) : null);
    }

    /**
     * Get base64 decoded signature
     *
     * @return byte array
     * @throws IOException
     */
    public byte[] getSignatureBase64Decoded() throws IOException {
        return safeCopy(signature != null ? DatatypeConverter.parseBase64Binary(signature) : null);
    }

    /**
     * Get base64 decoded digest as String - it's assumed that it does not contain
     * binary data!
     *
     * @return UTF-8 string
     * @throws IOException
     */
    public String getDigestStringBase64Decoded() throws IOException {
        final byte[] asBytes = getDigestBase64Decoded();

        // A missing digest yields "", so callers cannot tell absent apart from empty; the bytes
        // are read as UTF-8.
        return asBytes != null ? new String(asBytes, StandardCharsets.UTF_8) : "";
    }

    /**
     * Get base64 decoded signature as String - it's assumed that it does not
     * contain binary data!
     *
     * @return UTF-8 string
     * @throws IOException
     */
    public String getSignatureStringBase64Decoded() throws IOException {
        final byte[] asBytes = getSignatureBase64Decoded();

        // A missing signature yields "", the same as for the digest; the bytes are read as UTF-8.
        return asBytes != null ? new String(asBytes, StandardCharsets.UTF_8) : "";
    }

    /**
     * Safely copies the byte array
     *
     * @param byteArrayOrNull
     *            byte array or null
     * @return the copy or null
     */
    private byte[] safeCopy(final byte[] byteArrayOrNull) {
        // clone gives a shallow copy, which is enough for a byte array; null passes through as
        // null.
        return byteArrayOrNull == null ? null : byteArrayOrNull.clone();
    }

}
