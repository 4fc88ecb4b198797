/*
 * Carries the name of one netting report file that a client asks to download, bound to XML by JAXB
 * and checked by Bean Validation.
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

/**
 * With field access, JAXB reads and writes the private field directly, so the XmlElement and
 * validation annotations must stay on the field rather than on the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "downloadnettingreportfilesrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "reportFileName" })
public class DownloadNettingReportFilesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Name of the report file.
     *
     */
    @Valid
    @NotNull
    @XmlElement(name = "reportfilename", type = FileNameValue.class, required = true)
    private FileNameValue reportFileName;

    /**
    * reportFileName - Name of the report file.
    */
    public FileNameValue getReportFileName() {
        return reportFileName;
    }

    // Accepts null without complaint, because the NotNull rule only fails when a validator is run
    // over this object.
    public void setReportFileName(FileNameValue reportFileName) {
        this.reportFileName = reportFileName;
    }

}
