package com.ericsson.em.emc.numbernormalization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NumberNormalizationBeanTest {

    private NumberNormalizationBean bean() throws Exception {
        final NumberNormalizationBean bean = new NumberNormalizationBean();
        bean.setCountryCode("46");
        bean.setInternationalPrefix("00");
        bean.setNationalPrefix("0");
        bean.setAllowNationalNumbers(true);
        bean.postConstruct();
        return bean;
    }

    @Test
    void normalizesInternationalAndNationalNumbersAndRejectsMalformedOne() throws Exception {
        final NumberNormalizationBean bean = bean();
        assertEquals("46701234567", bean.normalize("+46 70-123 45 67"));
        assertEquals("46701234567", bean.normalize("0701234567"));
        assertEquals("+46-701234567", bean.toISOStandard("46701234567"));
        assertThrows(NumberNormalizationException.class, () -> bean.normalize("+46 70x1234567"));
    }
}
