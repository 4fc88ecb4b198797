/*
 * Carries the single result of a custody-account bank-user lookup, as an optional identity. The
 * value is set through the setter or by unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccountbankuser;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getcustodyaccountbankuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        propOrder = {
                "bankUser"
        })
public class GetCustodyAccountBankUserResponse
{
    // There is no @NotNull, so the bank user may be null. JAXB then leaves the bankuser element
    // out.
    @XmlElement(name = "bankuser", type = IdentityValue.class)
    @Valid
    private IdentityValue bankUser;

    public IdentityValue getBankUser()
    {
        return bankUser;
    }

    public void setBankUser(IdentityValue bankUser)
    {
        this.bankUser = bankUser;
    }
}
