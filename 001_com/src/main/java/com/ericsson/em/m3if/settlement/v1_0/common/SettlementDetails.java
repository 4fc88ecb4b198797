package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsUsername;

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
 * A object to capture the details for a given settlement file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "settlementdetails", propOrder = {
        "id", "status", "callerIdentifier", "fileName", "openingBalance", "closingBalance", "failureReason", "bookingDateTime",
        "lastUpdateDateTime", "numberOfPendingWithdrawals", "numberOfSuccessfulWithdrawals", "numberOfFailedWithdrawals",
        "numberOfPendingDeposits", "numberOfSuspendedDeposits", "numberOfSuccessfulDeposits", "numberOfFailedDeposits",
        "numberOfPendingReverseDeposits", "numberOfSuccessfulReverseDeposits", "numberOfFailedReverseDeposits" })
public class SettlementDetails implements Serializable {

    // Kept fixed so instances serialized earlier still deserialize; change it only when the field
    // layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Both bean validation and the schema require an id, so a details object without one fails
    // validation and does not marshal as a valid element.
    @NotNull
    @XmlElement(name = "id", required = true)
    private Long id;

    // Optional in the XML; a null status is left out of the marshalled output.
    @XmlElement(name = "status")
    private SettlementStatus status;

    // The Java field name differs from the element name, so the XML always says "calleridentifier"
    // whatever this field is renamed to.
    @IsUsername
    @XmlElement(name = "calleridentifier")
    private String callerIdentifier;

    // Marshalled as "settlementfilename", not "fileName"; filters on SETTLEMENT_FILENAME must use
    // that element name.
    @IsFilesystemPath
    @XmlElement(name = "settlementfilename")
    private String fileName;

    // Validation cascades into the money object, and the amount must also pass the positive-amount
    // rule; a null balance is allowed here.
    @Valid
    @XmlElement(name = "openingbalance")
    @IsPositiveAmount
    private MoneyDetails openingBalance;

    // Same rules as the opening balance: cascaded validation plus the positive-amount check, with
    // null allowed.
    @Valid
    @XmlElement(name = "closingbalance")
    @IsPositiveAmount
    private MoneyDetails closingBalance;

    @IsMultiWordString
    @XmlElement(name = "failurereason")
    private String failureReason;

    // Stored as java.util.Date for JAXB, while the accessors expose Joda DateTime through
    // DateHelper; the field and accessor types must stay in step with those conversions.
    @XmlElement(name = "bookingdatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingDateTime;

    // Same storage and conversion as the booking time: Date in the field, DateTime at the
    // accessors.
    @XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdateDateTime;

    // Primitive counters default to 0 and are always marshalled, so an absent count can't be told
    // apart from zero.
    @XmlElement(name = "numberofpendingwithdrawals")
    private int numberOfPendingWithdrawals;

    @XmlElement(name = "numberofsuccessfulwithdrawals")
    private int numberOfSuccessfulWithdrawals;

    @XmlElement(name = "numberoffailedwithdrawals")
    private int numberOfFailedWithdrawals;

    @XmlElement(name = "numberofpendingdeposits")
    private int numberOfPendingDeposits;

    @XmlElement(name = "numberofsuspendeddeposits")
    private int numberOfSuspendedDeposits;

    @XmlElement(name = "numberofsuccessfuldeposits")
    private int numberOfSuccessfulDeposits;

    @XmlElement(name = "numberoffaileddeposits")
    private int numberOfFailedDeposits;

    @XmlElement(name = "numberofpendingreversedeposits")
    private int numberOfPendingReverseDeposits;

    @XmlElement(name = "numberofsuccessfulreversedeposits")
    private int numberOfSuccessfulReverseDeposits;

    @XmlElement(name = "numberoffailedreversedeposits")
    private int numberOfFailedReverseDeposits;

    /**
     * Get the unique identifier for EM.
     * @return the unique identifier as a long.
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the unique identifier for EM.
     * @param ID the identifier as a long.
     */
    public void setId(Long ID) {
        this.id = ID;
    }

    /**
     * Get the status of the settlement
     * 
     * @return the current status set.
     */
    public SettlementStatus getStatus() {
        return status;
    }

    /**
     * Sets the status of the settlement
     * 
     * @param status the new status.
     */
    public void setStatus(SettlementStatus status) {
        this.status = status;
    }

    /**
     * Returns the caller identifier.
     * 
     * @return the caller identifier.
     */
    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    /**
     * Sets the caller identifier.
     * @param callerIdentifier the new caller identifier.
     */
    public void setCallerIdentifier(String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    /**
     * Returns the given settlement filename
     * 
     * @return a the filename.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the given settlement filename
     * 
     * @param fileName. the settlement filename to be set.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns the opening balance of the given settlement.
     * 
     * @return an opening balance detail object.
     */
    public MoneyDetails getOpeningBalance() {
        return openingBalance;
    }

    /**
     * Sets the opening balance of the given settlement.
     * 
     * @param openingBalance . the opening balance object.
     */
    public void setOpeningBalance(MoneyDetails openingBalance) {
        this.openingBalance = openingBalance;
    }

    /**
     * Returns the closing balance of the given settlement.
     * 
     * @return an closing balance detail object.
     */
    public MoneyDetails getClosingBalance() {
        return closingBalance;
    }

    /**
     * Sets the closing balance of the given settlement.
     * 
     * @param closingBalance. the closing balance.
     */
    public void setClosingBalance(MoneyDetails closingBalance) {
        this.closingBalance = closingBalance;
    }

    /**
     * Returns the reason for failure, if the settlement failed
     * 
     * @return a string value, for failure reason.
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the reason for failure of the settlement
     * 
     * @param failureReason. a string value, for failure reason.
     */
    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * Returns the booking date time of the settlement
     * 
     * @return a DateTime object.
     */
    public DateTime getBookingDateTime() {
        // Converts on every call, so each getter call builds a DateTime from the stored Date
        // rather than returning a shared value.
        return DateHelper.fromDate(bookingDateTime);
    }

    /**
     * Sets the booking date time of the settlement
     * 
     * @param bookingDateTime. a bookingDateTime object.
     */
    public void setBookingDateTime(DateTime bookingDateTime) {
        // The conversion to Date happens here, so what is stored is whatever DateHelper.toDate
        // keeps of the DateTime.
        this.bookingDateTime = DateHelper.toDate(bookingDateTime);
    }

    /**
     * Returns the last update date time of the settlement
     * 
     * @return a DateTime object.
     */
    public DateTime getLastUpdateDateTime() {
        return DateHelper.fromDate(lastUpdateDateTime);
    }

    /**
     * Sets the last update date time of the settlement
     * 
     * @param lastUpdateDateTime. a lastUpdateDateTime object.
     */
    public void setLastUpdateDateTime(DateTime lastUpdateDateTime) {
        this.lastUpdateDateTime = DateHelper.toDate(lastUpdateDateTime);
    }

    /**
     * Returns the number of pending withdrawals for the settlement
     * 
     * @return a int value of number of withdrawals.
     */
    public int getNumberOfPendingWithdrawals() {
        return numberOfPendingWithdrawals;
    }

    /**
     * Sets the number of pending withdrawals for the settlement
     * 
     * @param numberOfPendingWithdrawals. int value of number of pending
     * withdrawals.
     */
    public void setNumberOfPendingWithdrawals(int numberOfPendingWithdrawals) {
        this.numberOfPendingWithdrawals = numberOfPendingWithdrawals;
    }

    /**
     * Returns the number of successful withdrawals for the settlement
     * 
     * @return a int value of number of withdrawals.
     */
    public int getNumberOfSuccessfulWithdrawals() {
        return numberOfSuccessfulWithdrawals;
    }

    /**
     * Sets the number of successful withdrawals for the settlement
     * 
     * @param numberOfSuccessfulWithdrawals. int value for number of successful
     * withdrawals.
     */
    public void setNumberOfSuccessfulWithdrawals(int numberOfSuccessfulWithdrawals) {
        this.numberOfSuccessfulWithdrawals = numberOfSuccessfulWithdrawals;
    }

    /**
     * Returns the number of failed withdrawals for the settlement
     * 
     * @return a int value of number of withdrawals.
     */
    public int getNumberOfFailedWithdrawals() {
        return numberOfFailedWithdrawals;
    }

    /**
     * Sets the number of failed withdrawals for the settlement
     * 
     * @param numberOfFailedWithdrawals. int value for number of failed
     * withdrawals.
     */
    public void setNumberOfFailedWithdrawals(int numberOfFailedWithdrawals) {
        this.numberOfFailedWithdrawals = numberOfFailedWithdrawals;
    }

    /**
     * Returns the number of pending deposits for the settlement
     * 
     * @return a int value of number of deposits.
     */
    public int getNumberOfPendingDeposits() {
        return numberOfPendingDeposits;
    }

    /**
     * Sets the number of pending deposits for the settlement
     * 
     * @param numberOfPendingDeposits. int value for number of pending deposits.
     */
    public void setNumberOfPendingDeposits(int numberOfPendingDeposits) {
        this.numberOfPendingDeposits = numberOfPendingDeposits;
    }

    /**
     * Returns the number of suspended deposits for the settlement
     * 
     * @return a int value of number of deposits.
     */
    public int getNumberOfSuspendedDeposits() {
        return numberOfSuspendedDeposits;
    }

    /**
     * Sets the number of suspended deposits for the settlement
     * 
     * @param numberOfSuspendedDeposits. int value for number of suspended
     * deposits.
     */
    public void setNumberOfSuspendedDeposits(int numberOfSuspendedDeposits) {
        this.numberOfSuspendedDeposits = numberOfSuspendedDeposits;
    }

    /**
     * Returns the number of successful deposits for the settlement
     * 
     * @return a int value of number of deposits.
     */
    public int getNumberOfSuccessfulDeposits() {
        return numberOfSuccessfulDeposits;
    }

    /**
     * Sets the number of successful deposits for the settlement
     * 
     * @param numberOfSuccessfulDeposits. int value for number of successful
     * deposits.
     */
    public void setNumberOfSuccessfulDeposits(int numberOfSuccessfulDeposits) {
        this.numberOfSuccessfulDeposits = numberOfSuccessfulDeposits;
    }

    /**
     * Returns the number of failed deposits for the settlement
     * 
     * @return a int value of number of deposits.
     */
    public int getNumberOfFailedDeposits() {
        return numberOfFailedDeposits;
    }

    /**
     * Sets the number of failed deposits for the settlement
     * 
     * @param numberOfFailedDeposits. the number of deposits.
     */
    public void setNumberOfFailedDeposits(int numberOfFailedDeposits) {
        this.numberOfFailedDeposits = numberOfFailedDeposits;
    }

    /**
     * Returns the number of pending reverse deposits for the settlement
     * 
     * @return a int value of number of reverse deposits.
     */
    public int getNumberOfPendingReverseDeposits() {
        return numberOfPendingReverseDeposits;
    }

    /**
     * Sets the number of pending reverse deposits for the settlement
     * 
     * @param numberOfPendingReverseDeposits. int value the number of pending
     * reverse deposits
     */
    public void setNumberOfPendingReverseDeposits(int numberOfPendingReverseDeposits) {
        this.numberOfPendingReverseDeposits = numberOfPendingReverseDeposits;
    }

    /**
     * Returns the number of successful reverse deposits for the settlement
     * 
     * @return a int value of number of reverse deposits.
     */
    public int getNumberOfSuccessfulReverseDeposits() {
        return numberOfSuccessfulReverseDeposits;
    }

    /**
     * Sets the number of successful reverse deposits for the settlement
     * 
     * @param numberOfSuccessfulReverseDeposits. int value for number of successful
     * reverse deposits.
     */
    public void setNumberOfSuccessfulReverseDeposits(int numberOfSuccessfulReverseDeposits) {
        this.numberOfSuccessfulReverseDeposits = numberOfSuccessfulReverseDeposits;
    }

    /**
     * Returns the number of failed reverse deposits for the settlement
     * 
     * @return a int value of number of reverse deposits.
     */
    public int getNumberOfFailedReverseDeposits() {
        return numberOfFailedReverseDeposits;
    }

    /**
     * Sets the number of failed reverse deposits for the settlement
     * 
     * @param numberOfFailedReverseDeposits. int value for number of failed
     * reverse deposits.
     */
    public void setNumberOfFailedReverseDeposits(int numberOfFailedReverseDeposits) {
        this.numberOfFailedReverseDeposits = numberOfFailedReverseDeposits;
    }

}
