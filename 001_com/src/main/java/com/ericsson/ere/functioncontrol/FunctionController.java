/*
 * Decides a function token's on/off state within a given context.
 */
package com.ericsson.ere.functioncontrol;

public interface FunctionController {
	FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx);
}
