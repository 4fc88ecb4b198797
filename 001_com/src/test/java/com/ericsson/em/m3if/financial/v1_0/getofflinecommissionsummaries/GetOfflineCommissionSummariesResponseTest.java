/*
 * Checks that JAXB reads a commission summaries response from XML. The XML has a namespaced root
 * and one offline commission whose commission amount holds an amount and a currency. It must
 * unmarshal into a response with a one-entry list whose amount equals the decimal written in the
 * XML.
 */
package com.ericsson.em.m3if.financial.v1_0.getofflinecommissionsummaries;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.xml.bind.JAXBContext;

import java.io.StringReader;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class GetOfflineCommissionSummariesResponseTest {

    @Test
    void aResponseWithOneCommissionIsReadFromXml() throws Exception {
        final String xml = "<ns2:getofflinecommissionsummariesresponse"
                + " xmlns:ns2=\"http://www.ericsson.com/em/emm/financial/v1_0\"><offlinecommissions><offlinecommission>"
                + "<commissionamount><amount>2.50</amount><currency>EUR</currency></commissionamount>"
                + "</offlinecommission></offlinecommissions></ns2:getofflinecommissionsummariesresponse>";
        final GetOfflineCommissionSummariesResponse response = (GetOfflineCommissionSummariesResponse) JAXBContext
                .newInstance(GetOfflineCommissionSummariesResponse.class).createUnmarshaller()
                .unmarshal(new StringReader(xml));
        assertEquals(1, response.getOfflineCommissions().size());
        // BigDecimal.equals also compares scale, so this passes only if the amount keeps the two
        // decimal places of the "2.50" text.
        assertEquals(new BigDecimal("2.50"), response.getOfflineCommissions().get(0).getCommissionAmount().getAmount());
    }
}
