/*
 * Holds the data for connecting an account to an identity under a profile, as a JAXB root element
 * in the provisioning v2_0 namespace with direct field access. Identity, profile name, FRI and
 * reason are required both by the XML mapping and by @NotNull, and the four-argument constructor
 * sets exactly these. Every quota, approval and exclusion field is optional. propOrder fixes the
 * XML element sequence and must name every bound field, so a new field has to be added there as
 * well. Nested value objects are checked through @Valid cascading.
 */
package com.ericsson.em.m3if.provisioning.v2_0.connectaccount;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExemptQuotaCalculationType;
import com.ericsson.em.m3if.provisioning.v1_0.common.TransactionTypeName;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaRules;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaType;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.PercentageValue;
import com.ericsson.em.m3if.v1_0.common.PeriodType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Set of data required to send connectaccount request to EMM
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "connectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0",
         name = "", propOrder = { "identity", "profileName", "fri", "quotaLimit", "quotaResetInterval",
                                  "quotaLimitReachedNotification", "quotaSoftLimit", "quotaSoftLimitReachedNotifyOwner",
                                  "reason", "quotaType", "quotaRules", "approvalThresholdAmount",
                                  "excludedTransactionTypeNames", "exemptQuotaCalculation" })
public class ConnectAccountRequest implements Serializable
{
   // Fixed version for Java serialization. Changing it makes instances serialized earlier
   // unreadable.
   private static final long serialVersionUID = 1L;
   @NotNull
   @IsIdentity
   @XmlElement(name = "identity", required = true)
   private String identity;
   @NotNull
   @IsProfileName
   @XmlElement(name = "profilename", required = true)
   private String profileName;
   @NotNull
   @NotEmpty
   @IsFinancialResourceIdentifier
   @XmlElement(name = "fri", required = true)
   private String fri;
   // No constraint applies to this BigDecimal in this class, so any sign or scale passes here.
   // When it is null, the quotalimit element is left out of the XML.
   @XmlElement(name = "quotalimit")
   private BigDecimal quotaLimit;
   // @Valid cascades into the nested value only when it is non-null, so optional quota fields left
   // null skip their nested checks.
   @Valid
   @XmlElement(name = "quotaresetinterval")
   private PeriodType quotaResetInterval;
   @Valid
   @XmlElement(name = "quotalimitreachednotification")
   private Boolean quotaLimitReachedNotification;
   // A PercentageValue object rather than a plain number, checked through @Valid only when it is
   // set. This class makes no cross-check against quotaLimit.
   @Valid
   @XmlElement(name = "quotasoftlimit")
   private PercentageValue quotaSoftLimit;
   @Valid
   @XmlElement(name = "quotasoftlimitreachednotifyowner")
   private Boolean quotaSoftLimitReachedNotifyOwner;
   // Required free text. Both the XML mapping and validation need it, and it is one of the four
   // values the short constructor sets.
   @NotNull
   @NotEmpty
   @IsMultilineRestrictedString
   @XmlElement(name = "reason", required = true)
   private String reason;
   @Valid
   @XmlElement(name = "quotatype")
   private QuotaType quotaType;
   @Valid
   @XmlElement(name = "quotarules")
   private QuotaRules quotaRules;
   @Valid
   @XmlElement(name = "approvalthresholdamount")
   private AmountValue approvalThresholdAmount;
   // Starts as an empty list, so the excludedtransactiontypenames wrapper is written even when
   // nothing is excluded, and @NotNull holds for objects built by either constructor. Each entry
   // is written as a transactiontypename element and checked through @Valid.
   @Valid            
   @NotNull
   @NoNullElements   
   @XmlElementWrapper(name = "excludedtransactiontypenames", required = true)
   @XmlElements(value = {
                    @XmlElement(name = "transactiontypename", type = TransactionTypeName.class, required = false)
   })
   private List<TransactionTypeName> excludedTransactionTypeNames = new ArrayList<>();
   @Valid
   @XmlElement(name = "exemptquotacalculation")
   private ExemptQuotaCalculationType exemptQuotaCalculation;

   // JAXB needs this to create the object before it fills the fields during unmarshalling.
   public ConnectAccountRequest()
   {
   }

   // Sets only the four required fields. Optional fields stay null and the exclusion list stays
   // empty, so quota settings must be added through the setters afterwards.
   public ConnectAccountRequest(String identity, String profileName, String fri, String reason)
   {
      this.identity = identity;
      this.profileName = profileName;
      this.fri = fri;
      this.reason = reason;
   }

   public void setIdentity(String identity)
   {
      this.identity = identity;
   }

   public String getIdentity()
   {
      return identity;
   }

   public String getProfileName()
   {
      return profileName;
   }

   public void setProfileName(String profileName)
   {
      this.profileName = profileName;
   }

   public String getFri()
   {
      return fri;
   }

   public void setFri(String fri)
   {
      this.fri = fri;
   }
   
   public BigDecimal getQuotaLimit()
   {
      return quotaLimit;
   }

   public void setQuotaLimit(BigDecimal quotaLimit)
   {
      this.quotaLimit = quotaLimit;
   }

   public PeriodType getQuotaResetInterval()
   {
      return quotaResetInterval;
   }

   public void setQuotaResetInterval(PeriodType quotaResetInterval)
   {
      this.quotaResetInterval = quotaResetInterval;
   }

   public void setReason(String reason)
   {
      this.reason = reason;
   }

   public String getReason()
   {
      return reason;
   }

   public Boolean getQuotaLimitReachedNotification()
   {
      return quotaLimitReachedNotification;
   }

   public void setQuotaLimitReachedNotification(Boolean quotaLimitReachedNotification)
   {
      this.quotaLimitReachedNotification = quotaLimitReachedNotification;
   }

   public PercentageValue getQuotaSoftLimit()
   {
      return quotaSoftLimit;
   }

   public void setQuotaSoftLimit(PercentageValue quotaSoftLimit)
   {
      this.quotaSoftLimit = quotaSoftLimit;
   }

   public Boolean getQuotaSoftLimitReachedNotifyOwner()
   {
      return quotaSoftLimitReachedNotifyOwner;
   }

   public void setQuotaSoftLimitReachedNotifyOwner(Boolean quotaSoftLimitReachedNotifyOwner)
   {
      this.quotaSoftLimitReachedNotifyOwner = quotaSoftLimitReachedNotifyOwner;
   }

   public QuotaType getQuotaType()
   {
      return quotaType;
   }

   public void setQuotaType(QuotaType quotaType)
   {
      this.quotaType = quotaType;
   }

   public QuotaRules getQuotaRules()
   {
      return quotaRules;
   }

   public void setQuotaRules(QuotaRules quotaRules)
   {
      this.quotaRules = quotaRules;
   }

   public AmountValue getApprovalThresholdAmount()
   {
      return approvalThresholdAmount;
   }

   public void setApprovalThresholdAmount(AmountValue approvalThresholdAmount)
   {
      this.approvalThresholdAmount = approvalThresholdAmount;
   }

   // Returns the live list, so callers can add exclusions to it directly instead of replacing it.
   public List<TransactionTypeName> getExcludedTransactionTypeNames()
   {
      return excludedTransactionTypeNames;
   }
   
   // Setting null here makes validation fail on @NotNull.
   public void setExcludedTransactionTypeNames(List<TransactionTypeName> excludedTransactionTypeNames)
   {
      this.excludedTransactionTypeNames = excludedTransactionTypeNames;
   }
   
   public ExemptQuotaCalculationType getExemptQuotaCalculation()
   {
      return exemptQuotaCalculation;
   }

   public void setExemptQuotaCalculation(ExemptQuotaCalculationType exemptQuotaCalculation)
   {
      this.exemptQuotaCalculation = exemptQuotaCalculation;
   }

}
