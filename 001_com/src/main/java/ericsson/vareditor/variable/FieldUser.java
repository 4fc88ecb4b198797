/*
 * Contract for objects that expose a list of field-name strings.
 */
package ericsson.vareditor.variable;

import java.util.List;

public interface FieldUser
{
	List<String> getReservedFields();
}
