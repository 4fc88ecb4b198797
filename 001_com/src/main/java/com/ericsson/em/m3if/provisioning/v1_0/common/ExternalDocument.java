package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>xsd type that contains an URL and an optional document id, for referring an external document.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "externaldocument", 
  propOrder = { 
    "documentId",
    "url"
  }
)
@jakarta.xml.bind.annotation.XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "externaldocument", 
  propOrder = { 
    "documentId",
    "url"
  }
)
public class ExternalDocument implements Serializable
{
  // Bump this if a field change breaks Java serialization.
  private static final long serialVersionUID = 1L;


  /**
   * <p>The document id stored by the application.
   */
  @XmlElement(
    name = "documentid"
  )
  @jakarta.xml.bind.annotation.XmlElement(
    name = "documentid"
  )
  private Long documentId;

  /**
   * <p>The address (URL) of the external document.
   */
  @NotNull
  @IsURL( allowQuery = true )
  @Length( max = 256 ) 
  @XmlElement(
    name = "url", 
    required = true
  )
  @jakarta.xml.bind.annotation.XmlElement(
    name = "url", 
    required = true
  )
  private String url;


  /**
   * Construct a new ExternalDocument.
   */
  public ExternalDocument()
  {
    // Empty.
  }



  /**
   * Construct a new ExternalDocument according to the given params.
   *
   * @param url url of this ExternalDocument.
   */
  public ExternalDocument(String url)
  {
    // The document id stays null; it is optional in the schema and is set separately.
    super();
    // Not checked here; null, a URL over 256 characters or a non-URL is rejected only when bean
    // validation runs.
    this.url = url;
  }



  /**
   * Get the document id to return.
   *
   * @return The document id to return.
   */
  public Long getDocumentId()
  {
    return this.documentId;
  }

  /**
   * Set the document id to set.
   *
   * @param documentId The document id to set.
   */
  public void setDocumentId(Long documentId)
  {
    // Null is allowed and leaves the documentid element out of the XML.
    this.documentId = documentId;
  }

  /**
   * Get the address to return.
   *
   * @return The address to return.
   */
  public String getUrl()
  {
    return this.url;
  }

  /**
   * Set the address to set.
   *
   * @param url The address to set.
   */
  public void setUrl(String url)
  {
    // Query strings are accepted by the URL check, so a value with "?" still passes validation.
    this.url = url;
  }

}
