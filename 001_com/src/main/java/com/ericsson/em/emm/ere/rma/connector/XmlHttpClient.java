/*
 * Sends XML requests by HTTP POST to paths under one base URL and returns the replies either as
 * JAXB objects or as raw streams. Each public send method builds its request through
 * createPostMethod, which adds the command to the base URL and attaches the last stored cookie,
 * then hands it to one of the two execute methods. Those methods turn status codes into exceptions
 * and, on 200, store any Set-Cookie value so that later requests send it back. Marshallers and
 * unmarshallers are built once per class, cached in concurrent maps and locked while in use. Call
 * initTrustStore before sending to an https port that needs a custom keystore, and call close to
 * shut the connection manager down.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.em.emm.ere.operations.request.MultipartRequest;
import com.ericsson.lwac.http.types.ErrorArgument;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.ericsson.lwac.http.xml.LoginErrorResponseMessage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class XmlHttpClient
{
    /**
     * The value of each constant becomes the message of the SecurityException thrown for a 401 or
     * 403 reply, so callers can tell the two cases apart by that text.
     */
    public enum SecurityErrorEnum
    {
        SECURITY_FORBIDDEN("Forbidden"), SECURITY_UNAUTHORIZED("Unauthorized");

        private final String mValue;

        private SecurityErrorEnum(final String value)
        {
            mValue = value;
        }

        public String getValue()
        {
            return mValue;
        }
    }

    private static final String URL_NOT_FOUND = "URL not found";

    /**
     * Keyed by the request class, so a JAXBContext is built only on the first post of each class;
     * later posts reuse the cached marshaller.
     */
    private final Map<Class<?>, Marshaller> mMarshallers = new ConcurrentHashMap<>();

    private final Map<Class<?>, Unmarshaller> mUnmarshallers = new ConcurrentHashMap<>();

    private final URL mUrl;

    /**
     * Holds the value of the first Set-Cookie header from the latest 200 reply. It is replaced
     * whole each time, never merged, and stays null until the first such reply, so no Cookie
     * header is sent before then.
     */
    private transient String mCookies;

    private final HttpClient mHttpClient;

    public XmlHttpClient(final String url) throws MalformedURLException
    {
        mUrl = new URL(url);
        mHttpClient = new DefaultHttpClient();
    }

    /**
     * Sets the socket read timeout in milliseconds, so a value of 30 becomes 30000. The int
     * product overflows for values above 2147483 seconds.
     */
    public XmlHttpClient(final String url, final int timeoutSeconds) throws MalformedURLException
    {
        mUrl = new URL(url);
        mHttpClient = new DefaultHttpClient();
        final HttpParams params = mHttpClient.getParams();
        HttpConnectionParams.setSoTimeout(params, timeoutSeconds * 1000); // convert
                                                                          // value to
                                                                          // milliseconds
    }

    public URL getUrl()
    {
        return mUrl;
    }

    /**
     * With a keystore path, the keystore of the platform default type supplies both the client key
     * and the trusted certificates. A null or empty password loads the keystore without a
     * password. An empty password is still passed to loadKeyMaterial as an empty char array, while
     * a null one is passed as null. With a blank or null path, the system default SSL context is
     * used instead.
     */
    public void initTrustStore(final String keyStorePath, final String keyStorePassword,
            final int port) throws IOException, KeyStoreException, CertificateException,
            UnrecoverableKeyException, NoSuchAlgorithmException, KeyManagementException
    {
        SSLContext sslContexts;
        if (keyStorePath != null && !keyStorePath.isBlank())
        {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            try (FileInputStream instream = new FileInputStream(keyStorePath))
            {
                if (keyStorePassword != null && !keyStorePassword.isEmpty())
                {
                    keyStore.load(instream, keyStorePassword.toCharArray());
                }
                else
                {
                    keyStore.load(instream, null);
                }
            }

            sslContexts = SSLContexts.custom()
                    .loadKeyMaterial(keyStore,
                            keyStorePassword != null ? keyStorePassword.toCharArray() : null)
                    .loadTrustMaterial(keyStore).build();
        }
        else
        {
            sslContexts = SSLContexts.createSystemDefault();

        }

        // Limits connections to the protocol and cipher lists in SSLContextConstants and checks
        // host names with Apache's browser-compatible verifier, which accepts wildcard
        // certificates.
        final SSLSocketFactory ssf = new SSLSocketFactory(sslContexts,
                SSLContextConstants.defaultProtocols.toArray(
                        new String[SSLContextConstants.defaultProtocols.size()]),
                SSLContextConstants.defaultCiphers
                        .toArray(new String[SSLContextConstants.defaultCiphers.size()]),
                SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        // The scheme registry is keyed by scheme name, so this replaces any earlier "https"
        // registration, along with its port and factory, for every later request.
        final Scheme sch = new Scheme("https", port, ssf);
        mHttpClient.getConnectionManager().getSchemeRegistry().register(sch);
    }

    public void close()
    {
        if (mHttpClient != null)
        {
            mHttpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Marshals the input to XML, sends it as UTF-8 text/xml and parses a 200 reply into
     * outputClass. JAXB marshals in UTF-8 by default, which matches the header. If inputClass is
     * null, nothing is marshalled and the body is empty.
     */
    public <Rq, Re> Re post(final String command, final Rq input, final Class<Rq> inputClass,
            final Class<Re> outputClass) throws IOException, JAXBException
    {
        final HttpPost httpPost = createPostMethod(command, null);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (inputClass != null)
        {
            Marshaller marshaller = mMarshallers.get(inputClass);
            if (marshaller == null)
            {
                final JAXBContext jaxbContext = JAXBContext.newInstance(inputClass);
                marshaller = jaxbContext.createMarshaller();
                mMarshallers.put(inputClass, marshaller);
            }
            // A cached marshaller is shared by every caller that uses this class, and JAXB
            // marshallers are not meant for concurrent use, so it is locked while it writes.
            synchronized (marshaller)
            {
                marshaller.marshal(input, baos);
            }
        }
        baos.flush();
        final ByteArrayEntity entity = new ByteArrayEntity(baos.toByteArray());
        entity.setContentType(new BasicHeader("Content-Type", "text/xml; charset=UTF-8"));
        httpPost.setEntity(entity);
        return execute(httpPost, outputClass);
    }

    /**
     * Returns the reply body unparsed and still open, and the caller must close it. This path uses
     * the stream execute, so a 404 or 302 reply becomes a plain IOException carrying the reason
     * phrase.
     */
    public <Rq> InputStream post(final String command, final Rq input, final Class<Rq> inputClass)
            throws IOException, JAXBException
    {
        final HttpPost httpPost = createPostMethod(command, null);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (inputClass != null)
        {
            Marshaller marshaller = mMarshallers.get(inputClass);
            if (marshaller == null)
            {
                final JAXBContext jaxbContext = JAXBContext.newInstance(inputClass);
                marshaller = jaxbContext.createMarshaller();
                mMarshallers.put(inputClass, marshaller);
            }
            synchronized (marshaller)
            {
                marshaller.marshal(input, baos);
            }
        }
        baos.flush();
        final ByteArrayEntity entity = new ByteArrayEntity(baos.toByteArray());
        entity.setContentType(new BasicHeader("Content-Type", "text/xml; charset=UTF-8"));
        httpPost.setEntity(entity);
        return execute(httpPost);

    }

    /**
     * Sends bytes that are already serialized, with no marshalling. Any entry in extraHeaders
     * replaces a header of the same name, including the stored Cookie.
     */
    public <Re> Re post(final Map<String, String> extraHeaders, final String command,
            final byte[] input, final Class<Re> outputClass) throws IOException, JAXBException
    {
        final HttpPost httpPost = createPostMethod(command, extraHeaders);
        final ByteArrayEntity entity = new ByteArrayEntity(input);
        entity.setContentType(new BasicHeader("Content-Type", "text/xml; charset=UTF-8"));
        httpPost.setEntity(entity);
        return execute(httpPost, outputClass);
    }

    /**
     * Despite its name, this sends a POST with a multipart body. The payload stream is taken off
     * the request and cleared before the request is wrapped, so the "request" part carries only
     * the remaining fields. The caller's object keeps a null payload afterwards.
     */
    public <Rq extends MultipartRequest, Re> Re put(final String command, final Rq input,
            final Class<Rq> inputClass, final Class<Re> outputClass)
            throws IOException, JAXBException
    {
        final MultipartEntity multiPartEntity = new MultipartEntity();
        final InputStream inputStreamBody = input.getPayload();
        input.setPayload(null);
        multiPartEntity.addPart("request", new RequestBody(input));
        multiPartEntity.addPart("payload",
                new InputStreamBody(inputStreamBody, ContentType.APPLICATION_OCTET_STREAM));

        final HttpPost httpPost = createPostMethod(command, null);
        httpPost.setEntity(multiPartEntity);
        return execute(httpPost, outputClass);
    }

    private HttpPost createPostMethod(final String command,
            final Map<String, String> aExtraheaders)
    {
        // The command is joined to the base URL with a slash, so a base path ending "/api" and the
        // command "login" give "/api/login". A base that already ends in a slash gives a double
        // slash.
        final HttpPost httpPost = new HttpPost(mUrl.toString() + "/" + command);
        if (mCookies != null)
        {
            httpPost.addHeader(new BasicHeader("Cookie", mCookies));
        }
        if (null != aExtraheaders)
        {
            for (final Map.Entry<String, String> header : aExtraheaders.entrySet())
            {
                // Removing first means an extra header overrides a header set above, such as
                // Cookie, instead of adding a second copy.
                httpPost.removeHeaders(header.getKey());
                httpPost.addHeader(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return httpPost;
    }

    /**
     * The body stream is fetched before the status is checked so the catch block below can close
     * it on any error. On 200 it is returned open, or null when the reply has no entity.
     */
    private <Re> InputStream execute(final HttpPost httpPost) throws IOException, JAXBException
    {
        final HttpResponse httpResponse = mHttpClient.execute(httpPost);
        final HttpEntity httpEntity = httpResponse.getEntity();
        InputStream osget_file = null;
        try
        {
            if (null != httpEntity)
            {
                osget_file = httpEntity.getContent();
            }

            switch (httpResponse.getStatusLine().getStatusCode())
            {
            case HttpStatus.SC_OK:
                // Cookies are taken only from successful replies, so an error reply never changes
                // the stored session cookie.
                if (httpResponse.getFirstHeader("Set-Cookie") != null)
                {
                    mCookies = httpResponse.getFirstHeader("Set-Cookie").getValue();
                }
                break;
            case HttpStatus.SC_UNAUTHORIZED:
                onUnauthorized(httpEntity);
                throw new SecurityException(SecurityErrorEnum.SECURITY_UNAUTHORIZED.getValue());
            case HttpStatus.SC_FORBIDDEN:
                throw new SecurityException(SecurityErrorEnum.SECURITY_FORBIDDEN.getValue());
            case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                // A 500 body is expected to be an ErrorResponse document, and its code and
                // arguments become the IOException message.
                final ErrorResponse errorResponse = unmarshal(osget_file, ErrorResponse.class);
                throw new IOException(createErrorMessage(errorResponse));
            default:
                throw new IOException(httpResponse.getStatusLine().getReasonPhrase());
            }
        }
        catch (final IOException | RuntimeException | JAXBException e)
        {
            // This also catches the exceptions thrown on purpose in the switch, so every non-200
            // path releases the connection before the exception is passed on unchanged.
            if (osget_file != null)
            {
                osget_file.close();
            }
            throw e;
        }

        return osget_file;
    }

    /**
     * Try-with-resources closes the body on every path. On 200 the body is parsed before it is
     * closed. A null outputClass returns null and discards the body.
     */
    private <Re> Re execute(final HttpPost httpPost, final Class<Re> outputClass)
            throws IOException, JAXBException
    {
        final HttpResponse httpResponse = mHttpClient.execute(httpPost);
        final HttpEntity httpEntity = httpResponse.getEntity();

        try (InputStream i = httpEntity.getContent();)
        {
            switch (httpResponse.getStatusLine().getStatusCode())
            {
            case HttpStatus.SC_OK:
                if (httpResponse.getFirstHeader("Set-Cookie") != null)
                {
                    mCookies = httpResponse.getFirstHeader("Set-Cookie").getValue();
                }
                return outputClass == null ? null : unmarshal(i, outputClass);
            case HttpStatus.SC_NOT_FOUND:
                throw new UrlNotFoundException(URL_NOT_FOUND);
            // A 302 reply is treated as the server asking for a new password, not followed as a
            // redirect.
            case HttpStatus.SC_MOVED_TEMPORARILY:
                throw new CredentialMustBeChangedException("Must change password");
            case HttpStatus.SC_UNAUTHORIZED:
                // This may throw a more specific credential exception. It returns without throwing
                // only when the body length is zero or unknown, and then the generic Unauthorized
                // exception below is thrown.
                onUnauthorized(httpEntity);
                throw new SecurityException(SecurityErrorEnum.SECURITY_UNAUTHORIZED.getValue());
            case HttpStatus.SC_FORBIDDEN:
                throw new SecurityException(SecurityErrorEnum.SECURITY_FORBIDDEN.getValue());
            case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                final ErrorResponse errorResponse = unmarshal(i, ErrorResponse.class);
                throw new IOException(createErrorMessage(errorResponse));
            default:
                throw new IOException(httpResponse.getStatusLine().getReasonPhrase());
            }
        }
    }

    /**
     * Reads only the first line of the body. A chunked reply reports a negative content length and
     * is skipped here. A first line that matches neither known login message still ends in a
     * SecurityException thrown from inside the try.
     */
    private void onUnauthorized(final HttpEntity httpEntity)
            throws IllegalStateException, IOException
    {
        if (httpEntity.getContentLength() > 0)
        {
            try (final BufferedReader osbr = new BufferedReader(
                    new InputStreamReader(httpEntity.getContent()));)
            {
                final String message = osbr.readLine();
                if (LoginErrorResponseMessage.CREDENTIAL_MUST_BE_CHANGED.getResponseMessage()
                        .equals(message))
                {
                    throw new CredentialMustBeChangedException(message);
                }
                else if (LoginErrorResponseMessage.CREDENTIAL_EXPIRED.getResponseMessage()
                        .equals(message))
                {
                    throw new CredentialExpiredException(message);
                }
                throw new SecurityException(SecurityErrorEnum.SECURITY_UNAUTHORIZED.getValue());

            }
        }
    }

    /**
     * Works the same way as the marshaller cache. The cast is unchecked, so an XML root that does
     * not match outputClass fails only where the caller uses the result.
     */
    private <Re> Re unmarshal(final InputStream in, final Class<Re> outputClass)
            throws JAXBException, IOException
    {
        Unmarshaller unmarshaller = mUnmarshallers.get(outputClass);
        if (unmarshaller == null)
        {
            final JAXBContext jaxbContext = JAXBContext.newInstance(outputClass);
            unmarshaller = jaxbContext.createUnmarshaller();
            mUnmarshallers.put(outputClass, unmarshaller);
        }
        synchronized (unmarshaller)
        {
            return (Re) unmarshaller.unmarshal(in);
        }
    }

    /**
     * For example, the error code "INVALID_USER" with one argument named "id" whose value is 7
     * gives " Invalid user, id 7", including the leading space. An empty error code makes charAt
     * throw.
     */
    private String createErrorMessage(final ErrorResponse errorResponse)
    {
        final StringBuilder message = new StringBuilder();
        // keep the first letter, lower-case the rest and replace _ with space
        message.append(' ');
        message.append(errorResponse.getErrorCode().charAt(0));
        message.append(errorResponse.getErrorCode().substring(1).toLowerCase().replace('_', ' '));

        if (errorResponse.getArguments() != null)
        {
            for (final ErrorArgument argument : errorResponse.getArguments())
            {
                message.append(", ");
                message.append(argument.getName());
                message.append(' ');
                message.append(argument.getValue());
            }
        }
        return message.toString();
    }
}
