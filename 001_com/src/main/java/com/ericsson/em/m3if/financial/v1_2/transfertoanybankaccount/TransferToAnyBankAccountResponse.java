package com.ericsson.em.m3if.financial.v1_2.transfertoanybankaccount;

import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Implementation of API TransferToAnyBankAccount in the v1.2 namespace of the financial interface.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "transfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {
    "fee",
    "balanceAfter",
    "loyalty"
})
public class TransferToAnyBankAccountResponse implements Serializable {

	private static final long serialVersionUID = 1L;

    // No required flag, so a null fee is omitted from the marshalled response.
    @XmlElement(name = "fee")
    private BigDecimal fee;

    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**  Constructs a new TransferToAnyBankAccountResponse.  */
    public TransferToAnyBankAccountResponse() {
    }

    /**
     * Constructs a TransferToAnyBankAccountResponse.
     *
     * @param balanceAfter of type BigDecimal.
     * @param fee of type BigDecimal.
     * @param loyalty of type Loyalty.
     */
    public TransferToAnyBankAccountResponse(BigDecimal balanceAfter, BigDecimal fee, Loyalty loyalty) {
        // The argument order (balanceAfter, fee) differs from the XML propOrder (fee,
        // balanceAfter); both are BigDecimal, so a swapped call still compiles.
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
    }

    /**
     * Gets the fee.
     *
     * @return fee of type BigDecimal.
     */
	public BigDecimal getFee() {
		return fee;
	}

    /**
     * Sets the fee.
     *
     * @param fee of type BigDecimal.
     */
	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}

    /**
     * Gets the balance after.
     *
     * @return balance after of type BigDecimal.
     */
	public BigDecimal getBalanceAfter() {
		return balanceAfter;
	}

    /**
     * Sets the balance after.
     *
     * @param balanceAfter of type BigDecimal.
     */
	public void setBalanceAfter(BigDecimal balanceAfter) {
		this.balanceAfter = balanceAfter;
	}

    /**
     * Sets loyalty.
     *
     * @param loyalty of type Loyalty.
     */
	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

    /**
     * Gets loyalty.
     *
     * @return loyalty of type Loyalty.

     */
	public Loyalty getLoyalty() {
		return loyalty;
	}

}
