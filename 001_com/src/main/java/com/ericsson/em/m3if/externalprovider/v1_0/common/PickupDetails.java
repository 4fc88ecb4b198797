/*
 * A serializable record of one pickup transfer. It holds the code and provider, status and
 * operation type, sender identity and address, receiver name and identification, both amounts, a
 * match result and a receiving resource identifier. No field is @NotNull, so any element may be
 * absent; constraints such as @IsMSISDN or @IsPositiveAmount apply when a validator runs. Both
 * timestamps are stored as java.util.Date so DateAdapter can write them as xs:dateTime. Their
 * accessors instead take and return Joda DateTime, converting through DateHelper on each call.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAddress;
import com.ericsson.em.validators.IsCountry;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;

import jakarta.validation.Valid;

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
 * The XML element order follows this list, not the order of field declarations. A new field must
 * also be added here, or JAXB rejects the class because that property is missing from propOrder.
 * Entries use Java field names, so fri appears here even though its element is receivingfri.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pickupdetailstype", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common", propOrder = {
		"createdTimestamp",
		"pickupCode", 
		"pickupProvider", 
		"transactionId", 
		"status", 
		"operationType", 
		"lastChangedTimestamp", 
		"senderMsisdn", 
		"senderFirstName", 
		"senderLastName", 
		"senderAddress", 
		"senderPostalCode", 
		"senderCity", 
		"senderState", 
		"senderCountryCode", 
		"senderAmount", 
		"registrationStatus", 
		"receiverTransactionFirstName", 
		"receiverTransactionLastName", 
		"receiverIdentification", 
		"receiverAmount", 
		"matchStatus", 
		"fri"
})
public class PickupDetails implements Serializable
{
	// This is a fixed serial version; changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 1L;

	// This element name is camel case, unlike every other element here, which is lower case.
	// Renaming it changes the XML contract.
	@XmlElement(name = "createdTimestamp")
	@XmlJavaTypeAdapter(value=DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date createdTimestamp;
	
	@IsExternalReferenceString
	@XmlElement(name = "pickupcode")
	private String pickupCode;

	@IsMultiWordString
	@XmlElement(name = "pickupprovider")
	private String pickupProvider;

	// The transaction this record describes; it is optional here, unlike in the cancel requests.
	@XmlElement(name = "transactionid")
	private Long transactionId;

	@XmlElement(name = "status")
	private MoneyTransferStatusType status;

	@XmlElement(name = "operationtype")
	private MoneyTransferOperationType operationType;

	// This is mapped like createdTimestamp: a Date on the field, converted by DateAdapter for XML
	// and by DateHelper for callers.
	@XmlElement(name = "lastchangedtimestamp")
	@XmlJavaTypeAdapter(value=DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date lastChangedTimestamp;

	@IsMSISDN
	@XmlElement(name = "sendermsisdn")
	private String senderMsisdn;

	@IsFirstname
	@XmlElement(name = "senderfirstname")
	private String senderFirstName;

	@IsSurname
	@XmlElement(name = "senderlastname")
	private String senderLastName;

	@IsAddress
	@XmlElement(name = "senderaddress")
	private String senderAddress;
	
	@IsPostalCode
	@XmlElement(name = "senderpostalcode")
	private String senderPostalCode;

	@IsGeographicalName
	@XmlElement(name = "sendercity")
	private String senderCity;

	@IsGeographicalName
	@XmlElement(name = "senderstate")
	private String senderState;

	@IsCountry
	@XmlElement(name = "sendercountrycode")
	private String senderCountryCode;

	// @Valid checks the nested MoneyDetails constraints, and @IsPositiveAmount then checks the
	// amount as a whole. Both apply only when a validator runs.
	@Valid
	@XmlElement(name = "senderamount")
	@IsPositiveAmount
	private MoneyDetails senderAmount;

	// This holds one of the two RegistrationStatus constants, Y or N, or null when the element is
	// absent.
	@XmlElement(name = "registrationstatus")
	private RegistrationStatus registrationStatus;

	@IsFirstname
	@XmlElement(name = "receivertransactionfirstname")
	private String receiverTransactionFirstName;

	@IsSurname
	@XmlElement(name = "receivertransactionlastname")
	private String receiverTransactionLastName;

	@IsRestrictedString
	@XmlElement(name = "receiveridentification")
	private String receiverIdentification;

	// This is validated exactly like senderAmount: nested MoneyDetails constraints plus
	// @IsPositiveAmount.
	@Valid
	@XmlElement(name = "receiveramount")
	@IsPositiveAmount
	private MoneyDetails receiverAmount;

	@XmlElement(name = "matchstatus")
	private MoneyTransferMatchStatus matchStatus;

	// The Java name is fri, but the XML element is receivingfri, so XML consumers will not see the
	// field name.
	@IsFinancialResourceIdentifier
	@XmlElement(name = "receivingfri")
	private String fri;

	public Long getTransactionId() {
		return transactionId;
	}

	public String getSenderPostalCode() {
		return senderPostalCode;
	}

	public String getSenderState() {
		return senderState;
	}

	public MoneyTransferStatusType getStatus() {
		return status;
	}

	public String getSenderMsisdn() {
		return senderMsisdn;
	}

	public String getSenderLastName() {
		return senderLastName;
	}

	public String getSenderFirstName() {
		return senderFirstName;
	}

	public String getSenderCountryCode() {
		return senderCountryCode;
	}

	public String getSenderCity() {
		return senderCity;
	}

	public MoneyDetails getSenderAmount() {
		return senderAmount;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public RegistrationStatus getRegistrationStatus() {
		return registrationStatus;
	}

	public String getReceiverTransactionLastName() {
		return receiverTransactionLastName;
	}

	public String getReceiverTransactionFirstName() {
		return receiverTransactionFirstName;
	}

	public String getReceiverIdentification() {
		return receiverIdentification;
	}

	public MoneyDetails getReceiverAmount() {
		return receiverAmount;
	}

	public String getPickupCode() {
		return pickupCode;
	}

	public String getPickupProvider() {
		return pickupProvider;
	}

	public MoneyTransferOperationType getOperationType() {
		return operationType;
	}

	// This builds the result from the stored Date through DateHelper.fromDate on every call. The
	// stored field stays a Date, and the returned Joda DateTime is immutable, so callers cannot
	// alter this record through it.
	public DateTime getLastChangedTimestamp() {
		return DateHelper.fromDate(lastChangedTimestamp);
	}

	public MoneyTransferMatchStatus getMatchStatus() {
		return matchStatus;
	}

	public String getFri() {
		return fri;
	}

	// This converts from the stored Date in the same way as getLastChangedTimestamp.
	public DateTime getCreatedTimestamp() {
		return DateHelper.fromDate(createdTimestamp);
	}

	// The value is stored as a java.util.Date via DateHelper.toDate so the XML adapter can handle
	// it. A Date keeps no time zone, so the zone of the DateTime passed in is not kept in this
	// record.
	public void setCreatedTimestamp(DateTime createdTimeStamp) {
		this.createdTimestamp = DateHelper.toDate(createdTimeStamp);
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	// This follows the same conversion as setCreatedTimestamp, so only the instant is stored and
	// not the time zone.
	public void setLastChangedTimestamp(DateTime lastChangedTimeStamp) {
		this.lastChangedTimestamp = DateHelper.toDate(lastChangedTimeStamp);
	}

	public void setMatchStatus(MoneyTransferMatchStatus matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setOperationType(MoneyTransferOperationType operationType) {
		this.operationType = operationType;
	}

	public void setPickupProvider(String pickupProvider) {
		this.pickupProvider = pickupProvider;
	}

	public void setPickupCode(String pickupCode) {
		this.pickupCode = pickupCode;
	}

	public void setReceiverAmount(MoneyDetails moneyDetails) {
		this.receiverAmount = moneyDetails;
	}

	public void setReceiverIdentification(String receiverIdentification) {
		this.receiverIdentification = receiverIdentification;
	}

	public void setReceiverTransactionFirstName(String receiverTransactionFirstName) {
		this.receiverTransactionFirstName = receiverTransactionFirstName;
	}

	public void setReceiverTransactionLastName(String receiverTransactionLastName) {
		this.receiverTransactionLastName = receiverTransactionLastName;
	}

	public void setRegistrationStatus(RegistrationStatus registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	public void setSenderAmount(MoneyDetails senderAmount) {
		this.senderAmount = senderAmount;
	}

	public void setSenderCity(String senderCity) {
		this.senderCity = senderCity;
	}

	public void setSenderCountryCode(String senderCountryCode) {
		this.senderCountryCode = senderCountryCode;
	}

	public void setSenderFirstName(String senderFirstName) {
		this.senderFirstName = senderFirstName;
	}

	public void setSenderLastName(String senderLastName) {
		this.senderLastName = senderLastName;
	}

	public void setSenderMsisdn(String senderMsisdn) {
		this.senderMsisdn = senderMsisdn;
	}

	public void setSenderPostalCode(String senderPostalCode) {
		this.senderPostalCode = senderPostalCode;
	}

	public void setSenderState(String senderState) {
		this.senderState = senderState;
	}

	public void setStatus(MoneyTransferStatusType status) {
		this.status = status;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

}
