package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The reason of a particular action (e.g. block/unblock).
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/common", name = "reason")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/common", name = "reason")
public class Reason {

    /**
     * Validation allows at most 64 characters. Nothing is checked at construction, so an invalid
     * reason only fails when validation runs.
     */
    @NotNull
    @IsRestrictedString
    @Length(max = 64)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String reason;

    // @formatter:off
    /**
     * Construct a new Reason.
     * 
     * @param reason the string representing the reason of a particular action (e.g. block/unblock)
     * 
     */
    public Reason(final String reason) {
        this.reason = reason;
    }

    /* No-arg constructor is required for JAXB */
    public Reason() {
        // Gives a null reason, which fails the @NotNull rule until JAXB fills the value in from
        // the element text.
        this.reason = null;
    }

    /**
     * Get the reason value.
     * 
     * 
     * @return the string representing the reason of particular action
     * 
     */
    public String getReason() {
        return this.reason;
    }
    // @formatter:on

    /**
     * Create a new reason.
     * 
     * @param reason the string representing the reason of particular action
     * @return a new reason instance.
     */
    public static Reason from(final String reason) {
        // Works the same as the one-argument constructor and does not validate its input.
        return new Reason(reason);
    }
}
