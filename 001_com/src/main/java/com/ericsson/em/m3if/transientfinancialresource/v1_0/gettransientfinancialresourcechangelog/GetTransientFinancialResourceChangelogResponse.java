/*
 * Carries the change log of a transient financial resource as a required list of entries, wrapped
 * in one XML element with one child element per entry. The list starts empty and the setter
 * refuses null, so the field stays non-null through Java calls. JAXB fills the field directly
 * rather than through the setter.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcechangelog;

import com.ericsson.em.m3if.v1_0.common.ChangelogEntry;
import com.ericsson.em.validators.NoNullElements;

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
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcechangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "changelog" })
public class GetTransientFinancialResourceChangelogResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The list of entries detailing changes to the transient financial resource.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "changelogs", required = true)
    @XmlElements( { @XmlElement(name = "changelog", type = ChangelogEntry.class) })
    private List<ChangelogEntry> changelog = new ArrayList<>();



    // A null argument is ignored and the current list is kept, so an empty log still marshals as
    // an empty wrapper element instead of being omitted.
    public void setChangelog(List<ChangelogEntry> changelog)
    {
        if (changelog != null)
        {
            this.changelog = changelog;
        }
    }

    // Returns the live list, so adding to it changes this response.
    public List<ChangelogEntry> getChangelog()
    {
        return this.changelog;
    }
}
