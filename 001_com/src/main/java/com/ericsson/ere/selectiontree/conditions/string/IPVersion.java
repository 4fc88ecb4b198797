/*
 * Names the two address families a subnet condition can be configured for.
 */
package com.ericsson.ere.selectiontree.conditions.string;

public enum IPVersion {

	IPv4,IPv6
}
