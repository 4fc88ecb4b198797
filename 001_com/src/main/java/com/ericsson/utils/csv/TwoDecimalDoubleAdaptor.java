/*
 * Decodes text to Double, with null or empty giving null, and encodes with two decimals under
 * Locale.ROOT: 3.14159 becomes 3.14, and null becomes an empty string.
 */
package com.ericsson.utils.csv;

import java.util.Locale;

public class TwoDecimalDoubleAdaptor implements CSVCodecAdaptor<Double> {

    @Override
    public Double decode(final String data) throws CSVCodecException {
        return data != null && !"".equals(data) ? Double.parseDouble(data) : null;
    }

    @Override
    public String encode(final Double data) throws CSVCodecException {
        return data != null ? String.format(Locale.ROOT, "%.2f", data) : "";
    }
}
