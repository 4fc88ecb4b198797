package com.ericsson.em.m3if.supervision.v1_0.removesystemaccountssupervisor;

import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Remove system accounts supervisor request carrying the requester details.
 *
 * @see RemoveSystemAccountsSupervisorRequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "removesystemaccountssupervisorapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/supervision/v1_0",
         name = "",
         propOrder = { "firstname", "surname", "msisdn" })
public class RemoveSystemAccountsSupervisorApprovalRequest extends RemoveSystemAccountsSupervisorRequest
{


    // All three requester fields are optional: none is marked required or NotNull. Values that are
    // present are still validated through the cascade.
    @XmlElement(name = "firstname")
    @Valid
    private FirstnameValue firstname;
    @XmlElement(name = "surname")
    @Valid
    private SurnameValue surname;
    @XmlElement(name = "msisdn")
    @Valid
    private MsisdnValue msisdn;

    // A no-argument constructor is needed so JAXB can create the object when unmarshalling.
    public RemoveSystemAccountsSupervisorApprovalRequest()
    {

    }
    /**
     * Construct a {@link RemoveSystemAccountsSupervisorApprovalRequest} from a
     * {@link RemoveSystemAccountsSupervisorRequest}
     * @param removeSupervisor Request to take the supervisor identity from
     * @param firstname Requester name
     * @param surname Requester surname
     * @param msisdn Requester MSISDN
     */
    public RemoveSystemAccountsSupervisorApprovalRequest(RemoveSystemAccountsSupervisorRequest removeSupervisor, String firstname, String surname, String msisdn)
    {
        // Only the supervisor identity is copied from the source request. The source must not be
        // null, or this line throws NullPointerException.
        this.setSupervisorIdentity(removeSupervisor.getSupervisorIdentity());
        // Each raw string goes through the matching value type's fromString factory, so whatever
        // that factory does with null or malformed input applies here.
        this.setFirstname(firstname);
        this.setSurname(surname);
        this.setMsisdn(msisdn);
    }
    /**
     * Sets the first name
     * @param firstname First name to set
     */
    public void setFirstname(String firstname)
    {
        // Conversion happens on set, so the getter returns the wrapped value type, not the string
        // passed in.
        this.firstname = FirstnameValue.fromString(firstname);
    }

    /**
     * Retrieves the first name.
     * @return First name
     */
    public FirstnameValue getFirstname()
    {
        return firstname;
    }

    /**
     * Sets the surname
     * @param surname Surname to set
     */
    public void setSurname(String surname)
    {
        this.surname = SurnameValue.fromString(surname);
    }

    /**
     * Retrieves the surname of the requester
     * @return Surname of the requester
     */
    public SurnameValue getSurname()
    {
        return this.surname;
    }

    /**
     * Sets the MSISDN of the requester.
     * @param msisdn MSISDN value to set
     */
    public void setMsisdn(String msisdn)
    {
        this.msisdn = MsisdnValue.fromString(msisdn);
    }

    /**
     * Retrieves the MSISDN of the requester.
     * @return MSISDN of the requester
     */
    public MsisdnValue getMsisdn()
    {
        return this.msisdn;
    }
}
