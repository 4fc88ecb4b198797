package com.ericsson.ere.util;

import com.ericsson.ere.io.IOCloser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract HTTP communicator base, with concrete client and server
 * implementations.
 */
public abstract class HttpCommunicator {

    // Static maps of code translations.
    private static Map<Integer, String> myHttpCodeTranslations = new HashMap<Integer, String>();

    /**
     * Every header and body read goes through this one buffer, so bytes read ahead while reading
     * the header remain available to readBody.
     */
    protected InputStream myInput;

    /**
     * Nothing reaches the peer until a flush; sendResponse and sendRequest flush once at the end.
     */
    protected OutputStream myOutput;

    /**
     * Charset for all string and byte conversions; null means the platform default charset.
     */
    protected String myCharacterSet;

    /** Charset name announced for UTF-8 content. */
    private static final String UTF8_CHARSET = "UNICODE-1-1-UTF-8";

    // Static class initialization code to define HTTP response code translations.
    static {
        // 1xx Informational.
        myHttpCodeTranslations.put(100, "Continue");
        myHttpCodeTranslations.put(101, "Switching Protocols");

        // 2xx Successful.
        myHttpCodeTranslations.put(200, "OK");
        myHttpCodeTranslations.put(201, "Created");
        myHttpCodeTranslations.put(202, "Accepted");
        myHttpCodeTranslations.put(203, "Non-Authoritative Information");
        myHttpCodeTranslations.put(204, "No Content");
        myHttpCodeTranslations.put(205, "Reset Content");
        myHttpCodeTranslations.put(206, "Partial Content");

        //  3xx Redirection.
        myHttpCodeTranslations.put(300, "Multiple Choices");
        myHttpCodeTranslations.put(301, "Moved Permanently");
        myHttpCodeTranslations.put(302, "Moved Temporarily");
        myHttpCodeTranslations.put(303, "See Other");
        myHttpCodeTranslations.put(304, "Not Modified");
        myHttpCodeTranslations.put(305, "Use Proxy");

        // 4xx Client Error.
        myHttpCodeTranslations.put(400, "Bad Request");
        myHttpCodeTranslations.put(401, "Unauthorized");
        myHttpCodeTranslations.put(402, "Payment Required");
        myHttpCodeTranslations.put(403, "Forbidden");
        myHttpCodeTranslations.put(404, "Not Found");
        myHttpCodeTranslations.put(405, "Method Not Allowed");
        myHttpCodeTranslations.put(406, "None Acceptable");
        myHttpCodeTranslations.put(407, "Proxy Authentication Required");
        myHttpCodeTranslations.put(408, "Request Timeout");
        myHttpCodeTranslations.put(409, "Conflict");
        myHttpCodeTranslations.put(410, "Gone");
        myHttpCodeTranslations.put(411, "Length Required");
        // sendResponse accepts only the codes in this table; any other, e.g. 307 or 413, makes it
        // throw.
        myHttpCodeTranslations.put(412, "Unless True");

        //  5xx Server Error.
        myHttpCodeTranslations.put(500, "Internal Server Error");
        myHttpCodeTranslations.put(501, "Not Implemented");
        myHttpCodeTranslations.put(502, "Bad Gateway");
        myHttpCodeTranslations.put(503, "Service Unavailable");
        myHttpCodeTranslations.put(504, "Gateway Timeout");
    }

    /**
     * Constructor.
     * @param socket Attached socket.
     * @throws IOException On system error.
     */
    protected HttpCommunicator(Socket socket) throws IOException {
        // Set up input and output streams.  Buffer them and make reads
        // and writes 64K big.
        myInput = new BufferedInputStream(socket.getInputStream(), 65536);
        // close() closes these wrapping streams, and closing a socket's stream also closes the
        // socket.
        myOutput = new BufferedOutputStream(socket.getOutputStream(), 65536);
    }

    /**
     * Constructor, where it is specified which character set would be used for
     * converting from byte array to string and vice versa.
     * @param socket Attached socket.
     * @param charset The character set.
     * @throws IOException On system error.
     * @see #bytesToString
     * @see #stringToBytes
     */
    protected HttpCommunicator(Socket socket, String charset) throws IOException {
        this(socket);
        // May be null, in which case stringToBytes and bytesToString use the platform default
        // charset.
        myCharacterSet = charset;
    }

    /**
     * Returns the content length, according to the received HTTP header.
     * <br><b>Note:</b>This method will only work if it has been preceded by a
     * call to readHeader().
     * @param header The headers, as they were supplied by readHeader().
     * @return The content length.
     * @see #readHeader
     */
    protected int getContentLength(Map<String, String> header) {
        // Uses the lower-cased key that readHeader stores for every header, so any spelling of
        // Content-Length matches. A non-numeric value makes parseInt throw NumberFormatException.
        if (header != null && header.containsKey("content-length")) {
            return Integer.parseInt(header.get("content-length"));
        }
        // -1 means no length was given; both read methods reject it instead of reading to end of
        // stream.
        return -1;
    }

    /**
     * Reads lines up to the first empty line. The first line becomes pseudo-headers (http_version
     * plus http_code, or http_method and http_uri). Every other "name: value" line is stored under
     * its own name and its lower-cased name, in arrival order.
     */
    protected Map<String, String> readHeader() throws IOException {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        String tmpStr;
        boolean firstLine = true;
        // A correct HTTP header always ends with an empty line.
        AsciiStreamLineReader reader = new AsciiStreamLineReader(myInput, true);
        // The reader never returns null and gives "" at end of stream, so EOF before the blank
        // line ends the header like a blank line does.
        while ((tmpStr = readAsciiLine(reader)) != null && tmpStr.length() != 0) {
            if (firstLine) {
                // First line special case.
                parseFirstLine(headers, tmpStr);
                firstLine = false;
                continue;
            }
            // Find the colon.
            int separator = tmpStr.indexOf(":");
            // separator > 0 also drops a line that starts with ':'; lines without a colon are
            // dropped too.
            if (separator > 0) {
                // Plain name: value pair.
                String key = tmpStr.substring(0, separator).trim();
                String value = tmpStr.substring(separator + 1).trim();
                headers.put(key, value);
                // The lower-cased copy makes lookups such as "content-length" case-insensitive.
                // For an already lower-case name both puts hit one entry, and a repeated header
                // keeps only its last value.
                headers.put(key.toLowerCase(), value);
            }
        }
        return headers;
    }

    /**
     * A line starting with "HTTP" is a response, parsed by fixed positions: "HTTP/1.1 200 OK"
     * gives version "1.1" from positions 5-7 and code "200" from 9-11. A request must split into
     * exactly three space-separated parts: "POST /a%20b HTTP/1.1" gives "POST", "/a b" and "1.1".
     */
    private void parseFirstLine(Map<String, String> headers,
                                String line) throws IOException, UnsupportedEncodingException {
        if (line.startsWith("HTTP")) {
            // Response.
            if ((line.charAt(8) != ' ') || (line.charAt(12) != ' ')) {
                throw new IOException("First HTTP request/response line should contain HTTP version and HTTP status code, was: "
                                      + line);
            }
            headers.put("http_version", line.substring(5, 8));
            headers.put("http_code", line.substring(9, 12));
        } else {
            // Request.
            String[] parts = line.split(" ");
            if (parts.length != 3) { // We're in trouble.
                throw new IOException("First HTTP request/response line should contain three parts: "
                                      + line);
            }
            headers.put("http_method", parts[0]);
            // The URI is stored decoded, so "%2F" comes back as "/" and "+" as a space.
            headers.put("http_uri", URLDecoder.decode(parts[1], "ASCII"));
            // substring(5) drops the first five characters without checking that they are "HTTP/".
            headers.put("http_version", parts[2].substring(5));
        }
    }

    /**
     * The trim removes the CR LF that the reader leaves on each line, along with any surrounding
     * whitespace.
     */
    private String readAsciiLine(AsciiStreamLineReader reader) throws IOException {
        String s = reader.readAsciiLine();
        if (s != null) {
            s = s.trim();
        }
        return s;
    }

    /**
     * Writes the given string to the output stream.
     * @param buf If non-null should be a string buffer to which every string
     *        that is written, along with a trailing line break, is appended.
     *        May be useful for logging.
     * @param row A string to send out, converted with stringToBytes(row).
     * @param isHeader If true, will add a CR LF pair after the string
     *        in row.
     * @throws IOException On system error.
     * @see #stringToBytes
     */
    protected void writeOut(StringBuffer buf, String row, boolean isHeader) throws IOException {
        // Writes in 32K slices so an interrupt is seen between slices. Thread.interrupted() clears
        // the flag, and the exception reports the bytes already written.
        final int CHUNKSIZE = 32768;
        byte[] octets = stringToBytes(row);
        for (int offs = 0; offs < octets.length; ) {
            if (Thread.interrupted()) {
                throw interruptedIO(offs);
            }
            int len = octets.length - offs;
            if (len > CHUNKSIZE) {
                len = CHUNKSIZE;
            }
            myOutput.write(octets, offs, len);
            offs += len;
        }
        // WARNING: Most HTTP implementations will *require* this
        // line feed in order to separate the header from the
        // following body.
        if (isHeader) {
            // CR LF ends a header line; an empty row with isHeader true gives the blank line that
            // closes the header block.
            myOutput.write(13);
            myOutput.write(10);
        }
        if (buf != null) {
            // The log gets a plain "\n" after every row, header or body, whatever was sent on the
            // wire.
            buf.append(row + "\n");
        }
    }

    /**
     * Reads an HTTP body (that is, the actual payload), according to
     * specifications.
     * <br><b>Note:</b>This method will only work if it has been preceded by a
     * call to readHeader().
     * @param size Size of body, determined by readHeader().
     * @throws IOException On system error or unexpected EOF.
     * @return The read body.
     * @see #readHeader
     */
    protected String readBody(int size) throws IOException {
        String body = "";
        // Only checked with assertions enabled; both callers reject negative sizes before calling.
        assert (size >= 0) : "No size specified, don't know how much to read.";

        // Empty body, nothing to read.
        if (size == 0) {
            return body;
        }
        // Grow the buffer as data actually arrives, reading in 64K chunks.
        int chunkSize = Math.min(size, 65536);
        // Allocates at most 64K up front: size 100 uses a 100-byte chunk, size 200000 uses 65536,
        // and the output buffer grows as data arrives.
        ByteArrayOutputStream allData = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int n = 0;
        while (n < size) {
            if (Thread.interrupted()) {
                throw interruptedIO(n);
            }
            // Never asks for more than the bytes still owed, so data of a following message stays
            // in myInput.
            int nread = myInput.read(chunk, 0, Math.min(chunk.length, size - n));

            // Premature EOF-hardly elegant handling...
            if (nread < 0) {
                // Leaves the loop so the short count is reported below as an IOException.
                break;
            }
            allData.write(chunk, 0, nread);
            n += nread;
        }
        // Conversion from byte to char.
        if (n < size) {
            throw new IOException("Failed to read " + size +
                                  " bytes of data, got " + n + " bytes.");
        } else {
            // Decodes only once the whole body is in, so a multi-byte character split across reads
            // stays intact.
            body = bytesToString(allData.toByteArray());
        }
        return body;
    }

    /**
     * Always throws and never returns; the return type only lets callers write "throw
     * interruptedIO(n)". bytesTransferred carries the count done so far.
     */
    private static IOException interruptedIO(int n) throws IOException {
        InterruptedIOException e =
            new InterruptedIOException("Interrupted during I/O.");
        e.bytesTransferred = n;
        throw e;
    }

    /**
     * Pairs name, value, name, value in order; a repeated name keeps its last value. An odd count
     * throws, and no arguments give an empty map.
     */
    protected Map<String, String> headerArrayToMap(String... headers) {
        if (headers.length % 2 == 1) {
            throw new IllegalArgumentException("Uneven number of header names/values.");
        }
        Map<String, String> hs = new LinkedHashMap<String, String>();
        for (int i = 0; i < headers.length; i += 2) {
            hs.put(headers[i], headers[i+1]);
        }
        return hs;
    }

    protected byte[] stringToBytes(String str) throws UnsupportedEncodingException {
        if (myCharacterSet == null) {
            // Uses the same charset as bytesToString so both directions match.
            return str.getBytes();
        } else {
            return str.getBytes(myCharacterSet);
        }
    }

    protected String bytesToString(byte[] bytes) throws UnsupportedEncodingException {
        if (myCharacterSet == null) {
            return new String(bytes);
        } else {
            return new String(bytes, myCharacterSet);
        }
    }

    /**
     * Returns the last sent or received headers.  For a server communicator,
     * this gives the headers from the last received request.  For a client
     * communicator, this gives the headers from the last received response.
     *
     * @return the latest headers
     */
    public abstract Map<String, String> getLatestHeaders();

    /**
     * Closes the internal streams, ignoring any errors.
     */
    public void close() {
        // Output first, so its buffered bytes are flushed before closing the input side closes the
        // socket.
        IOCloser.closeIgnoringException(myOutput);
        IOCloser.closeIgnoringException(myInput);
    }

    /**
     * Reads one line straight from the stream, one byte per read, turning each byte into the char
     * of the same value. In CRLF mode a line ends only at CR followed by LF. Otherwise a CR ends
     * the line and an LF right after it is swallowed later. The returned text keeps its
     * terminator.
     */
    static class AsciiStreamLineReader {
        private InputStream myStream;
        private boolean mySkipNextLF;
        private boolean myExpectCRLF;
        public AsciiStreamLineReader(InputStream is, boolean expectCRLF) {
            mySkipNextLF = false;
            myStream = is;
            myExpectCRLF = expectCRLF;
        }
        boolean nextMightBeLF() {
            return mySkipNextLF;
        }
        String readAsciiLine() throws IOException {
            StringBuffer buf = new StringBuffer();
            int i;
            boolean waitingForLF = false;
            // At EOF the loop ends and whatever was collected is returned, or "" if nothing was.
            while ((i = myStream.read()) != -1) {
                // TODO: This is fairly expensive and might need optimization.
                if (Thread.interrupted()) {
                    throw interruptedIO(buf.length());
                }
                if (i == '\n' && mySkipNextLF) {
                    mySkipNextLF = false;
                    continue;
                }
                buf.append((char) i);
                if (i == '\r') {
                    // In CRLF mode the CR is kept and the next byte decides: an LF ends the line,
                    // anything else cancels the wait.
                    if (myExpectCRLF) {
                        waitingForLF = true;
                        continue;
                    }
                    // Jump over a next newline.
                    mySkipNextLF = true;
                    break;
                }
                else if (i == '\n' && waitingForLF) {
                    // Only a line feed following a carriage return ends the line.
                    waitingForLF = false;
                    break;
                }
                else if (waitingForLF) {
                    // A CR not followed by LF stays inside the line, e.g. "a\rb\r\n" is read as
                    // one line.
                    waitingForLF = false;
                }
            }
            return buf.toString();
        }
        boolean shouldSkipNextLF() {
            return mySkipNextLF;
        }
        /**
         * Returns the byte unchanged, even an LF that readAsciiLine would have swallowed; it only
         * clears the pending skip.
         */
        int read() throws IOException {
            int i = myStream.read();
            if (i == '\n' && mySkipNextLF) {
                mySkipNextLF = false;
            }
            return i;
        }
    }


    /**
     * Warning: this class has been deprecated.
     */
    @Deprecated
    public static class ExtendedInputStream extends InputStream {
        // Single byte put back by putBack(), or -1 if none.
        private int myPutBack = -1;
        /**
         * Set when a line ended in CR with no byte known to be ready; the next read then drops a
         * leading LF.
         */
        private boolean mySkipNextLF;
        private InputStream myStream;
        public ExtendedInputStream(InputStream stream) {
            myStream = stream;
        }
        @Override
        public int read() throws IOException {
            if (myPutBack >= 0) {
                int tmp = myPutBack;
                myPutBack = -1;
                return tmp;
            }
            int x = myStream.read();
            // Drops one LF that completes the previous line's CR and reads the byte after it
            // instead, which may be -1.
            if (mySkipNextLF && (x == '\n')) {
                x = myStream.read();
            }
            // The skip applies to the very next byte only.
            mySkipNextLF = false;
            return x;
        }
        /**
         * Holds one byte at most; a second putBack before a read throws.
         */
        public void putBack(int x) throws IOException {
            if (myPutBack >= 0) {
                throw new IOException("Cannot put back more than one byte at a time.");
            }
            if (x < 0) {
                throw new IllegalArgumentException("Cannot put back EOF.");
            }
            myPutBack = x;
        }
        /**
         * Returns one line without its CR, LF or CR LF terminator. It returns null when EOF comes
         * before any terminator, and the bytes read so far are then discarded.
         */
        public byte[] readByteLine() throws IOException {
            List<Byte> bytes = new ArrayList<Byte>(80);
            int x;
            while (true) {
                x = read();
                if (x < 0) {
                    return null; // No more.
                }
                if ((x == '\n') || (x == '\r')) {
                    break;
                }
                bytes.add((byte) x);
            }
            boolean trailingCR = x == '\r';
            if (trailingCR) {
                // available() is 0 unless a byte was put back, because super.available() is
                // InputStream's default. A trailing CR therefore normally sets mySkipNextLF
                // instead of reading ahead.
                if (available() > 0) {
                    // Look ahead for pesky '\n'.
                    int next = read();
                    // EOF is not put back, since putBack rejects negative values.
                    if ((next != '\n') && (next >= 0)) {
                        // Not '\n', put back the character.
                        putBack(next);
                    }
                } else {
                    // The next read() drops the LF instead, so this call does not block waiting
                    // for a byte.
                    mySkipNextLF = true;
                }
            }
            byte[] result = new byte[bytes.size()];
            for (int i = 0; i < bytes.size(); ++i) {
                result[i] = bytes.get(i);
            }
            return result;
        }
        @Override
        public int available() throws IOException {
            return (myPutBack >= 0) ? 1 : super.available();
        }
        @Override
        public void close() throws IOException {
            myStream.close();
            super.close();
        }
        @Override
        public boolean markSupported() { return false; }
    }


    /**
     * HTTP communicator specialized for the server part.
     */
    public static class HttpServerCommunicator extends HttpCommunicator {
        private String myServerName = "ERE HTTP Server/1.0";
        /**
         * Empty until readRequest sees a version, and sendResponse answers with 1.0 until then.
         */
        private String myClientHttpVersion = "";
        private Map<String, String> myLatestHeaders = null;
        /**
         * Constructor.
         * @param socket Attached socket.
         * @throws IOException On system error.
         */
        public HttpServerCommunicator(Socket socket) throws IOException {
            super(socket);
        }
        /**
         * Constructor, where it is specified which character set would be used for
         * converting from byte array to string and vice versa.
         * @param socket Attached socket.
         * @param charset The character set.
         * @throws IOException On system error.
         * @see #bytesToString
         * @see #stringToBytes
         */
        public HttpServerCommunicator(Socket socket, String charset) throws IOException {
            super(socket, charset);
        }
        public void setServerName(String serverName) {
            myServerName = serverName;
        }

        /**
         * Sends an HTTP response with specified status code, content type and response string.
         * @param httpCode HTTP-code of response.
         * @param contentType Content type of response.
         * @param response The response.
         * @throws IOException On system error.
         * @throws IllegalArgumentException On bad HTTP code.
         */
        public void sendResponse(int httpCode, String contentType, String response)
            throws IOException, IllegalArgumentException {
            sendResponse(null, httpCode, contentType, response);
        }
        /**
         * Sends an HTTP response with specified status code, content type and response string.
         * @param buf If non-null, will add all written strings to this string buffer.
         * @param httpCode HTTP-code of response.
         * @param contentType Content type of response.
         * @param response The response.
         * @throws IOException On system error.
         * @throws IllegalArgumentException On bad HTTP code.
         */
        public void sendResponse(StringBuffer buf, int httpCode, String contentType, String response)
            throws IOException, IllegalArgumentException {
            // An unknown code throws before anything is written.
            String codeString = myHttpCodeTranslations.get(httpCode);
            if (codeString == null) {
                throw new IllegalArgumentException("Unknown HTTP code: " + httpCode);
            }
            // Answers in the version the client last sent.
            String version = myClientHttpVersion.equals("") ? "1.0" : myClientHttpVersion;
            // Status line.
            writeOut(buf, "HTTP/" + version + " " + httpCode + " " + codeString, true);
            // Write HTTP header.
            writeOut(buf, "Date: " + new Date(), true);
            writeOut(buf, "Server: " + myServerName, true);
            // Counts encoded bytes with the charset writeOut uses for the body; "é" counts as 2
            // under UTF-8.
            int responseLen = stringToBytes(response).length;
            writeOut(buf, "Content-Length: " + responseLen, true);

            String ct = contentType;
            // The charset label is added only when UTF-8 is configured and the type does not
            // already contain it.
            if ("UTF-8".equalsIgnoreCase(myCharacterSet) && !ct.contains(UTF8_CHARSET)) {
                ct += "; charset=" + UTF8_CHARSET;
            }

            writeOut(buf, "Content-Type: " + ct, true);

            // Body finalization.
            writeOut(buf, "", true);
            // The body goes out without CR LF, so Content-Length above covers exactly these bytes.
            writeOut(buf, response, false);
            myOutput.flush();
        }
        /**
         * Listens for an HTTP request and returns its body.
         * @return The body of the request.
         * @throws IOException On system error.
         */
        public String readRequest() throws IOException {
            Map<String, String> header = readHeader();
            if (header.containsKey("http_version")) {
                myClientHttpVersion = header.get("http_version");
            }
            // Stored before the length check, so getLatestHeaders also shows a request rejected
            // for lacking Content-Length.
            myLatestHeaders = header;
            int size = getContentLength(header);
            // Content-Length is required even for an empty body; "Content-Length: 0" yields "".
            if (size < 0) {
                throw new IOException("No content-length in HTTP header: " + header);
            }
            return readBody(size);
        }
        /**
         * Gets the client HTTP version (as reported by readRequest).
         * This value will be empty until readRequest has been called.
         * @return HTTP version.
         */
        public String getClientHttpVersion() {
            return myClientHttpVersion;
        }

        /* (non-Javadoc)
         * @see com.ericsson.ere.util.HttpCommunicator#getLatestHeaders()
         */
        @Override
        public Map<String, String> getLatestHeaders() {
            // The view wraps the current map, and the next read stores a new map, so an earlier
            // view keeps the old headers.
            return (myLatestHeaders == null) ? null : Collections.unmodifiableMap(myLatestHeaders);
        }
    }


    /**
     * HTTP communicator specialized for the client part.
     */
    public static class HttpClientCommunicator extends HttpCommunicator {
        private String myUserAgent = "ERE HTTP Client/1.0";
        private Map<String, String> myLatestHeaders = null;
        /**
         * Constructor.
         * @param socket Attached socket.
         * @throws IOException On system error.
         */
        public HttpClientCommunicator(Socket socket) throws IOException {
            super(socket);
        }
        /**
         * Constructor, where it is specified which character set would be used for
         * converting from byte array to string and vice versa.
         * @param socket Attached socket.
         * @param charset The character set.
         * @throws IOException On system error.
         * @see #bytesToString
         * @see #stringToBytes
         */
        public HttpClientCommunicator(Socket socket, String charset) throws IOException {
            super(socket, charset);
        }
        public void setUserAgent(String userAgent) {
            myUserAgent = userAgent;
        }
        /**
         * Listens for an HTTP response.
         * @return The response body.
         * @throws IOException On system error.
         */
        public String readResponse() throws IOException {
            Map<String, String> header = readHeader();
            // Stored before the length check, so a rejected response still shows in
            // getLatestHeaders.
            myLatestHeaders = header;
            int size = getContentLength(header);
            // Only bodies with Content-Length are read, never a body that runs to end of stream.
            if (size < 0) {
                throw new IOException("No content-length in HTTP header: " + header);
            }
            return readBody(size);
        }

        /**
         * Sends a POST-request for the given resource.
         * @param uri URI of resource to post to.
         * @param request POST-request data to send.
         * @param contentType Content type of message.
         * @param headers Additional headers; must contain Host.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If the Host header or the content
         *         type is missing.
         */
        public void sendPostRequest(String uri, String request, String contentType,
                Map<String, String> headers)
            throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendPostRequest(null, uri, request, contentType, headers);
        }
        /**
         * Sends a POST-request for the given resource.
         * @param buf If non-null, will add all outgoing strings to this string buffer.
         * @param uri URI of resource to post to.
         * @param request POST-request data to send.
         * @param contentType Content type of message.
         * @param headers Array of additional headers, according to the format ...,
         *        "Header-Name", "Header-Value", ... If there is an uneven number
         *        of such strings, an IllegalArgumentException is thrown.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If an uneven number of strings are
         *         given in the headers argument.
         */
        public void sendPostRequest(StringBuffer buf, String uri, String request, String contentType,
                String... headers)
            throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendPostRequest(buf, uri, request, contentType, headerArrayToMap(headers));
        }
        /**
         * Sends a POST-request for the given resource.
         * @param uri URI of resource to post to.
         * @param request POST-request data to send.
         * @param contentType Content type of message.
         * @param headers Array of additional headers, according to the format ...,
         *        "Header-Name", "Header-Value", ... If there is an uneven number
         *        of such strings, an IllegalArgumentException is thrown.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If an uneven number of strings are
         *         given in the headers argument.
         */
        public void sendPostRequest(String uri, String request, String contentType,
                String... headers)
            throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendPostRequest(null, uri, request, contentType, headers);
        }
        /**
         * Sends a POST-request for the given resource.
         * @param buf If non-null, will add all outgoing strings to this string buffer.
         * @param uri URI of resource to post to.
         * @param request POST-request data to send.
         * @param contentType Content type of message.
         * @param headers Additional headers; must contain Host.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If the Host header or the content
         *         type is missing.
         */
        public void sendPostRequest(StringBuffer buf, String uri, String request, String contentType,
                Map<String, String> headers)
            throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            // Try to get content type.
            String ctype = (contentType == null || "".equals(contentType)) ? null : contentType;
            // An empty type counts as absent; the first header named content-type, in any case,
            // supplies it.
            if (ctype == null) {
                for (String key : headers.keySet()) {
                    if ("content-type".equalsIgnoreCase(key)) {
                        ctype = headers.get(key);
                        break;
                    }
                }
            }
            if (ctype == null) {
                throw new IllegalArgumentException("Content type is neither given as parameter nor HTTP header.");
            }
            // sendRequest skips the content-type header itself, so the type is sent once.
            sendRequest(buf, uri, "POST", request, ctype, headers);
        }

        /**
         * Sends a GET-request for the given resource.
         * @param uri URI of resource to get.
         * @param headers Additional headers; must contain Host.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If the Host header is missing.
         */
        public void sendGetRequest(String uri, Map<String, String> headers)
                throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            // A GET sends no Content-Type and Content-Length 0.
            sendRequest(null, uri, "GET", null, null, headers);
        }

        /**
         * Sends a GET-request for the given resource.
         * @param uri URI of resource to get.
         * @param headers Array of additional headers, according to the format ...,
         *        "Header-Name", "Header-Value", ...
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If an uneven number of strings are
         *         given in the headers argument.
         */
        public void sendGetRequest(String uri, String ... headers)
        throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendGetRequest(null, uri, headers);
        }

        /**
         * Sends a GET-request for the given resource.
         * @param buf If non-null, will add all outgoing strings to this string buffer.
         * @param uri URI of resource to get.
         * @param headers Array of additional headers, according to the format ...,
         *        "Header-Name", "Header-Value", ... If there is an uneven number
         *        of such strings, an IllegalArgumentException is thrown.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If an uneven number of strings are
         *         given in the headers argument.
         */
        public void sendGetRequest(StringBuffer buf, String uri, String ... headers)
        throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendGetRequest(buf, uri, headerArrayToMap(headers));
        }

        /**
         * Sends a GET-request for the given resource.
         * @param buf If non-null, will add all outgoing strings to this string buffer.
         * @param uri URI of resource to get.
         * @param headers Additional headers; must contain Host.
         * @throws UnsupportedEncodingException If the character set is not supported.
         * @throws IOException On system error.
         * @throws IllegalArgumentException If the Host header is missing.
         */
        public void sendGetRequest(StringBuffer buf, String uri, Map<String, String> headers)
        throws UnsupportedEncodingException, IOException, IllegalArgumentException {
            sendRequest(buf, uri, "GET", null, null, headers);
        }

        /**
         * Writes, in order: request line, Host, Date, User-Agent, Accept-Charset, Content-Length,
         * Content-Type, the remaining caller headers in map order, the blank line, and then the
         * body.
         */
        private void sendRequest(StringBuffer buf, String uri,
                                 String method,
                                 String request, String contentType,
                                 Map<String, String> headers) throws
            UnsupportedEncodingException, IOException, IllegalArgumentException {
            // Locate the Host header.
            String host = null;
            // The first Host header in any case is used; without one it throws before anything is
            // written.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if ("host".equalsIgnoreCase(header.getKey())) {
                    host = header.getValue();
                    break;
                }
            }
            if (host == null) {
                throw new IllegalArgumentException("HTTP header Host is missing.");
            }

            // Only an exact case-insensitive "UTF-8" adds the charset labels. The request line
            // encodes uri as form data, then restores '/' and turns '+' (a space) into %20: "/a
            // b/c" becomes "/a%20b/c", while '?' and '=' stay encoded.
            boolean isUTF8 = "UTF-8".equalsIgnoreCase(myCharacterSet);

            // Write HTTP request.
            writeOut(buf, method + " " + URLEncoder.encode(uri, "ASCII").replace("%2F", "/").replace("+", "%20") + " HTTP/1.1", true);

            // Always send Host first.
            writeOut(buf, "Host: " + host, true);

            // Additional headers follow.
            writeOut(buf, "Date: " + new Date(), true);
            writeOut(buf, "User-Agent: " + myUserAgent, true);

            String ac = "us-ascii";
            if (isUTF8) {
                ac += ", " + UTF8_CHARSET;
            }

            writeOut(buf, "Accept-Charset: " + ac, true);

            // Encoded byte count of the body, or 0 when there is none.
            int requestLen = request != null ? stringToBytes(request).length : 0;
            writeOut(buf, "Content-Length: " + requestLen, true);
            if (contentType != null) {
                String ct = contentType;
                if (isUTF8) {
                    // Here the label is appended whether or not contentType already names a
                    // charset.
                    ct += "; charset=" + UTF8_CHARSET;
                }
                writeOut(buf, "Content-Type: " + ct, true);
            }

            for (String key : headers.keySet()) {
                // Host, Content-Type, Content-Length and Date were already written above, and
                // Server is dropped as well. Other names go out as given.
                if ("host".equalsIgnoreCase(key) ||
                    "content-type".equalsIgnoreCase(key) ||
                    "content-length".equalsIgnoreCase(key) ||
                    "date".equalsIgnoreCase(key) ||
                    "server".equalsIgnoreCase(key)) {
                    // Don't send this one, it has a special role of its own.
                    continue;
                }
                writeOut(buf, key + ": " + headers.get(key), true);
            }
            // Body.
            writeOut(buf, "", true);
            // A GET has no body.
            if (request != null) {
                writeOut(buf, request, false);
            }
            myOutput.flush();
        }
        /* (non-Javadoc)
         * @see com.ericsson.ere.util.HttpCommunicator#getLatestHeaders()
         */
        @Override
        public Map<String, String> getLatestHeaders() {
            // The view wraps the current map, and the next readResponse stores a new one.
            return (myLatestHeaders == null) ? null : Collections.unmodifiableMap(myLatestHeaders);
        }
    }
}
