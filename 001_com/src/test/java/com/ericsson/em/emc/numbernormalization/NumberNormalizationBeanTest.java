/*
 * Checks number normalization configured for country code 46, with 00 as the international and 0
 * as the national prefix. International and national forms both reduce to the same digit string,
 * ISO formatting adds a plus and a dash after the country code, and a number containing a letter
 * is refused.
 */
package com.ericsson.em.emc.numbernormalization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class NumberNormalizationBeanTest {

    /**
     * Uses a fresh host on the environment's data source, with every property set before the bean
     * is requested from it.
     */
    private NumberNormalization bean() throws Exception {
        final StandInHost host = new StandInHost(StandInHost.dataSourceFromEnvironment());
        host.setProperty("NumberNormalizationBean.countryCode", "46");
        host.setProperty("NumberNormalizationBean.internationalPrefix", "00");
        host.setProperty("NumberNormalizationBean.nationalPrefix", "0");
        host.setProperty("NumberNormalizationBean.allowNationalNumbers", "true");
        return host.get(NumberNormalization.class);
    }

    @Test
    void normalizesInternationalAndNationalNumbersAndRejectsMalformedOne() throws Exception {
        final NumberNormalization bean = bean();
        // Spaces, dashes and the plus sign are stripped, leaving the country code followed by the
        // subscriber digits.
        assertEquals("46701234567", bean.normalize("+46 70-123 45 67"));
        // The national prefix 0 is dropped and country code 46 is prepended, so 0701234567 becomes
        // 46701234567.
        assertEquals("46701234567", bean.normalize("0701234567"));
        assertEquals("+46-701234567", bean.toISOStandard("46701234567"));
        // The x inside the number makes normalization throw instead of dropping the character.
        assertThrows(NumberNormalizationException.class, () -> bean.normalize("+46 70x1234567"));
    }
}
