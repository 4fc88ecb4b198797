/*
 * Answers function-state queries from older configuration sources. Saving a selection tree is
 * forced off when the proxy is an ActiveSavedRatingPeriodProxy whose selection is active. Four
 * tokens take their state from rating manager properties parsed as booleans. Every other case
 * returns null.
 */
package com.ericsson.ere.functioncontrol;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPeriodProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;

/**
 * Functions that can be controlled in the legacy way using rm.get_property("...") 
 *
 */
public class LegacyFunctionController implements FunctionController {
	/**
	 * Package-private, so only classes in this package create instances.
	 */
	LegacyFunctionController() {
	}

	public FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx) {
		return getBackwardsCompatibilityState(token, ctx);
	}

	private FunctionState getBackwardsCompatibilityState(FunctionToken token, FunctionContext ctx) {
		FunctionState state = null;

		// special case for active trees, we have to intercept it here:
		if (this.isActivePeriodSaveAttempt(token, ctx)) {
			// this cannot be overridden by rm.getProperty stuff
			state = FunctionState.createFunctionStateWithDescription(FunctionState.State.OFF, "Saving is not allowed for active trees.");
		} else {
			Boolean propState = getStateForTokenFromExistingProperties(token, ctx);
			if (propState != null) {
				boolean bstate = propState.booleanValue();
				String text = getCompatibilityText(token, ctx, bstate);

				if (text == null) {
					// standard situation
					state = FunctionState.createFunctionState(bstate ? FunctionState.State.ON : FunctionState.State.OFF);
				} else {
					state = FunctionState.createFunctionStateWithDescription(bstate ? FunctionState.State.ON : FunctionState.State.OFF, text);
				}
			}
		}

		return state;
	}

	private boolean isActivePeriodSaveAttempt(FunctionToken token, FunctionContext ctx) {
		AbstractEreProxy proxy = ctx.getProxy();
		return token == FunctionToken.SAVE_SELECTION_TREE && proxy instanceof ActiveSavedRatingPeriodProxy
				&& ((ActiveSavedRatingPeriodProxy) proxy).isSelectedActive();
	}

	private Boolean getStateForTokenFromExistingProperties(FunctionToken token, FunctionContext ctx) {
		String value = null;

		// Only DEBUG, SHOW_SERVICE_LIST, ALLOW_SERVICEPROVIDERLIST_MENU and TEST_GENERATION_TOOL
		// read properties; a missing rating manager proxy or an absent property gives null.
		switch (token) {
		case DEBUG:
		case SHOW_SERVICE_LIST:
		case ALLOW_SERVICEPROVIDERLIST_MENU:
		case TEST_GENERATION_TOOL:

			RatingManagerProxy rmProxy = ctx.getProxy().getRatingManagerProxy();
			if (rmProxy != null) {
				value = rmProxy.getProperty(token.getName());
			}
			break;
		default:
			value = null;
			break;
		}

		// Boolean.valueOf is true only for "true", ignoring case, so any other present value means
		// off.
		return value != null ? Boolean.valueOf(value) : null;
	}

	protected String getCompatibilityText(FunctionToken token, FunctionContext ctx, boolean state) {
		String text = null;

		// The text is attached only when the state is on, the token is DEBUG and the connector
		// type starts with "AIR "; subclasses can override this method to supply other texts.
		if (state && isAIRDebugModeRequest(token, ctx)) {
			text = "Jumps to saved trees are allowed in debug mode. You are not simulating a live traffic case.";
		}

		return text;
	}

	private boolean isAIRDebugModeRequest(FunctionToken token, FunctionContext ctx) {
		String ereType = ctx.getProxy().getEreProxy().getType();
		boolean isRefillConnector = ereType.startsWith("AIR ");
		return token == FunctionToken.DEBUG && isRefillConnector;
	}
}
