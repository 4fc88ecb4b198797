/*
 * Groups a purpose code, a use case and a description into a serializable bean that binds to XML
 * as three optional elements, each validated by cascading into its own constraints. Callers start
 * with newBuilder, set any of the three parts on the Builder, and then call build, which copies
 * the Builder's current values into a new instance. The setters still allow changes after that.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java fields, which fixes the XML order as purposecode, usecase, description
 * regardless of the order in which the fields are declared below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "purposecodedefinition", propOrder = {"purposeCode", "useCase", "description"})
public class PurposeCodeDefinition implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "description")
    @Valid
    private PurposeCodeDescriptionValue description;
    @XmlElement(name = "purposecode")
    @Valid
    private PurposeCodeValue purposeCode;
    @XmlElement(name = "usecase")
    @Valid
    private UseCaseValue useCase;

    // Private, so outside code cannot create an empty instance directly; the field-access XML
    // binding can still use it, and any part the XML omits stays null.
    private PurposeCodeDefinition()
    {
    }

    public PurposeCodeDefinition(Builder builder)
    {
        this.purposeCode = builder.purposeCode;
        this.description = builder.description;
        this.useCase = builder.useCase;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * @return the useCase
     */
    public UseCaseValue getUseCase()
    {
        return useCase;
    }

    /**
     * @param useCase the useCase to set
     */
    public void setUseCase(UseCaseValue useCase)
    {
        this.useCase = useCase;
    }

    /**
     * @return the purposeCode
     */
    public PurposeCodeValue getPurposeCode()
    {
        return purposeCode;
    }

    /**
     * @param purposeCode the purposeCode to set
     */
    public void setPurposeCode(PurposeCodeValue purposeCode)
    {
        this.purposeCode = purposeCode;
    }

    /**
    * @return the description
    */
    public PurposeCodeDescriptionValue getDescription()
    {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(PurposeCodeDescriptionValue description)
    {
        this.description = description;
    }

    public static final class Builder
    {
        @XmlTransient
        private PurposeCodeValue purposeCode;
        @XmlTransient
        private UseCaseValue useCase;
        @XmlTransient
        private PurposeCodeDescriptionValue description;

        public Builder purposeCode(final PurposeCodeValue purposeCodeValue)
        {
            this.purposeCode = purposeCodeValue;
            return this;
        }

        public Builder useCase(final UseCaseValue useCase)
        {
            this.useCase = useCase;
            return this;
        }

        public Builder description(final PurposeCodeDescriptionValue description)
        {
            this.description = description;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one Builder can produce
         * several definitions, and later setter calls on the Builder do not change instances
         * already built.
         */
        public PurposeCodeDefinition build()
        {
            return new PurposeCodeDefinition(this);
        }
    }
}
