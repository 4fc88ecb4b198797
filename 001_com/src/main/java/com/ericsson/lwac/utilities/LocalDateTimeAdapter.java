/*
 * Gson adapter that writes a LocalDateTime as an ISO local date-time string. It reads four JSON
 * shapes: null, an ISO string, a number of epoch seconds taken as UTC, or an object with nested
 * date and time objects. The object path walks fields by name through parseObject, parseDate and
 * parseTime, skipping unknown names and defaulting missing parts to zero.
 */
package com.ericsson.lwac.utilities;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {
    /**
     * Carries no zone or offset, and prints fractional seconds only when they are non-zero.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    
    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        // Null is written as JSON null, matching the NULL branch in read.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.format(formatter));
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        JsonToken token = in.peek();

        if (token == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            in.nextNull();
            return null;
        } 
        else if (token == JsonToken.STRING) {
            String dateString = in.nextString();
            return LocalDateTime.parse(dateString, formatter);
        } 
        else if (token == JsonToken.NUMBER) {
            // Epoch seconds, read as UTC
            long epochSeconds = in.nextLong();
            // The fraction of a second is fixed at zero, so 90 gives 00:01:30 on the epoch day. A
            // fractional number makes nextLong throw.
            return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        } 
        else if (token == JsonToken.BEGIN_OBJECT) {
            // Object form with nested "date" and "time" parts
            return parseObject(in);
        } 
        else {
            // Arrays, booleans and any other token are rejected.
            throw new IOException("Invalid JSON format for LocalDateTime: Expected STRING, NUMBER, or OBJECT, but got " + token);
        }
    }
    
    private static final class Date {
        int year;
        int month;
        int day;
    }

    private static final class Time {
        int hour;
        int minute;
        int second;
        int nano;
    }
    
    private LocalDateTime parseObject(JsonReader in) throws IOException {
        in.beginObject();
        // An absent date key leaves a zero month and day, which LocalDateTime.of rejects with
        // DateTimeException. An absent time key means midnight.
        Date date = new Date();
        Time time = new Time();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                // A repeated key replaces the earlier value.
                case "date" -> date = parseDate(in);
                case "time" -> time = parseTime(in);
                default -> in.skipValue();
            }
        }

        in.endObject();
        return LocalDateTime.of(
            date.year, date.month, date.day,
            time.hour, time.minute, time.second, time.nano
        );
    }

    private Date parseDate(JsonReader in) throws IOException {
        in.beginObject();
        Date date = new Date();
        while (in.hasNext()) {
            String datePart = in.nextName();
            switch (datePart) {
                case "year" -> date.year = in.nextInt();
                case "month" -> date.month = in.nextInt();
                case "day" -> date.day = in.nextInt();
                default -> in.skipValue();
            }
        }
        in.endObject();
        return date;
    }

    private Time parseTime(JsonReader in) throws IOException {
        in.beginObject();
        Time time = new Time();
        while (in.hasNext()) {
            String timePart = in.nextName();
            switch (timePart) {
                case "hour" -> time.hour = in.nextInt();
                case "minute" -> time.minute = in.nextInt();
                case "second" -> time.second = in.nextInt();
                case "nano" -> time.nano = in.nextInt();
                default -> in.skipValue();
            }
        }
        in.endObject();
        return time;
    }
}
