package com.ericsson.em.m3if.notificationgroup.v1_0.createnotificationgroup;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Structure representing the parameters for service operation createnotificationgroup
 * 
 * Create a new notification group specifying notification group name, description, currency code and threshold. 
 * The notification group name should contain a max of 32 alphanumeric characters. The default total length is 32 characters. 
 * The notification group description can contain a max of 128 alphanumeric characters. The default total length is 128 characters. 
 * The notification group currency can be any valid 3 letter alphabetic ISO 4217 currency code, eg. EUR, USD, SEK. 
 * The notification group threshold amount can be any decimal value up to 2 decimals and min and max values specified in the fault section of this operation.
 * 
 * 
 * }
 */
@XmlRootElement(
        name = "createnotificationgrouprequest",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "name", "description", "currency", "threshold" },
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class CreateNotificationGroupRequest implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 3L;

    /**
     * {@literal 
     * The notification group name.
     * 
     * The notification group name should contain a max of 32 alphanumeric characters. The default total length is 32 characters.
     * }
     */
    @Length(max = 32)
    @IsMultiWordString
    @NotNull
    @XmlElement(
            name = "name",
            required = true)
    private String name;

    /**
     * {@literal 
     * The notification group description.
     * 
     * The notification group description can contain a max of 128 alphanumeric characters. The default total length is 128 characters.
     * }
     */
    @Length(max = 128)
    @IsMultiWordString
    @XmlElement(
            name = "description")
    private String description;

    /**
     * {@literal 
     * The notification group currency code.
     * 
     * The notification group currency can be any valid 3 letter alphabetic ISO 4217 currency code, eg. EUR, USD, SEK. 
     * }
     */
    @Length(max = 3)
    @IsCurrencyCode
    @NotNull
    @XmlElement(
            name = "currency",
            required = true)
    private String currency;

    /**
     * {@literal 
     * The notification group threshold.
     * 
     * The notification group threshold amount can be any decimal value up to 2 decimals and min and max values specified in the fault section of this operation. 
     * }
     */
    @IsAmount
    @NotNull
    @XmlElement(
            name = "threshold",
            required = true)
    private BigDecimal threshold;

    /**
     * Creates a new instance.
     */
    public CreateNotificationGroupRequest() {

    }

    /**
     * Creates a new instance.
     * 
     * @param name
     * 
     * @param currency
     * 
     * @param description
     * 
     * @param threshold
     * 
     */
    public CreateNotificationGroupRequest(final String name,
                                          final String currency,
                                          final String description,
                                          final BigDecimal threshold) {
        // The parameter order is name, currency, description, threshold, which differs from the
        // XML element order of name, description, currency, threshold. Both currency and
        // description are Strings, so swapped arguments still compile and only show up later as
        // validation failures or stored data in the wrong field.
        this.name = name;
        // Nothing is checked here, so a null name, currency or threshold is accepted at
        // construction. The @NotNull constraints only take effect when a Bean Validation validator
        // is run on the object.
        this.currency = currency;
        this.description = description;
        // The BigDecimal reference is stored as given. Its scale is kept, so 10.5 and 10.50 stay
        // distinct values, and the two-decimal rule is left to @IsAmount.
        this.threshold = threshold;
    }

    /**
     * {@literal 
     * Obtain the value of the name field.
     * 
     * @return The value of the field.
     * }
     */
    public String getName() {
        return this.name;
    }

    /**
     * {@literal 
     * Assign a value to the name field.
     * 
     * @param name
     *            The value of the field.
     * }
     */
    public void setName(final String name) {
        // Bean Validation ignores null for @Length, so the 32-character limit applies only when a
        // value is present. Null is rejected separately by @NotNull.
        this.name = name;
    }

    /**
     * {@literal 
     * Obtain the value of the description field.
     * 
     * @return The value of the field.
     * }
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * {@literal 
     * Assign a value to the description field.
     * 
     * @param description
     *            The value of the field.
     * }
     */
    public void setDescription(final String description) {
        // Description is the only optional field in this request. Null passes validation and is
        // left out of the marshalled XML, while a non-null value must fit within 128 characters.
        this.description = description;
    }

    /**
     * {@literal 
     * Obtain the value of the currency field.
     * 
     * @return The value of the field.
     * }
     */
    public String getCurrency() {
        return this.currency;
    }

    /**
     * {@literal 
     * Assign a value to the currency field.
     * 
     * @param currency
     *            The value of the field.
     * }
     */
    public void setCurrency(final String currency) {
        // @Length(max = 3) accepts shorter strings such as "EU", so the three-letter requirement
        // depends on @IsCurrencyCode.
        this.currency = currency;
    }

    /**
     * {@literal 
     * Obtain the value of the threshold field.
     * 
     * @return The value of the field.
     * }
     */
    public BigDecimal getThreshold() {
        return this.threshold;
    }

    /**
     * {@literal 
     * Assign a value to the threshold field.
     * 
     * @param threshold
     *            The value of the field.
     * }
     */
    public void setThreshold(final BigDecimal threshold) {
        // Threshold has no length or range annotation here. Its only checks are @IsAmount and
        // @NotNull.
        this.threshold = threshold;
    }

}
