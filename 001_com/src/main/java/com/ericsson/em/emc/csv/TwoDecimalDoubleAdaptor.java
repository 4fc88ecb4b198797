package com.ericsson.em.emc.csv;

import java.util.Locale;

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
        // Always writes two decimals, e.g. 3.14159 becomes "3.14". The decimal separator is
        // always a dot, whatever the default locale, so decode can read the output.
        return data != null ? String.format(Locale.ROOT, "%.2f", data) : "";
    }
}
