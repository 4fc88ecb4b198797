/*
 * Checks that a cash-in-with-OTP request survives a JAXB round trip. The request is built from two
 * FRI values, money details, an OTP value and a sender note. It must marshal to XML with the
 * expected element names, then unmarshal back with equal sending and receiving FRIs, amount and
 * note. One JAXBContext creates both the marshaller and the unmarshaller, so both directions use
 * the same binding.
 */
package com.ericsson.em.m3if.financial.v1_2.cashinwithotp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OtpTypeValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;

import jakarta.xml.bind.JAXBContext;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CashInWithOtpRequestTest {

    @Test
    void jakartaRequestWithMoneyAndFriSurvivesAMarshalRoundTrip() throws Exception {
        // The last constructor argument is null; none of the assertions below look at it.
        final CashInWithOtpRequest request = new CashInWithOtpRequest(FRIValue.fromString("FRI:agent1/MM"),
                FRIValue.fromString("FRI:46701234567/MSISDN"), MoneyDetails.valueOf(new BigDecimal("12.50"), "EUR"),
                OtpTypeValue.fromString("123456"), SenderNoteValue.fromString("for lunch"), null);

        final JAXBContext context = JAXBContext.newInstance(CashInWithOtpRequest.class);
        final StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(request, xml);
        assertTrue(xml.toString().contains("<receivingfri>FRI:46701234567/MSISDN</receivingfri>"), xml.toString());
        // The money details appear as an amount element nested inside another amount element: the
        // outer one is the request's field and the inner one is the value.
        assertTrue(xml.toString().contains("<amount><amount>12.50</amount><currency>EUR</currency></amount>"),
                xml.toString());

        final CashInWithOtpRequest back = (CashInWithOtpRequest) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));
        assertEquals(request.getSendingFRI(), back.getSendingFRI());
        assertEquals(request.getReceivingFRI(), back.getReceivingFRI());
        // The expected amount is written as 12.5 while the request held 12.50, so this check
        // relies on MoneyDetails comparing amounts by value rather than by scale.
        assertEquals(MoneyDetails.valueOf(new BigDecimal("12.5"), "EUR"), back.getAmount());
        assertEquals("for lunch", back.getSenderNote().getValueAsString());
    }
}
