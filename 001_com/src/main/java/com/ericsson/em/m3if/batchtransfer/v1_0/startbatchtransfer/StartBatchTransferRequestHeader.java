/*
 * Holds the header of a start-batch-transfer request: the source account identifier, the parser
 * name with its arguments, and a scheduled date. JAXB maps the fields directly in the order fixed
 * by propOrder. Bean validation checks each field through its annotations and cascades into the
 * argument entries and the date.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.startbatchtransfer;

import com.ericsson.em.m3if.batchtransfer.v1_0.common.TransactionDate;
import com.ericsson.em.m3if.v1_0.common.Property;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsSingleWordString;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "startbatchtransferrequestheader")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "fromAccountFri",
    "parserName", "parserArguments", "scheduledDate" })
public class StartBatchTransferRequestHeader implements Serializable {

  // A fixed serialVersionUID keeps Java serialization compatible across builds; changing it makes
  // previously serialized headers fail to deserialize.
  private static final long serialVersionUID = -4536034867482353156L;
  @XmlElement(name = "fromaccountfri")
  @IsFinancialResourceIdentifier
  private String fromAccountFri;

  @XmlElement(name = "parsername")
  @IsSingleWordString
  private String parserName;

  // Arguments marshal inside a parserarguments wrapper element, with one argument child per
  // Property, and @Valid cascades validation into each entry. The field starts as an empty list,
  // so the getter returns a list before any set, though setParserArguments can still replace it
  // with null.
  @XmlElementWrapper(name = "parserarguments")
  @XmlElements(@XmlElement(name = "argument", type = Property.class))
  @Valid
  @NoNullElements
  private List<Property> parserArguments = new LinkedList<Property>();

  @XmlElement(name = "scheduled", type = TransactionDate.class)
  @Valid
  private TransactionDate scheduledDate;

  public String getFromAccountFri() {
    return fromAccountFri;
  }

  public void setFromAccountFri(final String fromAccountFri) {
    this.fromAccountFri = fromAccountFri;
  }

  public void setParserName(final String parserName) {
    this.parserName = parserName;
  }

  public String getParserName() {
    return parserName;
  }

  // The list is stored by reference, so later changes the caller makes to it show through
  // getParserArguments.
  public void setParserArguments(final List<Property> parserArguments) {
    this.parserArguments = parserArguments;
  }

  public List<Property> getParserArguments() {
    return parserArguments;
  }

  public void setScheduledDate(
      final TransactionDate setupDate) {
    this.scheduledDate = setupDate;
  }

  public TransactionDate getScheduledDate() {
    return scheduledDate;
  }
}
