/*
 * A resolved FRI that also carries a currency; its package-private constructor limits creation to
 * this package, for example to the builder's makeCurrencyResolvedFRI.
 */
package com.ericsson.em.emc.financial;

import com.ericsson.em.emc.util.Currency;

public class CurrencyResolvedFRI extends ResolvedFRI
{
	private static final long serialVersionUID = 1;

	final private Currency currency;

	CurrencyResolvedFRI(final String id, final String idWithoutProvider, final String provider, final String type,
		final String handler, final FRI resolvedFrom, final Currency currency)
	{
		super(id, idWithoutProvider, provider, type, handler, resolvedFrom);
		this.currency = currency;
	}

	public Currency getCurrency()
	{
		return this.currency;
	}

}
