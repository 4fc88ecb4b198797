/*
 * Immutable pairing of an ON/OFF state with an optional info text. Instances come only from the
 * two static factories, and toString shows the text after the state when one is present.
 */
package com.ericsson.ere.functioncontrol;

/**
 * State of a function: not only on or off, but optionally with an info text.
 */
public final class FunctionState {

	public enum State {
		ON, OFF
	}

	public static FunctionState createFunctionStateWithDescription(State state, String desc) {
		return new FunctionState(state, desc);
	}

	public static FunctionState createFunctionState(State state) {
		return createFunctionStateWithDescription(state, null);
	}

	private String myInfoText;
	private State myState;

	private FunctionState(State state, String info) {
		myState = state;
		myInfoText = info;
	}

	public String getInfoText() {
		return myInfoText;
	}

	public State getState() {
		return myState;
	}

	@Override
	public String toString() {
		// e.g. OFF with text "x" prints "OFF: x", and without text just "OFF".
		if (myInfoText != null) {
			return myState + ": " + myInfoText;
		} else {
			return myState.toString();
		}
	}
}
