/*
 * Describes one overdraft on an account, pairing the account and its overdraft value with provider
 * and application details, as a JAXB-bound serializable bean with Bean Validation constraints.
 * Four fields are mandatory through NotNull and the required flag: the account FRI, the overdraft
 * value, the provider identity and the application timestamp. The other five may be left null. The
 * all-arguments constructor and the setters store values unchecked, so a validator must run for
 * the mandatory fields and the nested values to be checked.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ProviderDescriptiveName;
import com.ericsson.em.m3if.v1_0.common.ProviderName;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries are field names and set the element order on output. Renaming a field
 * without updating this list makes JAXB reject the class when its context is built.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "overdraftdetails", propOrder = { "accountFri",
                                                                                                             "overdraftValue",
                                                                                                             "externalOverdraftId",
                                                                                                             "providerName",
                                                                                                             "providerDescriptiveName",
                                                                                                             "providerIdentity",
                                                                                                             "applicationTimestamp",
                                                                                                             "applicationCommunicationChannel",
                                                                                                             "applicationRejectReason" } )
public class OverdraftDetails implements Serializable
{

    // Kept at 1L; serialization compatibility is not tracked through this number when fields
    // change.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement( name = "accountfri", type = FRIValue.class, required = true )
    private FRIValue accountFri;

    // Uses the v1_2 OverdraftValue type, named in full. Balances in this package holds the v1_0
    // type with the same simple name, so the two values are not interchangeable.
    @Valid
    @NotNull
    @XmlElement( name = "overdraftvalue", type = com.ericsson.em.m3if.v1_2.common.OverdraftValue.class, required = true )
    private com.ericsson.em.m3if.v1_2.common.OverdraftValue overdraftValue;

    @Valid
    @XmlElement( name = "externaloverdraftid", type = ExternalIdValue.class )
    private ExternalIdValue externalOverdraftId;

    @Valid
    @XmlElement( name = "providername", type = ProviderName.class )
    private ProviderName providerName;

    @Valid
    @XmlElement( name = "providerdescriptivename", type = ProviderDescriptiveName.class )
    private ProviderDescriptiveName providerDescriptiveName;

    @Valid
    @NotNull
    @XmlElement( name = "provideridentity", type = IdentityValue.class, required = true )
    private IdentityValue providerIdentity;

    // NotNull checks that the timestamp is present, and Valid also runs any constraints declared
    // on the Iso8601DateTime value itself.
    @NotNull
    @Valid
    @XmlElement( name = "applicationtimestamp", type = Iso8601DateTime.class, required = true )
    private Iso8601DateTime applicationTimestamp;

    @Valid
    @XmlElement( name = "applicationcommunicationchannel", type = CommunicationChannel.class )
    private CommunicationChannel applicationCommunicationChannel;

    // Optional, like the communication channel above. Nothing in this class ties its presence to
    // another field, so a reject reason can be set on any record.
    @Valid
    @XmlElement( name = "applicationrejectreason", type = ReasonValue.class )
    private ReasonValue applicationRejectReason;

    // No-argument constructor that JAXB uses before filling fields from XML. Every field starts
    // null, so an object made this way fails NotNull validation until the four mandatory fields
    // are set.
    public OverdraftDetails()
    {
    }

    // Takes the fields in the same order as propOrder and assigns them as given, with no null
    // checks. A null passed for a mandatory field is reported only when the object is validated.
    public OverdraftDetails( FRIValue accountFri, com.ericsson.em.m3if.v1_2.common.OverdraftValue overdraftValue,
                             ExternalIdValue externalOverdraftId,
                             ProviderName providerName, ProviderDescriptiveName providerDescriptiveName,
                             IdentityValue providerIdentity, Iso8601DateTime applicationTimestamp,
                             CommunicationChannel applicationCommunicationChannel, ReasonValue applicationRejectReason )
    {
        this.accountFri = accountFri;
        this.overdraftValue = overdraftValue;
        this.externalOverdraftId = externalOverdraftId;
        this.providerName = providerName;
        this.providerDescriptiveName = providerDescriptiveName;
        this.providerIdentity = providerIdentity;
        this.applicationTimestamp = applicationTimestamp;
        this.applicationCommunicationChannel = applicationCommunicationChannel;
        this.applicationRejectReason = applicationRejectReason;
    }

    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    public void setAccountFri( FRIValue accountFri )
    {
        this.accountFri = accountFri;
    }

    // Returns the stored reference, not a copy.
    public com.ericsson.em.m3if.v1_2.common.OverdraftValue getOverdraftValue()
    {
        return overdraftValue;
    }

    public void setOverdraftValue( com.ericsson.em.m3if.v1_2.common.OverdraftValue overdraftValue )
    {
        this.overdraftValue = overdraftValue;
    }

    public ExternalIdValue getExternalOverdraftId()
    {
        return externalOverdraftId;
    }

    public void setExternalOverdraftId( ExternalIdValue externalOverdraftId )
    {
        this.externalOverdraftId = externalOverdraftId;
    }

    public ProviderName getProviderName()
    {
        return providerName;
    }

    public void setProviderName( ProviderName providerName )
    {
        this.providerName = providerName;
    }

    public ProviderDescriptiveName getProviderDescriptiveName()
    {
        return providerDescriptiveName;
    }

    public void setProviderDescriptiveName( ProviderDescriptiveName providerDescriptiveName )
    {
        this.providerDescriptiveName = providerDescriptiveName;
    }

    public IdentityValue getProviderIdentity()
    {
        return providerIdentity;
    }

    public void setProviderIdentity( IdentityValue providerIdentity )
    {
        this.providerIdentity = providerIdentity;
    }

    public Iso8601DateTime getApplicationTimestamp()
    {
        return applicationTimestamp;
    }

    public void setApplicationTimestamp( Iso8601DateTime applicationTimestamp )
    {
        this.applicationTimestamp = applicationTimestamp;
    }

    public CommunicationChannel getApplicationCommunicationChannel()
    {
        return applicationCommunicationChannel;
    }

    public void setApplicationCommunicationChannel( CommunicationChannel applicationCommunicationChannel )
    {
        this.applicationCommunicationChannel = applicationCommunicationChannel;
    }

    public ReasonValue getApplicationRejectReason()
    {
        return applicationRejectReason;
    }

    // Like the other setters, this stores the value as given, and passing null clears the optional
    // reject reason.
    public void setApplicationRejectReason( ReasonValue applicationRejectReason )
    {
        this.applicationRejectReason = applicationRejectReason;
    }

}
