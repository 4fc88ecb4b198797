/*
 * Assembles a UserException from a UserErrorCode and values for the argument names that code
 * declares. Callers chain add for each declared name, may add extra arguments and an original
 * error code, then call create, which fails unless every declared name has been supplied. Extra
 * arguments skip the name check and are handed to the exception as given.
 */
package com.ericsson.em.emc;

import java.util.HashMap;
import java.util.Map;

public class UserExceptionBuilder {

    private final UserErrorCode errorCode;

    private final Map<String, Object> arguments = new HashMap<>();

    private final Map<String, Object> extraArguments = new HashMap<>();

    private UserErrorCode originalErrorCode;

    public UserExceptionBuilder(UserErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public UserExceptionBuilder add(String name, Object value) {
        // Only declared names get in, which is what lets create compare map sizes; adding the same
        // name twice just replaces its value.
        if (!errorCode.getArgumentNames().contains(name))
            throw new IllegalArgumentException(String.format("UserErrorCode %s does not contain argument %s", errorCode.toString(), name));

        arguments.put(name, value);
        return this;
    }

    public UserExceptionBuilder addExtraArguments(Map<String, ?> arguments) {
        extraArguments.putAll(arguments);
        return this;
    }

    public UserExceptionBuilder addOriginalErrorCode(UserErrorCode originalErrorCode) {
        this.originalErrorCode = originalErrorCode;
        return this;
    }

    public UserException create() {
        // Map keys are unique and all declared, so equal sizes mean no declared name is missing.
        if (arguments.size() != errorCode.getArgumentNames().size()) {
            StringBuffer missingNamesBuf = new StringBuffer();
            for (String name : errorCode.getArgumentNames()) {
                if (!arguments.containsKey(name)) {
                    missingNamesBuf.append(name);
                    missingNamesBuf.append(", ");
                }
            }
            // Cuts the trailing separator: if names x and y are missing the buffer holds "x, y, "
            // and the message reads "Missing arguments: x, y".
            String missingNames = missingNamesBuf.toString().substring(0, missingNamesBuf.length() - 2);
            throw new IllegalArgumentException(String.format("Missing arguments: %s", missingNames));
        }

        if (originalErrorCode == null)
            return new UserException(errorCode, arguments, extraArguments);
        else
            return new UserException(errorCode, arguments, extraArguments, originalErrorCode);
    }


}
