/*
 * Plain enumeration of four states: ERROR, UNDEFINED, LAZY and IMMEDIATE.
 */
package com.ericsson.ere.gui.navigator;

public enum NavigatorDefs {
	ERROR, UNDEFINED, LAZY, IMMEDIATE;
}
