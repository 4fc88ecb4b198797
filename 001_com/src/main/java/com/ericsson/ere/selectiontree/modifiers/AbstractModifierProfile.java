/*
 * Empty subclass of the leaf package's AbstractModifierProfile, adding no members.
 */
package com.ericsson.ere.selectiontree.modifiers;

public abstract class AbstractModifierProfile extends
		ericsson.ere.leaf.AbstractModifierProfile {
	
}
