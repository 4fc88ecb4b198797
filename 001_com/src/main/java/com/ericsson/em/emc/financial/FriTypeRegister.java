/*
 * Local EJB view that maps FRI type names to builder creators and hands out builders.
 */
package com.ericsson.em.emc.financial;

import jakarta.ejb.Local;

@Local
public interface FriTypeRegister
{

	void register(final String friType, final FriBuilderCreator friBuilderCreator);

	FriBuilder createFriBuilder(final String fri);

	FriBuilder createFriBuilder(final FRI fri);

}
