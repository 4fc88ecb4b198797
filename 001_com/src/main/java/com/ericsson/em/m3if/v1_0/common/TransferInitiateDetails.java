package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for transferinitiatedetails complex type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transferinitiatedetails", propOrder = {
	"approvalExpiryTime",
	"status",
	"amount",
	"approvingAccountHolderMsisdn"
})
public class TransferInitiateDetails implements Serializable {

      private static final long serialVersionUID = 1L;

      /** The approvalexpirytime of the transfer initiation. */
      @NotNull
      @XmlElement(name = "approvalexpirytime", required = true)
      @XmlSchemaType(name = "dateTime")
      @XmlJavaTypeAdapter(DateAdapter.class)
      private Date approvalExpiryTime;

      /** The status of the transfer initiation. */
      @NotNull
      @IsSingleWordString
      @XmlElement(name = "status", required = true)
      private String status;

      /** The amount of the transfer initiation. */
      @NotNull
      @Valid
      @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
      @IsPositiveAmount
      private MoneyDetails amount;

      /** The approvingaccountholdermsisdn of the transfer initiation. */
      @NotEmpty
      @IsMSISDN
      @XmlElement(name = "approvingaccountholdermsisdn", required = true)
      private String approvingAccountHolderMsisdn;

      /**
       * @return the approvalExpiryTime
       */
      public DateTime getApprovalExpiryTime() {
            // The field is stored as a java.util.Date so the XML adapter can bind it, while
            // callers work with Joda DateTime; conversion happens on every get and set.
            return DateHelper.fromDate(approvalExpiryTime);
      }

      /**
       * @param approvalExpiryTime
       *                the approvalExpiryTime to set
       */
      public void setApprovalExpiryTime(final DateTime approvalExpiryTime) {
            // Converted on the way in, so the stored Date is what validation checks with @NotNull
            // and what gets marshalled.
            this.approvalExpiryTime = DateHelper.toDate(approvalExpiryTime);
      }

      /**
       * @return the status
       */
      public String getStatus() {
            return status;
      }

      /**
       * @param status
       *                the status to set
       */
      public void setStatus(final String status) {
      	this.status = status;
      }

      /**
       * @return the amount
       */
      public MoneyDetails getAmount() {
            // Marked @NotNull although the XML element is declared not required, so a document
            // without amount binds but then fails bean validation.
            return amount;
      }

      /**
       * @param amount
       *                the amount to set
       */
      public void setAmount(final MoneyDetails amount) {
          this.amount = amount;
      }

      /**
       * @return the approvingAccountHolderMsisdn
       */
      public String getApprovingAccountHolderMsisdn() {
            return approvingAccountHolderMsisdn;
      }

      /**
       * @param approvingAccountHolderMsisdn
       *                the approvingAccountHolderMsisdn to set
       */
      public void setApprovingAccountHolderMsisdn(final String approvingAccountHolderMsisdn) {
            this.approvingAccountHolderMsisdn = approvingAccountHolderMsisdn;
      }
}
