/*
 * Binds a start-batch-transfer request to XML through JAXB, pairing a validated header with an
 * input stream of batch content. Field access means JAXB reads and writes the two fields directly,
 * in the header-then-stream order set by propOrder, while callers use the constructors and
 * accessors.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.startbatchtransfer;

import jakarta.validation.Valid;

import java.io.InputStream;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "startbatchtransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "header", "inputStream" })
public class StartBatchTransferRequest {

  // @Valid makes bean validation cascade into the header's own field constraints, but nothing here
  // rejects a null header.
  @XmlElement(name = "startbatchtransferrequestheader")
  @Valid
  private StartBatchTransferRequestHeader header;

  @XmlElement(name = "inputstream")
  private InputStream inputStream;

  public StartBatchTransferRequest() {

  }

  // Both values are stored exactly as given, with no null checks.
  public StartBatchTransferRequest(
      final StartBatchTransferRequestHeader header,
      final InputStream inputStream) {
    this.header = header;
    this.setInputStream(inputStream);
  }

  public StartBatchTransferRequestHeader getHeader() {
    return header;
  }

  public void setHeader(final StartBatchTransferRequestHeader header) {
    this.header = header;
  }

  public void setInputStream(final InputStream inputStream) {
    this.inputStream = inputStream;
  }

  public InputStream getInputStream() {
    return this.inputStream;
  }
}
