/*
 * Defines the four fault indications that the notification client can raise, each carrying the
 * alarm attributes exposed through AlarmMappingFaultIndicationDescription. Every constant passes
 * nine values to the constructor, which stores them in final fields, and the overriding getters
 * return those values unchanged, so attributes cannot change after class loading. All four share
 * MINOR severity, category OTHER, a one-hour default expiration and a null specific problem. They
 * differ only in fault name, description text, code and probable cause.
 */
package com.ericsson.em.emc.notificationclient.faultindication;

import com.ericsson.lwac.faultindication.AlarmMappingFaultIndicationDescription;
import com.ericsson.lwac.faultindication.FaultIndicationDescription;

import java.util.concurrent.TimeUnit;

/**
 * Being an enum, the set of indications is closed, and a new fault needs a new constant with all
 * nine arguments in the constructor's order. The arguments are positional and several are plain
 * ints, so the compiler cannot catch two of them being swapped.
 */
public enum NotificationClientFaultIndicationDescription implements AlarmMappingFaultIndicationDescription {

    /*
     * This fault indication is raised if the request message does not follow
     * Notification server configuration.
     */
    NOTIFICATION_CONFIGURATION_ERROR("NSCLIENT_1",
            "The request message does not follow Notification server configuration. Compare request arguments with Notification Server configuration.",
            (int) TimeUnit.HOURS.toSeconds(1L), // 3600
            FaultIndicationDescription.Severity.MINOR,
            FaultIndicationDescription.ERICSSON_VENDOR_CODE,
            10748022,
            FaultIndicationDescription.Category.OTHER,
            506,
            null),

    /*
     * There is a connection problem that prevents the Notification client from
     * connecting to the Notification Server.
     */
    NOTIFICATION_CONNECTION_ERROR("NSCLIENT_2",
            "Can not connect to Notification Server. Check Notification Server host name and port.",
            (int) TimeUnit.HOURS.toSeconds(1L), // 3600
            FaultIndicationDescription.Severity.MINOR,
            FaultIndicationDescription.ERICSSON_VENDOR_CODE,
            10748023,
            FaultIndicationDescription.Category.OTHER,
            22,
            null),

    /**
     * Notification request or response does not follow server protocol
     */
    NOTIFICATION_PROTOCOL_ERROR("NSCLIENT_3",
            "Notification request or response does not follow server protocol. Check the request or response format to follow sendnotification.xsd.",
            (int) TimeUnit.HOURS.toSeconds(1L), // 3600
            FaultIndicationDescription.Severity.MINOR,
            FaultIndicationDescription.ERICSSON_VENDOR_CODE,
            10748024,
            FaultIndicationDescription.Category.OTHER,
            504,
            null),

    /**
     * This fault indication is raised if the Notification Server queue is
     * full.
     */
    NOTIFICATION_RESOURCE_LIMIT_EXCEEDED("NSCLIENT_4",
             "Notification Server queue is full. Check Notification Service application logs for any errors. Check status of the service that it is running properly.",
             (int) TimeUnit.HOURS.toSeconds(1L), // 3600
             FaultIndicationDescription.Severity.MINOR,
             FaultIndicationDescription.ERICSSON_VENDOR_CODE,
             10748025,
             FaultIndicationDescription.Category.OTHER,
             537,
             null);

    /**
     * Identifier of the fault, given per constant as NSCLIENT_ followed by 1 to 4, so each
     * constant's name is distinct.
     */
    private final String faultName;

    private final String defaultDescription;

    /**
     * Expiration in seconds; each constant computes it as TimeUnit.HOURS.toSeconds(1L) cast to
     * int, giving 3600.
     */
    private final int defaultExpiration;

    private final FaultIndicationDescription.Severity defaultSeverity;

    /**
     * Vendor code, the same shared constant from FaultIndicationDescription for every constant.
     */
    private final int vendor;

    /**
     * Numeric code supplied per constant; the four constants use distinct consecutive values.
     */
    private final int code;

    private final FaultIndicationDescription.Category category;

    /**
     * Probable cause number, given per constant as a literal and returned by getProbableCause
     * without interpretation.
     */
    private final int probableCause;

    /**
     * Null for every constant, so getSpecificProblem returns null and callers must handle that.
     */
    private final String specificProblem;

    /**
     * Only the constant declarations can call this, since enum constructors are implicitly
     * private. It copies its arguments into the fields without checks, so a null name or
     * description would be stored and returned as is.
     */
    private NotificationClientFaultIndicationDescription(final String faultName,
                                                         final String defaultDescription,
                                                         final int defaultExpiration,
                                                         final FaultIndicationDescription.Severity defaultSeverity,
                                                         final int vendor,
                                                         final int code,
                                                         final FaultIndicationDescription.Category category,
                                                         final int probableCause,
                                                         final String specificProblem) {

        this.faultName = faultName;
        this.defaultDescription = defaultDescription;
        this.defaultExpiration = defaultExpiration;
        this.defaultSeverity = defaultSeverity;
        this.vendor = vendor;
        this.code = code;
        this.category = category;
        this.probableCause = probableCause;
        this.specificProblem = specificProblem;
    }

    /**
     * Each getter returns its field directly, so values seen through the interface are exactly
     * those written in the constant declarations.
     */
    @Override
    public String getFaultName() {
        return faultName;
    }

    @Override
    public String getDefaultDescription() {
        return defaultDescription;
    }

    @Override
    public int getDefaultExpiration() {
        return defaultExpiration;
    }

    @Override
    public FaultIndicationDescription.Severity getDefaultSeverity() {
        return defaultSeverity;
    }

    @Override
    public int getVendor() {
        return vendor;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public FaultIndicationDescription.Category getCategory() {
        return category;
    }

    @Override
    public int getProbableCause() {
        return probableCause;
    }

    @Override
    public String getSpecificProblem() {
        return specificProblem;
    }
}
