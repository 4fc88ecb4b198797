/*
 * A process-wide singleton that resolves whether a function is on or off through a three-step
 * fallback. It asks first the controller registered for the context's connector, then the legacy
 * controller, then a default read from a properties resource. Controllers are stored under the
 * connector's identity hash, but lookup uses the connector identity reported by the context's
 * proxy, so the two values must agree. Defaults are loaded lazily on first need and checked to
 * contain every FunctionToken.
 */
package com.ericsson.ere.functioncontrol;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.util.ResourceUtil;

import ericsson.ere.integration.connector.EreConnector;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FunctionManagerImpl implements FunctionManager {

	private static FunctionManager INSTANCE = new FunctionManagerImpl();
	/**
	 * Keyed by System.identityHashCode of the connector; registering again for the same connector
	 * replaces the earlier controller.
	 */
	private Map<Integer, FunctionController> myFunctionControllers = new HashMap<Integer, FunctionController>();
	private Properties myDefaultFunctionStates = null;
	private static final String DEFAULT_PROPERTY_FILE = "/config/functioncontroll.default.properties";
	private FunctionController myLegacyFunctionController = new LegacyFunctionController();

	public static FunctionManager getInstance() {
		return INSTANCE;
	}

	private FunctionManagerImpl() {
	}

	/**
	 * Throws on the first token whose property name is absent from the loaded defaults.
	 */
	private void verifyDefaultStateForAllFunctions() throws IllegalStateException {
		for (FunctionToken token : FunctionToken.values()) {
			if (myDefaultFunctionStates.getProperty(token.getName()) == null) {
				String msg = String.format("The token %s matched by property '%s' could not be located in the %s file.", token, token.getName(),
						DEFAULT_PROPERTY_FILE);
				throw new IllegalStateException(msg);
			}
		}

	}

	public void registerFunctionController(EreConnector connector, FunctionController controller) {
		int connectorIdentity = System.identityHashCode(connector);
		myFunctionControllers.put(connectorIdentity, controller);
	}

	public FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx) {
		int connectorIdentity = ctx.getProxy().getEreProxy().getConnectorIdentity();
		FunctionController ctrl = myFunctionControllers.get(connectorIdentity);
		FunctionState state = null;
		if (ctrl != null) {
			state = ctrl.getStateForFunction(token, ctx);
		}
		if (state == null) {
			state = myLegacyFunctionController.getStateForFunction(token, ctx);
		}
		// A null from a controller means no decision and passes the query on; the property default
		// always produces a state.
		if (state == null) {
			state = FunctionState.createFunctionState(getDefaultState(token, ctx));
		}
		return state;
	}

	private FunctionState.State getDefaultState(FunctionToken token, FunctionContext ctx) {
		// Loading and checking happen once. If the check fails, the cache is reset to null, so
		// each later call reloads and throws again instead of using incomplete defaults.
		if (myDefaultFunctionStates == null) {
			loadDefaultFunctionStates();
			try {
				verifyDefaultStateForAllFunctions();
			} catch (IllegalStateException e) {
				myDefaultFunctionStates = null;
				throw e;
			}
		}
		FunctionState.State state = null;
		String propertyValue = myDefaultFunctionStates.getProperty(token.getName());
		// Only the value "on", in any letter case, means ON; any other value, including a missing
		// one, means OFF.
		state = "on".equalsIgnoreCase(propertyValue) ? FunctionState.State.ON : FunctionState.State.OFF;
		return state;
	}

	private void loadDefaultFunctionStates() {
		try {
			myDefaultFunctionStates = new Properties();
			URL resourceURL = ResourceUtil.getResourceFromClassCodeSource(this.getClass(), DEFAULT_PROPERTY_FILE);
			InputStream is = resourceURL.openStream();
			myDefaultFunctionStates.load(is);
		} catch (Exception ex) {
			final int CODE = 1;
			ExceptionUtil.handleException(ex, "functioncontrol", CODE, "Failed to read " + DEFAULT_PROPERTY_FILE, false);
		}
	}

}
