/*
 * A rate-fee response for external rating v2_0, bound to XML by JAXB through its fields. It
 * carries the charged fee, the loyalty fee and the loyalty reward as mandatory money values. The
 * optional balance-before, loyalty-balance-before, discount and promotion values are exposed
 * through Optional getters. It also holds a wrapped list of offer identities and a wrapped list of
 * extra elements. Bean Validation annotations state which parts a valid response must contain.
 */
package com.ericsson.em.m3if.externalrating.v2_0.ratefee;

import com.ericsson.em.m3if.externalrating.v1_0.common.EROfferIdentity;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts the any wrapper in the middle, so the marshalled order is fee, balancebefore,
 * loyaltybalancebefore, loyaltyfee, loyaltyreward, any, discount, promotion, offeridentities.
 */
@XmlRootElement( name = "ratefeeresponse",
                 namespace = "http://www.ericsson.com/em/emm/externalrating/v2_0" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/externalrating/v2_0",
          name = "",
          propOrder = { "fee",
                        "balanceBefore",
                        "loyaltybalancebefore",
                        "loyaltyfee",
                        "loyaltyreward",
                        "any",
                        "discount",
                        "promotion",
                        "offerIdentities" } )
public class ERRateFeeResponse
{

    // fee, loyaltyfee and loyaltyreward are each marked @NotNull and @Valid, so a valid response
    // has all three, each with valid contents.
    @XmlElement( name = "fee",
                 required = true )
    @NotNull
    @Valid
    private MoneyDetails fee;

    // Absence of this optional value passes validation, and a present value is still checked by
    // @Valid. The getter wraps it in an Optional, and loyaltybalancebefore, discount and promotion
    // follow the same pattern.
    @XmlElement( name = "balancebefore" )
    @Valid
    private MoneyDetails balanceBefore;

    @XmlElement( name = "loyaltybalancebefore" )
    @Valid
    private MoneyDetails loyaltybalancebefore;

    @XmlElement( name = "loyaltyfee",
                 required = true )
    @NotNull
    @Valid
    private MoneyDetails loyaltyfee;

    @XmlElement( name = "loyaltyreward",
                 required = true )
    @NotNull
    @Valid
    private MoneyDetails loyaltyreward;

    // The extra elements are nested in an any wrapper placed mid-sequence. Lax binding maps known
    // elements to objects and keeps the rest as DOM elements.
    @XmlElementWrapper( name = "any",
                        required = true )
    @XmlAnyElement( lax = true )
    @Valid
    private List<Object> any;

    @XmlElement( name = "discount" )
    @Valid
    private MoneyDetails discount;

    @XmlElement( name = "promotion" )
    @Valid
    private MoneyDetails promotion;

    // The offeridentities wrapper holds offeridentity children bound to EROfferIdentity.
    // required=true affects only a generated schema, so the list stays null when no wrapper
    // element was read.
    @XmlElementWrapper( name = "offeridentities",
                        required = true )
    @XmlElements( { @XmlElement( name = "offeridentity",
                                 type = EROfferIdentity.class ) } )
    @Valid
    @NoNullElements
    private List<EROfferIdentity> offerIdentities;

    /**
     * @param fee
     *        the fee to set
     */
    public void setFee( final MoneyDetails fee )
    {
        this.fee = fee;
    }

    /**
     * @return the fee
     */
    public MoneyDetails getFee()
    {
        return fee;
    }

    public void setAny( final List<Object> any )
    {
        this.any = any;
    }

    public List<Object> getAny()
    {
        return any;
    }

    public Optional<MoneyDetails> getBalanceBefore()
    {
        return Optional.ofNullable( balanceBefore );
    }

    public void setBalanceBefore( final MoneyDetails balanceBefore )
    {
        this.balanceBefore = balanceBefore;
    }

    public Optional<MoneyDetails> getLoyaltybalancebefore()
    {
        return Optional.ofNullable( loyaltybalancebefore );
    }

    public void setLoyaltybalancebefore( final MoneyDetails loyaltybalancebefore )
    {
        this.loyaltybalancebefore = loyaltybalancebefore;
    }

    public MoneyDetails getLoyaltyfee()
    {
        return loyaltyfee;
    }

    public void setLoyaltyfee( final MoneyDetails loyaltyfee )
    {
        this.loyaltyfee = loyaltyfee;
    }

    public MoneyDetails getLoyaltyreward()
    {
        return loyaltyreward;
    }

    public void setLoyaltyreward( final MoneyDetails loyaltyreward )
    {
        this.loyaltyreward = loyaltyreward;
    }

    /**
     * @param discount
     *            the discount to set
     */
    public void setDiscount( final MoneyDetails discount )
    {
        this.discount = discount;
    }

    public Optional<MoneyDetails> getDiscount()
    {
        return Optional.ofNullable( discount );
    }

    /**
     * @param promotion
     *            the promotion to set
     */
    public void setPromotion( final MoneyDetails promotion )
    {
        this.promotion = promotion;
    }

    public Optional<MoneyDetails> getPromotion()
    {
        return Optional.ofNullable( promotion );
    }

    // The list is returned as it is and may be null, unlike the Optional getters used for the
    // other optional values.
    public List<EROfferIdentity> getOfferIdentities()
    {
        return offerIdentities;
    }

    public void setOfferIdentities( final List<EROfferIdentity> offerIdentities )
    {
        this.offerIdentities = offerIdentities;
    }

}
