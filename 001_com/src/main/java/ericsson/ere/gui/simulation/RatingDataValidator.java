/*
 * Compares the results of one rating run with a map of expected values and writes every mismatch
 * to a text area, returning false if any is found. The expected-duration and expected-cost keys
 * are compared with the run's currentDuration, exactly, and totalCost, within EPSILON. Every other
 * key must name a field in the rating data, and its value array must be equal element by element.
 * XML initialization does nothing and returns the same instance.
 */
package ericsson.ere.gui.simulation;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.gui.interfaces.RatingResultEvaluator;
import ericsson.ere.interfaces.XMLInitializable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTextArea;

import org.w3c.dom.Node;

public class RatingDataValidator implements XMLInitializable, RatingResultEvaluator {

	/**
	 * Tolerance for cost only. Example: expected 1.5 and calculated 1.5000000001 differ by 1e-10,
	 * so they match.
	 */
	public static final double EPSILON = 1E-9;

	@Override
	public XMLInitializable init(Node node) throws Exception {
		return this;
	}

	@Override
	public boolean check(RatingData theData, Map expected, JTextArea output) throws Exception {
		boolean isValid = true;

		// All keys are checked, not just the first mismatch, so the output lists every problem in
		// one report.
		Iterator<?> keys = expected.keySet().iterator();

		// print extra line before reporting
		output.append("\n");

		while (keys.hasNext()) {
			Object next = keys.next();
			String key = next != null ? next.toString() : null;

			if (RatingDataPanel.TAG_EXPECTED_DURATION.equals(key)) {
				// ==> check for duration
				Long exp = (Long) expected.get(key);
				if (exp != null) {
					if (exp.longValue() != theData.currentDuration) {
						output.append("Duration mismatch: Calculated: " + theData.currentDuration
								+ " seconds, but expected: " + exp + "\n");
						isValid = false;
					}
				} else {
					output.append("Expected duration missing, nothing to compare with.\n");
					isValid = false;
				}
				continue;
			} else if (RatingDataPanel.TAG_EXPECTED_COST.equals(key)) {
				// ==> check for total cost
				Double exp = (Double) expected.get(key);
				if (exp != null) {
					if (Math.abs(exp.doubleValue() - theData.totalCost) > EPSILON) {
						output.append("Cost mismatch: Calculated total: " + theData.totalCost + " but expected: " + exp
								+ "\n");
						isValid = false;
					}
				} else {
					output.append("Expected cost missing, nothing to compare with.\n");
					isValid = false;
				}
				continue;
			}

			if (theData.containsKey(key)) {
				// ==> check field for value
				RatingDataField dataField = theData.getRatingDataFieldByName(key);
				RatingDataField expField = (RatingDataField) expected.get(key);

				Object[] data = dataField.getObjectArray();
				Object[] exp = expField.getObjectArray();

				if (data == null) {
					// When both the result and the expected value are null, the field passes.
					if (exp != null) { // result value is null, but some data are expected
						output.append("Field value missing: \"" + key + "\". Expected value: \"" + arrayToString(exp)
								+ "\"\n");
						isValid = false;
					}

					continue;
				}

				// Arrays.equals compares elements with equals, so a field with an Integer 1 does
				// not match an expected Long 1.
				if (!Arrays.equals(data, exp)) {
					output.append("Result mismatch: \"" + key + "\" has value \"" + arrayToString(data)
							+ "\". Expected value: \"" + arrayToString(exp) + "\"\n");
					isValid = false;
				}
			} else {
				output.append("Field missing: \"" + key + "\".\n");
				isValid = false;

			}
		}

		// print extra line after reporting
		output.append("\n");

		return isValid;
	}

	/**
	 * A single element is shown without brackets. Example: {"a", null} gives "[a;null]", {"x"}
	 * gives "x", and null or empty gives "".
	 */
	private String arrayToString(Object[] arr) {
		if (arr == null || arr.length == 0)
			return "";
		if (arr.length == 1) {
			if (arr[0] == null)
				return "null";
			else
				return arr[0].toString();
		}

		StringBuffer buf = new StringBuffer();
		buf.append("[");
		for (int i = 0; i < arr.length; i++) {
			if (i > 0)
				buf.append(";");
			if (arr[i] == null)
				buf.append("null");
			else
				buf.append(arr[i].toString());

		}
		buf.append("]");

		return buf.toString();
	}
}
