/*
 * Builds request and response trace records and hands them to the injected HttpTraceLoggerService,
 * masking listed secret XML elements in the bodies first. State for one exchange lives in a
 * ThreadLocal HttpTraceData, so all calls for a request must run on the same thread. setStartTime
 * must come first, because it is what sets the unique id. Both log methods do nothing while that
 * id is null, the logger isn't listening, or the context isn't a CallContext. setStartTime also
 * resets the data, so session, status and redirect values set before it are lost.
 */
package com.ericsson.lwac.http.trace;

import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.http.BufferedOutputStream;
import com.ericsson.lwac.http.CallContext;
import com.ericsson.lwac.http.HttpOperationCallContext;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;
import com.ericsson.lwac.net.http.trace.HttpRequestTraceRecord;
import com.ericsson.lwac.net.http.trace.HttpResponseTraceRecord;
import com.ericsson.lwac.net.http.trace.HttpTraceLoggerService;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;

import jakarta.annotation.Resource;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

@Service
public class HttpTraceServiceBean implements HttpTraceService {
    @Resource
    private HttpTraceLoggerService httpTraceLogger;

    private static final Charset charset = StandardCharsets.UTF_8;
    /**
     * One HttpTraceData per thread, created on first get; its values stay on the thread until
     * reset overwrites them.
     */
    private static final ThreadLocal<HttpTraceData> traceData = ThreadLocal.withInitial(HttpTraceData::new);

    /**
     * One regular expression per element to mask. removeSecrets derives each replacement text from
     * the pattern itself.
     */
    public static final List<String> secrets = Collections.unmodifiableList(
            Arrays.asList("<secret>.*</secret>", "<newsecret>.*</newsecret>",
                    "<oldsecret>.*</oldsecret>", "<repeatedsecret>.*</repeatedsecret>",
                    "<cvv>.*</cvv>", "<cardnumber>.*</cardnumber>",
                    "<cardverificationvalue>.*</cardverificationvalue>",
                    "<securityquestionanswer>.*</securityquestionanswer>",
                    "<answer>.*</answer>", "<password>.*</password>", "<otp>.*</otp>",
                    "<token>.*</token>", "<securityanswer>.*</securityanswer>",
                    "<answertosecurityquestion>.*</answertosecurityquestion>",
                    "<newpassword>.*</newpassword>", "<pin>.*</pin>", "<oldpin>.*</oldpin>",
                    "<linkverificationcode>.*</linkverificationcode>",
                    "<cardexpiry>.*</cardexpiry>"));

    @Override
    public void setStartTime() {
        // A trace is only started while the logger listens; otherwise the thread's data is not
        // touched.
        if (httpTraceLogger.isListening()) {
            // Resetting before the new id is assigned keeps values from an earlier exchange on
            // this thread out of the new trace.
            reset();
            traceData.get().setUniqueId(UUID.randomUUID());
            traceData.get().setStartTime(DateTime.now().getMillis());
        }
    }

    @Override
    public void setStatus(int code) {
        traceData.get().setStatus(code);
    }

    @Override
    public void setRedirectLocation(String url) {
        traceData.get().setRedirectLocation(url);
    }

    @Override
    public void setSession(long aSessionId) {
        traceData.get().setSessionId(aSessionId);
    }

    @Override
    public void logRequest(HttpOperationCallContext context) {
        if (httpTraceLogger.isListening() && traceData.get().getUniqueId() != null
                && context instanceof CallContext) {
            BufferedHttpServletRequest bufferingWrapper =
                    ((CallContext) context).getRequestWrapper();

            int size = 0;
            List<ByteBuffer> buffers = bufferingWrapper.getRequestBuffers();
            // The limits are summed first so the body buffer is sized exactly; put then copies
            // each buffer's remaining bytes in list order.
            for (ByteBuffer b : buffers)
                size += b.limit();
            ByteBuffer body = ByteBuffer.allocate(size);
            buffers.forEach(body::put);
            // flip sets the limit to the bytes written and rewinds. The text is then decoded as
            // UTF-8 from the whole backing array, trimmed and masked.
            body.flip();

            // The request record uses the start time captured in setStartTime as its logging time,
            // while the response record stamps the current time.
            HttpRequestTraceRecord traceRecord = HttpRequestTraceRecord.builder()
                    .uniqueId(traceData.get().getUniqueId())
                    .sessionId(traceData.get().getSessionId())
                    .loggingTimeEpochMilliseconds(traceData.get().getStartTime())
                    .requestUri(context.getRealRequest().getRequestURI())
                    .remotePort(context.getRealRequest().getRemotePort())
                    .requestBody(removeSecrets(new String(body.array(), charset).trim())).build();

            httpTraceLogger.logRequest(traceRecord);
        }
    }

    @Override
    public void logResponse(HttpOperationCallContext context) {
        if (httpTraceLogger.isListening() && traceData.get().getUniqueId() != null
                && context instanceof CallContext) {
            BufferedOutputStream bufferedOutputStream =
                    ((CallContext) context).getResponseOutputStream();
            // Each response buffer is decoded on its own; the joined text is masked once, so a
            // tag split across two buffers is masked as well.
            String response = "";

            // With no buffers the response stays empty, and emptyToNull below turns it into a null
            // body.
            if (bufferedOutputStream.getBufferList().size() != 0) {
                for (ByteBuffer buf : bufferedOutputStream.getBufferList()) {
                    response = response
                            .concat(new String(buf.array(), charset).trim());
                }
                response = removeSecrets(response);
            }

            HttpResponseTraceRecord traceRecord = HttpResponseTraceRecord.builder()
                    .uniqueId(traceData.get().getUniqueId())
                    .sessionId(traceData.get().getSessionId())
                    .loggingTimeEpochMilliseconds(DateTime.now().getMillis())
                    .responseBody(Strings.emptyToNull(response))
                    .responseStatus(traceData.get().getStatus()).build();

            httpTraceLogger.logResponse(traceRecord);
        }

    }

    private String removeSecrets(String data) {
        String text = data;

        for (String element : secrets) {
            // Each pattern's .* becomes six asterisks and the tags are kept, so <pin>1234</pin>
            // becomes <pin>******</pin>. Patterns run in list order, each over the text already
            // masked by the ones before it.
            text = text.replaceAll(element, element.replace(".*", "******"));
        }

        return text;
    }


	/**
	 * Internal method that can be used by unit tests.
	 * Not to be used by application code.
	 * Resets data onto ThreadLocal
	 */
	@VisibleForTesting
	void reset() {
		// Clears only the calling thread's data.
		traceData.get().reset();
	}

}
