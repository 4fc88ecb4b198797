package com.ericsson.lwac.net.http.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.net.MediaType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A response of the container's HTTP client, its body read as the client reads it.
 */
class HttpResponseTest {

    @Test
    void theBodyOfABufferFilledFromAReadIsStreamedWithoutTheUnusedSpace() throws Exception {
        ByteBuffer body = ByteBuffer.allocate(8192);
        body.put("<ok/>".getBytes(StandardCharsets.UTF_8)).flip();
        HttpResponse response = HttpResponse.ok(MediaType.XML_UTF_8, body);
        assertEquals("<ok/>", new String(response.getContentAsStream().get().readAllBytes(), StandardCharsets.UTF_8));
    }
}
