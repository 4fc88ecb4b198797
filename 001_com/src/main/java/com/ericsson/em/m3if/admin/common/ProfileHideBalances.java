/*
 * Wraps a single Boolean hide-balances flag for XML binding and Java serialization. The flag
 * defaults to false, so an instance made with the no-argument constructor, as JAXB makes it,
 * carries false until set.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilehidebalances", propOrder = { "enableHideBalances" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfileHideBalances implements Serializable {

    /**
     * Serial ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hide balances flag.
     */
    @NotNull
    @XmlElement(name = "enablehidebalances", required = true)
    private Boolean enableHideBalances = Boolean.FALSE;

    /**
     * Empty constructor.
     */
    public ProfileHideBalances() {

    }

    /**
     * Constructor.
     *
     * @param enableHideBalances
     *            Hide balances.
     */
    public ProfileHideBalances(final Boolean enableHideBalances) {

        // Stores the argument as given, so passing null overrides the false default and the object
        // then fails @NotNull validation.
        this.enableHideBalances = enableHideBalances;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialVersionUID() {

        // Exposes the serialization version constant; changing serialVersionUID stops previously
        // serialized instances from deserializing.
        return serialVersionUID;
    }

    /**
     * @return the enableHideBalances
     */
    public Boolean getEnableHideBalances() {

        return enableHideBalances;
    }

    /**
     * @param enableHideBalances
     *            the enableHideBalances to set
     */
    public void setEnableHideBalances(final Boolean enableHideBalances) {

        this.enableHideBalances = enableHideBalances;
    }

}
