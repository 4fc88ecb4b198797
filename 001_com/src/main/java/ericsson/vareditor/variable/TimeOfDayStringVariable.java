package ericsson.vareditor.variable;

import java.text.ParseException;

public class TimeOfDayStringVariable extends DateStringVariable {

    /**
     * Patterns are tried in this order and the first that parses wins, so a value fitting several
     * patterns gets the earliest one.
     */
    private String[] myALLOWED_FULL_DATE_FORMATS = { "HH-mm", "HH:mm", "mm-HH", "mm-hh", "mm:HH", "mm:hh" };

    private char[] mytheAllowedValues = { '-', ':' };

    protected String myDEFAUL_DATE_PATTERN = "HH:mm";

    public TimeOfDayStringVariable(String label, String value, String pattern) {
        super(label, value, pattern);
        setAllowedChars(mytheAllowedValues);
        setDefaultPattern(myDEFAUL_DATE_PATTERN);
    }

    @Override
    /**
     * @brief isValueValid
     *
     *        Check whether the value matches one of the allowed time formats,
     *        and make the first matching format the current pattern.
     *
     * @return true if the value matches an allowed format
     */
    public boolean isValueValid() {
        boolean isValid = false;
        // Non-lenient parsing rejects out-of-range fields such as minute 75 instead of rolling
        // them over.
        dateFormat.setLenient(false);
        for (int i = 0; i < myALLOWED_FULL_DATE_FORMATS.length; i++) {
            // This changes the shared dateFormat's pattern. After a failed loop it is left on the
            // last pattern tried.
            dateFormat.applyPattern(myALLOWED_FULL_DATE_FORMATS[i]);
            try {
                // The parse-routine will throw us the exception, so we can manage the proper
                // state
                dateFormat.parse(myValue.toString());
                // if we arrive this far, it means that the input-value is found to be correct,
                // and we need to change the pattern which is default
                // Save the fact that it is valid
                isValid = true;
                // Shift pattern to the current context. Next time a valid handling is to be
                // done, it shall be applied.
                setCurrentPattern(myALLOWED_FULL_DATE_FORMATS[i]);
                break;
            } catch (ParseException e) {
                // Otherwise continue around the formats
                isValid = false;

            }

        }
        System.out.println("get the current value" + getValueString());
        return isValid;

    }
}
