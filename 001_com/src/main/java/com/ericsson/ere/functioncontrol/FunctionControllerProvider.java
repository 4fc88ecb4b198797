package com.ericsson.ere.functioncontrol;

public interface FunctionControllerProvider {
	/**
	 * Marker to indicate that a class contains or provides its {@link FunctionController}.
	 */
	FunctionController getFunctionController();
}
