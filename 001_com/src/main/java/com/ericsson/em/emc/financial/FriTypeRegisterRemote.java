/*
 * Remote EJB view that turns an FRI string into an FRI.
 */
package com.ericsson.em.emc.financial;

import jakarta.ejb.Remote;

@Remote
public interface FriTypeRegisterRemote
{
	FRI createFriFromString(String fri);
}
