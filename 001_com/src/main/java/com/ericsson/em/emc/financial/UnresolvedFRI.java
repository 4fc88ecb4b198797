/*
 * Final FRI subclass with no state of its own; the abstract builder creates it through
 * makeUnresolvedFRI.
 */
package com.ericsson.em.emc.financial;

public final class UnresolvedFRI extends FRI
{
	private static final long serialVersionUID = 1;

	protected UnresolvedFRI(final String id, final String idWithoutProvider, final String provider, final String type,
		final String handler, final FRI resolvedFrom)
	{
		super(id, idWithoutProvider, provider, type, handler, resolvedFrom);
	}

}
