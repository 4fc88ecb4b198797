/*
 * Holds the result of a taxable-amount lookup as an XML root element with three optional parts,
 * written in this order: taxable amount, reservation ID and error reason. JAXB reads and writes
 * the fields directly and creates instances through the no-argument constructor, while callers can
 * use the three-argument constructor or the setters instead. Each getter wraps its field in an
 * Optional, so callers never receive null. The @SignedElements list names the amount, currency and
 * reservation ID paths but not the error reason.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.gettaxableamount;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.MetadataValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "gettaxableamountresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder =
{ "taxableAmount", "reservationID", "errorReason" })
@SignedElements({ "taxableamount/amount", "taxableamount/currency", "reservationid" })
public class GetTaxableAmountResponse implements Serializable {

   private static final long serialVersionUID = 1L;

   /** The taxable amount */
   @Valid
   @XmlElement(name = "taxableamount", type = MoneyDetails.class, required = false)
   private MoneyDetails taxableAmount;

   /** Reservation ID */
   @Valid
   @XmlElement(name = "reservationid", type = ExternalIdValue.class, required = false)
   private ExternalIdValue reservationID;

   /** The reason why the operation was not accepted or failed */
   @Valid
   @XmlElement(name = "errorreason", type = MetadataValue.class, required = false)
   private MetadataValue errorReason;

   // Any argument may be null. Nothing is checked here, and JAXB leaves a null field's element out
   // when it marshals.
   public GetTaxableAmountResponse(MoneyDetails taxableAmount, ExternalIdValue reservationID, MetadataValue errorReason) {
      super();
      this.taxableAmount = taxableAmount;
      this.reservationID = reservationID;
      this.errorReason = errorReason;
   }

   // JAXB calls this when unmarshalling, and every field stays null until an element for it is
   // read.
   public GetTaxableAmountResponse() {
   // Default constructor. Needed by JAXB
   }

   /**
    * Getter
    * @return the taxableAmount
    */
   public Optional<MoneyDetails> getTaxableAmount() {
      // A missing field gives Optional.empty(), for example when the response carries only an
      // errorreason element.
      return Optional.ofNullable(taxableAmount);
   }

   /**
    * Setter
    * @param taxableAmount the taxableAmount to set
    */
   public void setTaxableAmount(MoneyDetails taxableAmount) {
      this.taxableAmount = taxableAmount;
   }

   /**
    * Getter
    * @return the reservationID
    */
   public Optional<ExternalIdValue> getReservationID() {
      return Optional.ofNullable(reservationID);
   }

   /**
    * Setter
    * @param reservationID the reservationID to set
    */
   public void setReservationID(ExternalIdValue reservationID) {
      this.reservationID = reservationID;
   }

   /**
    * Getter
    * @return the errorReason
    */
   public Optional<MetadataValue> getErrorReason() {
      return Optional.ofNullable(errorReason);
   }

   /**
    * Setter
    * @param errorReason the errorReason to set
    */
   public void setErrorReason(MetadataValue errorReason) {
      this.errorReason = errorReason;
   }
}
