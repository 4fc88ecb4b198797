package com.ericsson.lwac.utilities.csv;

import java.util.Locale;

public class TwoDecimalDoubleAdaptor implements CSVCodecAdaptor<Double> {
    @Override
    public Double decode(String data) throws CSVCodecException {
        return data != null && !"".equals(data) ? Double.parseDouble(data) : null;
    }
    
    @Override
    public String encode(Double data) throws CSVCodecException {
        // Rounds to two places with a dot whatever the default locale, e.g. 3.14159 becomes "3.14";
        // null becomes an empty cell.
        return data != null ? String.format(Locale.ROOT, "%.2f", data) : "";
    }
}
