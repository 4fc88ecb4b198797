package com.ericsson.lwac.utilities.csv;

public class TwoDecimalDoubleAdaptor implements CSVCodecAdaptor<Double> {
    @Override
    public Double decode(String data) throws CSVCodecException {
        return data != null && !"".equals(data) ? Double.parseDouble(data) : null;
    }
    
    @Override
    public String encode(Double data) throws CSVCodecException {
        // Rounds to two places with the default locale, e.g. 3.14159 becomes "3.14"; null becomes
        // an empty cell.
        return data != null ? String.format("%.2f", data) : "";
    }
}
