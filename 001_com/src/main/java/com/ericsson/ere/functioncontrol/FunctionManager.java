package com.ericsson.ere.functioncontrol;

import ericsson.ere.integration.connector.EreConnector;

public interface FunctionManager {
	FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx);

	/**
	 * Register a {@link FunctionController} for a specific connector.
	 * @param connector the connector the controller belongs to
	 * @param controller the controller to register
	 */
	void registerFunctionController(EreConnector connector, FunctionController controller);
}
