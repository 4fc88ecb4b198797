/*
 * Checks a rating run's results against expected values and writes every mismatch to a text area.
 * check derives a numeric tolerance from the decimals property that SDPCallImporter may set, then
 * walks all expected keys. Duration is compared exactly, total cost and Double-valued fields
 * within the tolerance, and every other field by array equality. It keeps going after a failure so
 * the trace lists every problem, and returns true only if no key failed.
 */
package ericsson.ere.gui.simulation.sdp;

import com.ericsson.ere.gui.util.SystemPropertyUtil;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.gui.interfaces.RatingResultEvaluator;
import ericsson.ere.gui.simulation.RatingDataPanel;
import ericsson.ere.interfaces.XMLInitializable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTextArea;

import org.w3c.dom.Node;

/**
 * Compare expected results with actual results
 */
public class SDPCallResultEvaluator implements XMLInitializable, RatingResultEvaluator {
    /**
     * System property holding how many decimals results must match. SDPCallImporter writes it and
     * check reads it, with 3 as the default.
     */
    public static final String NO_OF_DECIMAL_PROP = "sdp.sim.noOfDecimals";

    @Override
    public XMLInitializable init(Node node) throws Exception {
        return this;
    }

    @Override
    public boolean check(RatingData theData, Map expected, JTextArea trace) throws Exception {
        // Starts true and is only ever cleared, so one failing key fails the whole check.
        boolean isValid = true;
        Iterator<?> keys = expected.keySet().iterator();
        trace.append("\n");

        String noOfDecimalString = SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(NO_OF_DECIMAL_PROP, "3");
        double EPSILON = 1.0;
        int nDec = 3;
		try {
			nDec = Integer.parseInt(noOfDecimalString);
			// An out-of-range setting falls back to 3, using the same 0 to 10 range the importer
			// accepts.
			if (nDec < 0 || nDec > 10) {
				nDec = 3;
				trace.append("Valid number of decimals out of range. Using default: " + nDec);
			}
		} catch(NumberFormatException x) {
			trace.append("Failed determining valid number of decimals. Using default: " + nDec);
		}
		// Half a unit in the last checked decimal: with nDec 3, EPSILON is 5 × 10^-4 = 0.0005, so
		// 1.2344 against 1.2348 (difference 0.0004) passes and 1.234 against 1.235 fails.
		EPSILON = 5.0 * StrictMath.pow(10, -1 * (nDec + 1));
        while (keys.hasNext()) {
            // Keys are cast to String; expected values are cast per key below to Long, Double or
            // RatingDataField.
            String key = (String)keys.next();
            // Duration and cost are compared against the rating data's own values,
            // not against a rating data field.
            if (RatingDataPanel.TAG_EXPECTED_DURATION.equals(key)) {
                Long exp = (Long)expected.get(key);
                if (exp != null) {
                    // Duration has no tolerance; any difference in seconds fails.
                    if (exp.longValue() != theData.currentDuration) {
                        trace.append("Duration mismatch: "+
                            "Calculated: " + theData.currentDuration + " seconds, but "+
                            "expected: " + exp + "\n");
                        isValid = false;
                    }
                } else {
                    // A key present with a null value counts as a failure, not as a skip.
                    trace.append("Expected duration missing, nothing to compare with.\n");
                    isValid = false;
                }
                continue;
            }
            if (RatingDataPanel.TAG_EXPECTED_COST.equals(key)) {
                Double exp = (Double)expected.get(key);
                if (exp != null) {
                    // Differences strictly below EPSILON pass; equal to EPSILON already fails.
                    if (Math.abs(exp.doubleValue() - theData.totalCost) >= EPSILON) {
                        trace.append("Cost mismatch: "+ 
                            "Calculated total: " + theData.totalCost + 
                            " but expected: " + exp + "\n");
                        isValid = false;
                    }
                } else {
                    trace.append("Expected cost missing, nothing to compare with.\n");
                    isValid = false;
                }
                continue;
            }
            // Any other key must name a field in the rating data, otherwise the field counts as
            // missing.
            if (theData.containsKey(key)) {
                RatingDataField dataField = theData.getRatingDataFieldByName(key);
                RatingDataField expField = (RatingDataField)expected.get(key);
                Object[] data = dataField.getObjectArray();
                Object[] exp = expField.getObjectArray();
                // Both arrays null counts as a match; only actual null with a non-null expectation
                // fails.
                if (data == null) {
                    if (exp != null) {
                        trace.append("Field value missing: \"" + key + "\". " +
                                     "Expected value: \"" + arrayToString(exp) + "\"\n");
                        isValid = false;
                    }
                } else if (exp != null && data.length > 0 && exp.length > 0 &&
                    data[0] instanceof Double && exp[0] instanceof Double) {
                    Double dataVal = (Double)data[0];
                    Double expVal = (Double)exp[0];                	
                    if (StrictMath.abs(dataVal.doubleValue() - expVal.doubleValue()) >= EPSILON) {
                        trace.append("Result mismatch: \"" + key + "\" has value: " + dataVal + ". " +
                                     "Expected value: " + expVal + "\n");
                        isValid = false;
                    }
                } else if (!Arrays.equals(data, exp)) {
                    trace.append("Result mismatch: \"" + key + "\" has value \"" + arrayToString(data) + "\". " +
                                 "Expected value: \"" + arrayToString(exp) + "\"\n");
                    isValid = false;
                }
            } else {
                trace.append("Field missing: \"" + key + "\".\n");
                isValid = false;
            }
        }
        trace.append("\n");
        return isValid;
    }

    /**
     * Formats arrays for the trace: null or empty gives "", one element is shown bare, more are
     * joined by ";" in brackets, e.g. {1, null} gives "[1;null]".
     */
    private String arrayToString(Object[] arr) {
        if (arr == null || arr.length == 0) {
            return "";
        } else if (arr.length == 1) {
            if (arr[0] == null) {
                return "null";
            }
            return arr[0].toString();
        } else {
            StringBuffer buf = new StringBuffer();
            buf.append("[");
            for (int i = 0; i < arr.length; ++i) {
                if (i > 0) {
                    buf.append(";");
                }
                if (arr[i] == null) {
                    buf.append("null");
                } else {
                    buf.append(arr[i].toString());
                }
            }
            buf.append("]");
            return buf.toString();
        }        
    }
}
