/*
 * Models a postal address whose formatted text is kept in step with its parts: each setter stores
 * its part and then rebuilds formattedAddress from all five parts through
 * generateFormattedAddress. formattedAddress has no setter, so it changes only through those
 * rebuilds or through XML unmarshalling, which sets fields directly and does not call the setters.
 * equals and hashCode cover all six fields, the formatted text included.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure representing an address consisting of a street address, postal code, city, province and country.
 */
@XmlRootElement(name = "address", namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
 "streetAddress", "postalCode", "city", "province", "country",
        "formattedAddress" }, namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
public class Address implements Serializable {
    private static final long serialVersionUID = 4926388611666747892L;

    // Matches a newline together with any whitespace around it, so blank lines and padding
    // collapse into a single newline.
    private static final Pattern ANY_WHITESPACE_FOLLOWED_BY_NEWLINE_AND_ANY_WHITESPACE = Pattern.compile("\\s*\\n\\s*");

    @Valid
    @XmlElement(name = "streetaddress")
    private StreetAddress streetAddress;

    @Valid
    @XmlElement(name = "postalcode")
    private PostalCode postalCode;

    // The city and province fields marshal as locality and region.
    @Valid
    @XmlElement(name = "locality")
    private NameValue city;

    @Valid
    @XmlElement(name = "region")
    private NameValue province;

    @Valid
    @XmlElement(name = "country")
    private NameValue country;

    // Starts as a MessageValue of the empty string, so a new Address returns a non-null formatted
    // address before any setter runs.
    @Valid
    @XmlElement(name = "formattedaddress")
    private MessageValue formattedAddress = MessageValue.fromString("");

    public StreetAddress getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(StreetAddress streetAddress) {
        this.streetAddress = streetAddress;
        this.formattedAddress = generateFormattedAddress();
    }

    public PostalCode getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(PostalCode postalCode) {
        this.postalCode = postalCode;
        this.formattedAddress = generateFormattedAddress();
    }

    public NameValue getCity() {
        return city;
    }

    public void setCity(NameValue city) {
        this.city = city;
        this.formattedAddress = generateFormattedAddress();
    }

    public NameValue getProvince() {
        return province;
    }

    public void setProvince(NameValue province) {
        this.province = province;
        this.formattedAddress = generateFormattedAddress();
    }

    public NameValue getCountry() {
        return country;
    }

    public void setCountry(NameValue country) {
        this.country = country;
        this.formattedAddress = generateFormattedAddress();
    }

    public MessageValue getFormattedAddress() {
        return formattedAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Address address = (Address) o;
        // Because formattedAddress is compared too, two addresses with equal parts differ if one
        // was unmarshalled with a different formatted text.
        return Objects.equals(streetAddress, address.streetAddress)
                && Objects.equals(postalCode, address.postalCode) && Objects.equals(city, address.city)
                && Objects.equals(province, address.province) && Objects.equals(country, address.country)
                && Objects.equals(formattedAddress, address.formattedAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(streetAddress, postalCode, city, province, country, formattedAddress);
    }

    // Lays out the street, then postal code and city on one line, then province, then country,
    // using each part's toString and an empty string for null parts; it then trims the ends and
    // collapses the gaps. For example, with only postal code P and city C, the template gives "\nP
    // C\n\n" and trimming leaves "P C". With only street S and country N, "S\n \n\nN" becomes
    // "S\nN".
    private MessageValue generateFormattedAddress() {
        final String untrimmedAddress =
                String.format("%s\n%s %s\n%s\n%s", streetAddress == null ? "" : streetAddress,
                              postalCode == null ? "" : postalCode, city == null ? "" : city, province == null ? ""
                                      : province, country == null ? "" : country);

        return MessageValue
                .fromString(ANY_WHITESPACE_FOLLOWED_BY_NEWLINE_AND_ANY_WHITESPACE.matcher(untrimmedAddress.trim())
                        .replaceAll("\n"));
    }
}
