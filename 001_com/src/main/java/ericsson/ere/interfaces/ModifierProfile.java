/*
 * Joins ClassProfile and DynamicClassProfile into one type, adding no members.
 */
package ericsson.ere.interfaces;

import com.ericsson.ere.interfaces.DynamicClassProfile;

public interface ModifierProfile extends ClassProfile, DynamicClassProfile 
{
	
}
