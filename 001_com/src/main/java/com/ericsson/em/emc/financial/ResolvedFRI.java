/*
 * Non-final FRI subclass, extended by the currency variant and built by the builders' factory
 * methods or the empty-FRI helper.
 */
package com.ericsson.em.emc.financial;

public class ResolvedFRI extends FRI
{
	private static final long serialVersionUID = 1;

	protected ResolvedFRI(final String id, final String idWithoutProvider, final String provider, final String type,
		final String handler, final FRI resolvedFrom)
	{
		super(id, idWithoutProvider, provider, type, handler, resolvedFrom);
	}

}
