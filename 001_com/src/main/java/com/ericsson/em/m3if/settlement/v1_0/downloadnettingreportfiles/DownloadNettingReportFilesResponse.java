/*
 * Returns a downloaded netting report file as its name plus its raw bytes, bound to XML by JAXB
 * with filename written before content. The name is held by reference, while the content array is
 * copied on every get and set, so the response's bytes cannot be altered through an array a caller
 * holds.
 */
package com.ericsson.em.m3if.settlement.v1_0.downloadnettingreportfiles;

import com.ericsson.em.m3if.v1_0.common.FileNameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "downloadnettingreportfilesresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "fileName", "content" }, name = "")
public class DownloadNettingReportFilesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Name of file related to a netting result.
     *
     */
    @Valid
    @NotNull
    @XmlElement(name = "filename", type = FileNameValue.class, required = true)
    private FileNameValue fileName;

    /**
     * The requested file.
     *
     */
    @NotNull
    @XmlElement(name = "content", required = true)
    private byte[] content;

    /**
     * fileName - Name of file related to a netting result.
     */
    public FileNameValue getFileName() {
        return fileName;
    }

    // Unlike content, the FileNameValue is stored as given and is not copied.
    public void setFileName(FileNameValue fileName) {
        this.fileName = fileName;
    }

    /**
     * content - The requested file.
     */
    public byte[] getContent() {
        // Null stays null instead of being cloned. Every call allocates a fresh copy, so a large
        // file costs a full copy on each read.
        return content == null ? null : content.clone();
    }

    public void setContent(byte[] content) {
        this.content = content == null ? null : content.clone();
    }

}
