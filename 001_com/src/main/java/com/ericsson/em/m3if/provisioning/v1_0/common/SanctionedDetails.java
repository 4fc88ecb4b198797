/*
 * Deprecated serializable bean that JAXB maps to the sanctioneddetails XML type. It pairs a
 * required sanction type with an optional name and date and the list of account holders the
 * sanction applies to. It declares only javax.xml.bind annotations with field access, so JAXB
 * binds the fields directly, and the accessors simply store and return references.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "sanctioneddetails", propOrder = {"firstName", "surName", "sanctionType", "sanctionDate", "accountHolders"})

public class SanctionedDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    @Valid
    private FirstnameValue firstName;

    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    @Valid
    private SurnameValue surName;

    // The only NotNull field; firstName, surName and sanctionDate are optional both in the XML and
    // for validation.
    @NotNull
    @XmlElement(name = "sanctiontype", type = SanctionType.class, required = true)
    @Valid
    private SanctionType sanctionType;

    @XmlElement(name = "sanctiondate", type = Iso8601DateTime.class, required = false)
    @Valid
    private Iso8601DateTime sanctionDate;


    // The accountholders wrapper element is required, but each accountholder inside it is not, so
    // the XML mapping allows an empty wrapper. The list also carries NoNullElements, and Valid
    // cascades validation into each entry.
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElement(name = "accountholder", type = AccountHolderIdentities.class, required = false)
    @Valid
    @NoNullElements
    private List<AccountHolderIdentities> accountHolders;

    /**
     *
     * @return FirstName
     */
    public FirstnameValue getFirstName() {

        return firstName;

    }

    /**
     *
     * @param firstName Firstname
     */
    public void setFirstName(FirstnameValue firstName) {

        this.firstName = firstName;

    }

    /**
     *
     * @return Surname
     */
    public SurnameValue getSurName() {

        return surName;

    }

    /**
     *
     * @param surName Surname
     */
    public void setSurName(SurnameValue surName) {

        this.surName = surName;

    }

    /**
     *
     * @return sanction date
     */
    public Iso8601DateTime getSanctionDate() {

        return sanctionDate;

    }

    /**
     *
     * @param sanctionDate Sanction date of sanction
     */
    public void setSanctionDate(Iso8601DateTime sanctionDate) {

        this.sanctionDate = sanctionDate;

    }

    /**
     *
     * @return Account holders of sanctioned account
     */
    public List<AccountHolderIdentities> getAccountHolders() {

        // Returns the stored list itself, so changes a caller makes to it change this object.
        return accountHolders;

    }

    /**
     *
     * @param accountHolders List of account holders linked to sanctioned account
     */
    public void setAccountHolders(List<AccountHolderIdentities> accountHolders) {

        // Keeps the caller's list reference without copying, so later changes made through that
        // reference show up here.
        this.accountHolders = accountHolders;

    }

    /**
     *
     * @return Sanction type
     */
    public SanctionType getSanctionType() {

        return sanctionType;

    }

    /**
     *
     * @param sanctionType Enum value that sets the type of sanction.
     */
    public void setSanctionType(SanctionType sanctionType) {

        // Stored as given; a null passes through here and is caught only when NotNull is checked
        // during validation.
        this.sanctionType = sanctionType;

    }
}
