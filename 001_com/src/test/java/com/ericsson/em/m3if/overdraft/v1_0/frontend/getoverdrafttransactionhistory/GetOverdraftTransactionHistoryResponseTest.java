/*
 * Checks that a transaction history response is read from XML through the javax JAXB binding, not
 * the jakarta one the financial messages use. The one transaction details entry in the list must
 * unmarshal, and its from-account value object must give back the FRI text unchanged.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdrafttransactionhistory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class GetOverdraftTransactionHistoryResponseTest {

    @Test
    void aResponseWithOneTransactionIsReadFromXml() throws Exception {
        // Only the root element carries the frontend namespace prefix; the list and its entries
        // are unqualified elements, so the binding must map them without a namespace.
        final String xml = "<ns2:getoverdrafttransactionhistoryresponse"
                + " xmlns:ns2=\"http://www.ericsson.com/em/emm/overdraft/v1_0/frontend\"><overdrafttransactionlist>"
                + "<overdrafttransactiondetails><fromaccount>FRI:46701234567/MSISDN</fromaccount>"
                + "</overdrafttransactiondetails></overdrafttransactionlist></ns2:getoverdrafttransactionhistoryresponse>";
        final GetOverdraftTransactionHistoryResponse response = (GetOverdraftTransactionHistoryResponse) JAXBContext
                .newInstance(GetOverdraftTransactionHistoryResponse.class).createUnmarshaller()
                .unmarshal(new StringReader(xml));
        assertEquals(1, response.getOverdraftTransactionList().size());
        assertEquals("FRI:46701234567/MSISDN",
                response.getOverdraftTransactionList().get(0).getFromAccount().getValueAsString());
    }
}
