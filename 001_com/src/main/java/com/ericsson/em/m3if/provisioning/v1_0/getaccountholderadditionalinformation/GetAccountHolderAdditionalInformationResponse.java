/*
 * Returns an account holder's additional information as name/value pairs, one
 * additionalinformation element each, inside an additionalinformationlist wrapper. Besides access
 * to the whole list, it can look up or update a single entry by name, matching names without
 * regard to case. The name-based methods read the list through the getter, which turns a null list
 * into an empty one, so they never see null.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderadditionalinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderadditionalinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"additionalInformation"})
public class GetAccountHolderAdditionalInformationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Null entries are not allowed, and each entry is validated. The list itself can become null
    // through setAdditionalInformation(null).
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(value =
            {@XmlElement(name = "additionalinformation", type = AdditionalInformation.class)})
    private List<AdditionalInformation> additionalInformation;

    public GetAccountHolderAdditionalInformationResponse()
    {
        additionalInformation = new ArrayList<>();
    }

    // Stores the given list as it is. Later name-based updates write into the caller's list, so
    // that list must be modifiable.
    public GetAccountHolderAdditionalInformationResponse(List<AdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    // Replaces a null list with a new empty one, so callers always get a live list they can read
    // or add to.
    public List<AdditionalInformation> getAdditionalInformation()
    {
        if (additionalInformation == null)
        {
            additionalInformation = new ArrayList<>();
        }
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    // Updates an entry by name, or adds it if missing. The first entry whose name matches,
    // ignoring case, gets the new value, or is removed when the value is null. If nothing matches,
    // a new pair is added only for a non-null value, and a null name does nothing. Example: with
    // the entry ("Email", "a"), calling ("email", "b") changes it to b, and calling ("email",
    // null) removes it.
    public void setAdditionalInformation(String name, String value)
    {
        if (name != null)
        {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            // An explicit iterator lets an entry be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<AdditionalInformation> iterator = aiList.iterator();

            while (iterator.hasNext())
            {
                AdditionalInformation ai = iterator.next();

                if (name.equalsIgnoreCase(ai.getName()))
                {
                    if (value != null)
                    {
                        ai.setValue(value);
                    }
                    else
                    {
                        iterator.remove();
                    }

                    // Stops after the first match, so later entries with the same name are left
                    // unchanged.
                    return;
                }
            }

            // Reached only when no name matched, so a null value for a missing name changes
            // nothing.
            if (value != null)
            {
                aiList.add(new AdditionalInformation(name, value));
            }
        }
    }

    // Returns the value of the first entry whose name matches, ignoring case. It returns null when
    // the name is null or when no entry matches.
    public String getAdditionalInformation(String name)
    {
        if (name != null)
        {
            for (AdditionalInformation ai : getAdditionalInformation())
            {
                if (name.equalsIgnoreCase(ai.getName()))
                {
                    return ai.getValue();
                }
            }
        }

        return null;
    }
}
