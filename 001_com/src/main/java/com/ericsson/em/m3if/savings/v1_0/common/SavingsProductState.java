package com.ericsson.em.m3if.savings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This enumeration defines states which a {@link SavingsProduct} can acquire during its lifecycle.
 * </p>
 * 
 * @see SavingsProduct
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "savingsproductstate")
@XmlEnum
public enum SavingsProductState
{
    /**
     * Is associated with {@link SavingsProduct} that has been just created.
     */
    CREATED,
    /**
     * Is associated with active {@link SavingsProduct}.
     */
    ACTIVE,
    /**
     * Is associated with inactive {@link SavingsProduct}.
     */
    INACTIVE
}
