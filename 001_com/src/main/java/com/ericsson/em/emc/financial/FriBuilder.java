/*
 * Contract for building an FRI of one type by chaining with-calls and then calling create or
 * createResolved; the static helper returns a resolved FRI with an empty ID.
 */
package com.ericsson.em.emc.financial;

import com.ericsson.em.emc.util.Currency;

public interface FriBuilder
{
	public static ResolvedFRI createEmptyResolved(final String type)
	{
		return new ResolvedFRI("", "", null, type, null, null);
	}

	String getFriType();

	FriBuilder withId(Object id);

	FriBuilder withId(long id);

	FriBuilder withId(int id);

	FriBuilder withHandler(String handler);

	FriBuilder withCurrency(Currency currency);

	FriBuilder withResolvedFrom(FRI resolvedFrom);

	FRI create();

	ResolvedFRI createResolved();
}
