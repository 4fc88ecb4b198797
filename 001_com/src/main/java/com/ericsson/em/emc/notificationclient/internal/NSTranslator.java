/*
 * Converts this module's internal notification types into the v2_0 common types, mostly by passing
 * each value's string form to the target type's fromString factory. Each list method maps every
 * element through the matching single-element method and collects the results into a new list in
 * the same order. translateNotificationOperation relies on translateParameterNames for its nested
 * list of names. All methods are static and hold no state.
 */
package com.ericsson.em.emc.notificationclient.internal;

import com.ericsson.em.emm.ns.v1_0.common.NotificationMessage;
import com.ericsson.em.emm.ns.v1_0.common.OperationName;

import java.util.List;
import java.util.stream.Collectors;

public class NSTranslator {

    public static com.ericsson.em.emm.ns.v2_0.common.Parameter translateParameter(final Parameter parameter) {
        // The value is read through getValueAsString, so a null stored value becomes an empty
        // string, and the sensitive flag is carried across. A Parameter made with the no-args
        // constructor and never given a value returns null from getValue(), and this line then
        // throws NullPointerException.
        return new com.ericsson.em.emm.ns.v2_0.common.Parameter(
                                                                com.ericsson.em.emm.ns.v2_0.common.ParameterName.fromString(parameter.getName()),
                                                                com.ericsson.em.emm.ns.v1_0.common.ParameterValue.fromString(parameter.getValue().getValueAsString(),
                                                                                                                             parameter.getValue().isSensitive()));
    }

    public static List<com.ericsson.em.emm.ns.v2_0.common.Parameter> translateParameters(final List<Parameter> parameters) {
        return parameters.stream().map(NSTranslator::translateParameter).collect(Collectors.toList());
    }

    public static com.ericsson.em.emm.ns.v2_0.common.ParameterName translateParameterName(final ParameterName parameterName) {
        return com.ericsson.em.emm.ns.v2_0.common.ParameterName.fromString(parameterName.getValue());
    }

    public static List<com.ericsson.em.emm.ns.v2_0.common.ParameterName> translateParameterNames(final List<ParameterName> parameterNames) {
        return parameterNames.stream().map(NSTranslator::translateParameterName).collect(Collectors.toList());
    }

    public static com.ericsson.em.emm.ns.v2_0.common.NotificationOperation translateNotificationOperation(final NotificationOperation notificationOperation) {
        // Builds the operation from its name, its default message and its translated parameter
        // names. The operation name and message use the v1_0 types even though the result is a
        // v2_0 operation.
        return new com.ericsson.em.emm.ns.v2_0.common.NotificationOperation(OperationName.fromString(notificationOperation.getOperation()),
                                                                            NotificationMessage.fromString(notificationOperation.getDefaultMessage()),
                                                                            translateParameterNames(notificationOperation.getParameterNames()));
    }

    public static List<com.ericsson.em.emm.ns.v2_0.common.NotificationOperation> translateNotificationOperations(final List<NotificationOperation> notificationOperations) {
        return notificationOperations.stream().map(NSTranslator::translateNotificationOperation).collect(Collectors.toList());
    }
}
