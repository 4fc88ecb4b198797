/*
 * Returns the overdrafts found for an account as a serializable XML root element with one wrapped
 * list of overdraft info entries. The list begins empty, and its setter ignores null, so the list
 * is still usable after a call to setOverdraftInfoList(null).
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.listoverdrafts;

import com.ericsson.em.m3if.v1_0.common.OverdraftInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "listoverdraftsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftInfoList" })
public class ListOverdraftsResponse implements Serializable
{

    // A fixed serialization version, so serialized instances remain readable while the class stays
    // compatible.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "overdraftinfolist", required = true)
    @XmlElements(value = { @XmlElement(name = "overdraftinfo", type = OverdraftInfo.class) })
    private List<OverdraftInfo> overdraftInfoList = new ArrayList<>();

    public List<OverdraftInfo> getOverdraftInfoList()
    {
        return overdraftInfoList;
    }

    // A null argument is dropped rather than stored, so the previous list stays in place (at
    // first, the empty one). A non-null list is stored by reference and is not copied.
    public void setOverdraftInfoList(List<OverdraftInfo> overdraftInfoList)
    {
        if (overdraftInfoList != null)
        {
            this.overdraftInfoList = overdraftInfoList;
        }
    }
}
