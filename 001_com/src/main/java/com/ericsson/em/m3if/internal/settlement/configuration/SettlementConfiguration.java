/*
 * Holds the settlement process settings as a JAXB-bound, serializable bean whose fields map onto
 * XML child elements and carry Bean Validation constraints. Unmarshalling fills the fields
 * directly through field access, and the constraints are checked only when a validator runs on the
 * object, never by the setters. The propOrder in XmlType fixes the order in which elements are
 * written when marshalled. Every element is optional, so a field stays null when its element is
 * absent. The two custody account lists are the exception: they start as empty lists.
 */
package com.ericsson.em.m3if.internal.settlement.configuration;

import com.ericsson.em.m3if.v1_0.common.CustodyAccountId;
import com.ericsson.em.validators.IsCallerIdentifier;
import com.ericsson.em.validators.IsDelimiterChar;
import com.ericsson.em.validators.IsJavaClass;
import com.ericsson.em.validators.Length;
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
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Class containing all required configuration for the Settlement process
 * 
 * <pre>
 * &lt;complexType name="xxx">
 * 	&lt;all>
 * 		&lt;element ref="m3if:calleridentifier" minOccurs="0" />
 * 		&lt;element ref="m3if:parserclass" minOccurs="0" />
 * 		&lt;element ref="m3if:bankinstructionformatterclass" minOccurs="0" />
 * 		&lt;element ref="m3if:delimiter" minOccurs="0" />
 * 		&lt;element ref="m3if:duplicatecheckfields" minOccurs="0" />
 * 		&lt;element ref="m3if:onlinesettlementmode" minOccurs="0" />
 *                      &lt;element ref="m3if:thresholdviolationaction" minOccurs="0" />
 *                      &lt;element ref="m3if:httpclientconfiguration" minOccurs="0" />
 * 		&lt;element ref="m3if:signcustodyaccountids" minOccurs="0" />
 * 		&lt;element ref="m3if:digestcustodyaccountids" minOccurs="0" />
 * 	&lt;/all>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement",
name = "", propOrder = { "callerIdentifier", "parserClass", "bankInstructionFormatterClass", "delimiter",
        "duplicateCheckFields", "onlineSettlementMode", "thresholdViolationAction", "httpClientConfiguration", "signCustodyAccountIds", "digestCustodyAccountIds" })
public class SettlementConfiguration implements Serializable {
    // Java serialization compares this value with the one recorded in a stream; if they differ,
    // reading fails with an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Checked against Length bounds 1 to 64 and by IsCallerIdentifier only when a validator runs;
    // an absent calleridentifier element leaves the field null.
    @Length(min = 1, max = 64)
    @IsCallerIdentifier
    @XmlElement(name = "calleridentifier")
    private String callerIdentifier;

    // Holds a class name as text, bounded to 1 to 1024 by Length and checked by IsJavaClass;
    // nothing here loads or instantiates the class.
    @Length(min = 1, max = 1024)
    @IsJavaClass
    @XmlElement(name = "parserclass")
    private String parserClass;

    // Same bounds and IsJavaClass check as parserClass, stored as plain text under
    // bankinstructionformatterclass.
    @Length(min = 1, max = 1024)
    @IsJavaClass
    @XmlElement(name = "bankinstructionformatterclass")
    private String bankInstructionFormatterClass;

    // A String rather than a char, so its form is left to IsDelimiterChar; no Length bound applies
    // here.
    @IsDelimiterChar
    @XmlElement(name = "delimiter")
    private String delimiter;

    // No wrapper element is declared, so each repeated duplicatecheckfields element becomes one
    // list entry. With no initializer the list stays null when none appear, unlike the custody
    // account lists below. @Valid cascades validation into each entry.
    @Valid
    @NoNullElements
    @XmlElement(name = "duplicatecheckfields", type = DuplicateCheckField.class)
    private List<DuplicateCheckField> duplicateCheckFields;

    @XmlElement(name = "onlinesettlementmode")
    private OnlineSettlementMode onlineSettlementMode;

    // XmlEnum(String.class) maps the element text to the constant of the same name, SUSPEND or
    // FAIL.
    @XmlElement(name = "thresholdviolationaction")
    private ThresholdViolationAction thresholdViolationAction;

    // @Valid makes a validator descend into the nested configuration and apply its own
    // constraints; a null value is skipped by that cascade.
    @Valid
    @XmlElement(name = "httpclientconfiguration")
    private HttpClientConfiguration httpClientConfiguration;

    // The signcustodyaccountids wrapper holds repeated id children, one list entry per id. The
    // field initializer survives unmarshalling when the wrapper is absent, so the list is then
    // empty, not null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "signcustodyaccountids")
    @XmlElements(@XmlElement(name = "id", type = CustodyAccountId.class))
    private List<CustodyAccountId> signCustodyAccountIds = new LinkedList<>();

    // Same wrapper-and-id layout as the sign list, under digestcustodyaccountids; an absent
    // wrapper also leaves an empty list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "digestcustodyaccountids")
    @XmlElements(@XmlElement(name = "id", type = CustodyAccountId.class))
    private List<CustodyAccountId> digestCustodyAccountIds = new LinkedList<>();

    /**
     * @return the callerIdentifier
     */
    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    /**
     * @param callerIdentifier
     *            the callerIdentifier to set
     */
    public void setCallerIdentifier(String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    /**
     * @return the parserClass
     */
    public String getParserClass() {
        return parserClass;
    }

    /**
     * @param parserClass
     *            the parserClass to set
     */
    public void setParserClass(String parserClass) {
        this.parserClass = parserClass;
    }

    public String getBankInstructionFormatterClass() {
        return bankInstructionFormatterClass;
    }

    public void setBankInstructionFormatterClass(String bankInstructionFormatterClass) {
        this.bankInstructionFormatterClass = bankInstructionFormatterClass;
    }

    /**
     * @return the delimiter
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * @param delimiter
     *            the delimiter to set
     */
    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * @return the duplicateCheckFields
     */
    public List<DuplicateCheckField> getDuplicateCheckFields() {
        // Returns the stored list itself, so changes by the caller alter this configuration; it is
        // null if no entries were set.
        return duplicateCheckFields;
    }

    /**
     * @param duplicateCheckFields
     *            the duplicateCheckFields to set
     */
    public void setDuplicateCheckFields(List<DuplicateCheckField> duplicateCheckFields) {
        // Keeps the caller's list reference, so later changes to that list show through here.
        this.duplicateCheckFields = duplicateCheckFields;
    }

    /**
     * @param onlineSettlementEnabled
     *            the online settlement mode to set
     */
    public void setOnlineSettlementMode(OnlineSettlementMode onlineSettlementEnabled) {
        this.onlineSettlementMode = onlineSettlementEnabled;
    }

    /**
     * @return the onlineSettlementMode
     */
    public OnlineSettlementMode getOnlineSettlementMode() {
        return onlineSettlementMode;
    }

    /**
     * @return threshold violation action
     */
    public ThresholdViolationAction getThresholdViolationAction() {
        return thresholdViolationAction;
    }

    /**
     * @param thresholdViolationAction
     *            the threshold violation action to set
     */
    public void setThresholdViolationAction(ThresholdViolationAction thresholdViolationAction) {
        this.thresholdViolationAction = thresholdViolationAction;
    }

    /**
     * @return {@link HttpClientConfiguration}
     */
    public HttpClientConfiguration getHttpClientConfiguration() {
        return httpClientConfiguration;
    }

    /**
     * @param httpClientConfiguration
     *            {@link HttpClientConfiguration}
     */
    public void setHttpClientConfiguration(HttpClientConfiguration httpClientConfiguration) {
        this.httpClientConfiguration = httpClientConfiguration;
    }

    /**
     * @return the signCustodyAccountIds
     */
    public List<CustodyAccountId> getSignCustodyAccountIds() {
        // Returns the live list, not a copy; appending to it adds ids to this configuration.
        return signCustodyAccountIds;
    }

    /**
     * @param signCustodyAccountIds
     *            the signCustodyAccountIds to set
     */
    public void setSignCustodyAccountIds(List<CustodyAccountId> signCustodyAccountIds) {
        // Replaces the default empty list with the given reference, which may be null.
        this.signCustodyAccountIds = signCustodyAccountIds;
    }

    /**
     * @return the digestCustodyAccountIds
     */
    public List<CustodyAccountId> getDigestCustodyAccountIds() {
        return digestCustodyAccountIds;
    }

    /**
     * @param digestCustodyAccountIds
     *            the digestCustodyAccountIds to set
     */
    public void setDigestCustodyAccountIds(List<CustodyAccountId> digestCustodyAccountIds) {
        this.digestCustodyAccountIds = digestCustodyAccountIds;
    }

}
