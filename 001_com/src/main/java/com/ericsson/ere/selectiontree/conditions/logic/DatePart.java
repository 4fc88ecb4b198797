/*
 * Names the three date parts: year, month and day.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

public enum DatePart {
	Year, Month, Day;
}
