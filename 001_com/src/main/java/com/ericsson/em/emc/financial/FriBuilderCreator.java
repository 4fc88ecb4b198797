/*
 * Supplies a builder; one is registered for each FRI type in the type register.
 */
package com.ericsson.em.emc.financial;

public interface FriBuilderCreator
{
	FriBuilder create();
}
