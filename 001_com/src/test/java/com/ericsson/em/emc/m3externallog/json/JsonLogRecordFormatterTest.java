/*
 * Checks how the external log formatter writes a record. A record subclass with money, FRI, card,
 * XML extension and PIN fields is filled in, formatted as JSON and parsed back with Gson. The
 * output must hold a Header with the record type, version and session id, use capitalised field
 * names, mask the card to its last four digits and omit the PIN. toString must give the same text.
 * The internal serializer writes the FRI differently, as an object of type and id.
 */
package com.ericsson.em.emc.m3externallog.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.financial.MsisdnFriBuilder;
import com.ericsson.em.emc.m3externallog.BaseLogRecord;
import com.ericsson.em.emc.m3externallog.LogRecordInstruction;
import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.ericsson.em.emc.util.XmlExtension;
import com.ericsson.em.m3if.card.v1_0.common.CardNumberValue;
import com.ericsson.lwac.standin.StandInHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** An external log record written as JSON by the log formatter, read back. */
class JsonLogRecordFormatterTest {

    /**
     * The constructor passes the record type, which comes out as Header.Type. The instruction
     * accessors only store and return their field.
     */
    static class TransferLogRecord extends BaseLogRecord {
        private Money amount;
        private FRI receiver;
        private CardNumberValue card;
        private XmlExtension extension;
        /**
         * Marked sensitive, so the formatter leaves this field out: the output has no Pin key.
         */
        @JsonMapper.SensitiveValue
        private String pin;
        private LogRecordInstruction instruction;

        TransferLogRecord() {
            super("Transfer");
        }

        @Override
        public LogRecordInstruction getLogRecordInstruction() {
            return instruction;
        }

        @Override
        public void setLogRecordInstruction(final LogRecordInstruction instruction) {
            this.instruction = instruction;
        }
    }

    @Test
    void aLogRecordIsWrittenWithItsHeaderAndValuesAndWithoutItsSensitiveValues() throws Exception {
        final StandInHost host = new StandInHost(StandInHost.dataSourceFromEnvironment());
        host.get(FriTypeRegister.class).register("MSISDN", MsisdnFriBuilder::new);
        final TransferLogRecord record = new TransferLogRecord();
        record.getLogRecordHeader().setVersion("1");
        record.getLogRecordHeader().setSessionId(42L);
        record.amount = Money.valueOf("12.50", Currency.getInstance("EUR"));
        record.receiver = host.get(FriTypeRegister.class).createFriBuilder("FRI:4670123@op/MSISDN").create();
        record.card = CardNumberValue.fromString("4111111111111111");
        record.pin = "1234";
        // Given as XML text, the extension comes out as the same text in a plain string field.
        record.extension = XmlExtension.create("<extension><channel>USSD</channel></extension>");

        final String json = new JsonLogRecordFormatter().format(record);

        final JsonObject read = JsonParser.parseString(json).getAsJsonObject();
        final JsonObject header = read.getAsJsonObject("Header");
        assertEquals("Transfer", header.get("Type").getAsString());
        assertEquals("1", header.get("Ver").getAsString());
        assertEquals(42, header.get("Sid").getAsLong());
        // The amount keeps its trailing zero, 12.50, and is written as a string.
        assertEquals("12.50", read.getAsJsonObject("Amount").get("Amount").getAsString());
        assertEquals("EUR", read.getAsJsonObject("Amount").get("Currency").getAsString());
        assertEquals("FRI:4670123@op/MSISDN", read.get("Receiver").getAsString());
        // Of the sixteen digits, only the last four, 1111, remain; the other twelve become
        // asterisks.
        assertEquals("************1111", read.getAsJsonObject("Card").get("Value").getAsString());
        assertFalse(read.has("Pin"));
        assertEquals("<extension><channel>USSD</channel></extension>", read.get("Extension").getAsString());
        assertEquals(json, record.toString());

        // The internal JSON splits the FRI into Type MSISDN and Id 4670123@op, the parts on either
        // side of the slash in its string form.
        final JsonObject internal = JsonParser.parseString(StaticJsonSerializer.toInternalJson(record)).getAsJsonObject();
        assertEquals("MSISDN", internal.getAsJsonObject("Receiver").get("Type").getAsString());
        assertEquals("4670123@op", internal.getAsJsonObject("Receiver").get("Id").getAsString());
    }

    @Test
    void anExtensionWrittenOnSeveralLinesKeepsItsElements() {
        // Newlines and indentation between elements are dropped, so the listed extension data
        // reads the same as the single-line form.
        final XmlExtension extension = XmlExtension.create("<extension>\n  <channel>USSD</channel>\n</extension>");
        assertEquals("<extension><channel>USSD</channel></extension>", XmlExtension.listToString(extension.getExtensionData()));
    }
}
