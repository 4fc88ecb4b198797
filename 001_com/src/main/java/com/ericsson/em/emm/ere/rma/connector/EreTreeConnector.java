/*
 * Sends a replacement rating rule tree to the server as a settree request for one fixed plan and
 * period. The constructor captures the connector, the service provider, service, plan and period
 * names and a start date. Each call to updateRatingPlan builds a SetTreeRequest from those values,
 * serializes the given DOM element into an in-memory payload and passes the request to
 * EreConnector.put. Any failure while building, serializing or sending is rethrown as
 * EreCommunicationException.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.em.emc.util.XmlFactory;
import com.ericsson.em.emm.ere.operations.request.SetTreeRequest;

import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.RatingRuleTreeConnector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.w3c.dom.Element;

/**
 * This class implements interface for import {@link RatingRuleTreeConnector}
 *
 */
public final class EreTreeConnector implements RatingRuleTreeConnector {

    /**
     * Shared connection used for every request this instance sends; put is the only call made on
     * it here, besides passing it to the wrapped exception.
     */
    private final EreConnector mEreConnector;
    private final String mServiceProviderName;
    private final String mServiceName;
    private final String mPlanName;
    private final String mPeriodName;
    private final DateTime mStartDate;

    /**
     * Compact timestamp with no separators or zone: four-digit year, month, day, a literal T, then
     * hours, minutes, seconds and three-digit milliseconds. A start time of half past two in the
     * afternoon with zero seconds therefore prints its time part as T143000000. The instant is
     * printed in the zone of the DateTime itself, since the formatter sets none.
     */
    private static final DateTimeFormatter ISO_DATE_TIME = org.joda.time.format.DateTimeFormat
            .forPattern("yyyyMMdd'T'HHmmssSSS");

    /**
     * Creates a new instance of {@code EreTreeConnector}.
     *
     * @param ereConnector
     *            {@link EreConnector} instance
     * @param serviceProviderName
     *            service provider name
     * @param serviceName
     *            service name
     * @param planName
     *            plan name
     * @param periodName
     *            period name
     * @param startDate
     *            start data
     */
    public EreTreeConnector(final EreConnector ereConnector,
                            final String serviceProviderName,
                            final String serviceName,
                            final String planName,
                            final String periodName,
                            final DateTime startDate) {
        super();

        mEreConnector = ereConnector;
        mServiceProviderName = serviceProviderName;
        mServiceName = serviceName;
        mPlanName = planName;
        mPeriodName = periodName;
        mStartDate = startDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        return null;
    }

    /**
     * Sends settree request
     *
     * @param newStructureXML
     *            xml tree root
     */
    @Override
    public void updateRatingPlan(final Element newStructureXML) throws EreCommunicationException {
        try {

            final SetTreeRequest request = new SetTreeRequest();
            request.setServiceProviderName(mServiceProviderName);
            request.setServiceName(mServiceName);
            request.setPlanName(mPlanName);
            request.setPeriodName(mPeriodName);
            request.setStartDate(ISO_DATE_TIME.print(mStartDate));

            final ByteArrayOutputStream payload = new ByteArrayOutputStream();
            final TransformerFactory transFactory = XmlFactory.newTransformerFactory();
            final Transformer transformer = transFactory.newTransformer();

            // A transformer created without a stylesheet copies its input unchanged, so the
            // payload bytes are the element's XML text, written with the transformer's default
            // output settings.
            final DOMSource source = new DOMSource(newStructureXML);
            final StreamResult result = new StreamResult(payload);

            transformer.transform(source, result);
            // The buffer's bytes are copied into a new stream that starts at position zero, which
            // becomes the request body.
            request.setPayload(new ByteArrayInputStream(payload.toByteArray()));

            mEreConnector.put("settree", request, SetTreeRequest.class);
        } catch (final Exception ex) {
            // Catching Exception means transformer errors, request errors and runtime exceptions
            // from put all reach the caller as the same checked exception, carrying the connector
            // and the cause's message, which may be null.
            throw new EreCommunicationException(mEreConnector, ex.getMessage(), ex);
        }
    }
}
