/*
 * Allowed for all security roles, it gets a builder from the local register and creates the FRI,
 * letting IllegalFriException pass through.
 */
package com.ericsson.em.emc.financial;

import jakarta.annotation.security.PermitAll;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class FriTypeRegisterRemoteBean implements FriTypeRegisterRemote
{
	@EJB
	private FriTypeRegister friTypeRegister;

	@Override
	@PermitAll
	public FRI createFriFromString(final String fri)
	{
		return this.friTypeRegister.createFriBuilder(fri).create();
	}
}
