/*
 * Round-trips an object holding a Money and an FRI through the JSON serializer. Money is written
 * as an object with a string amount and a currency code, and the FRI as its plain string form.
 * Reading the text back must give equal values for both fields.
 */
package com.ericsson.em.emc.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.financial.MsisdnFriBuilder;
import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class JsonSerializerBeanTest {

    static class Payment {
        Money amount;
        FRI receiver;
    }

    @Test
    void writesAndReadsMoneyAndFriFields() throws Exception {
        final StandInHost host = new StandInHost(StandInHost.dataSourceFromEnvironment());
        // The MSISDN FRI type is registered before any FRI of that type is built or read; the FRI
        // string below ends in that type.
        host.get(FriTypeRegister.class).register("MSISDN", MsisdnFriBuilder::new);
        final JsonSerializer serializer = host.get(JsonSerializer.class);

        final Payment payment = new Payment();
        payment.amount = Money.valueOf("12.50", Currency.getInstance("EUR"));
        payment.receiver = host.get(FriTypeRegister.class).createFriBuilder("FRI:4670123@op/MSISDN").create();
        final String json = serializer.toJson(payment);
        // The amount 12.50 is written as 12.5, losing its trailing zero, yet reading it back must
        // still give an equal Money.
        assertEquals("{\"amount\":{\"amount\":\"12.5\",\"currency\":\"EUR\"},\"receiver\":\"FRI:4670123@op/MSISDN\"}", json);

        final Payment read = serializer.fromJson(json, Payment.class);
        assertEquals(payment.amount, read.amount);
        assertEquals(payment.receiver, read.receiver);
    }
}
