package com.ericsson.em.emc.csv;

public class TwoDecimalDoubleAdaptor implements CSVCodecAdaptor<Double> {

    /**
     * {@inheritDoc}.
     */
    @Override
    public Double decode(final String data) throws CSVCodecException {
        // Any numeric text is accepted on decode, so the two-decimal rule applies only to
        // encoding.
        return data != null && !"".equals(data) ? Double.valueOf(data) : null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String encode(final Double data) throws CSVCodecException {
        // Always writes two decimals, e.g. 3.14159 becomes "3.14". The decimal separator follows
        // the default locale, so decode may fail on output such as "3,14".
        return data != null ? String.format("%.2f", data) : "";
    }
}
