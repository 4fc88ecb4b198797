/*
 * Response listing the external documents held for an account holder, written as one wrapper
 * element that holds a document element per ExternalDocument. The list lives in one field, which
 * JAXB fills on unmarshalling and reads on marshalling. The getter hands out that same list, so
 * callers can add documents to it in place instead of building a new one.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdocumenturl;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdocumenturlresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "externalDocuments" })
public class GetAccountHolderDocumentUrlResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Starts as an empty LinkedList, so a new response yields an empty list instead of null.
    // setExternalDocuments replaces the reference outright, and passing null undoes that. @Valid
    // cascades validation into each document.
    @Valid
    @XmlElementWrapper(name = "externaldocuments")
    @XmlElements(value = { @XmlElement(name = "document", type = ExternalDocument.class) })
    @NoNullElements
    private List<ExternalDocument> externalDocuments = new LinkedList<ExternalDocument>();

    public List<ExternalDocument> getExternalDocuments()
    {
        return externalDocuments;
    }

    public void setExternalDocuments(final List<ExternalDocument> externalDocuments)
    {
        this.externalDocuments = externalDocuments;
    }
}
