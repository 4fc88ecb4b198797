/*
 * Checks that UserExceptionBuilder keeps an exception's arguments to the names its error code
 * declares: the built exception carries the code and the given map.
 */
package com.ericsson.em.emc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

class UserExceptionBuilderTest {

    @Test
    void anErrorCarriesExactlyTheArgumentsItsCodeNames() {
        final UserException exception = new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_TOO_SHORT).add("min", 8).create();

        assertEquals(CoreUserErrorCode.PASSWORD_TOO_SHORT, exception.getErrorCode());
        assertEquals(Map.of("min", 8), exception.getArguments());
        // Only add runs in this lambda, so add itself refuses an undeclared name such as max.
        assertThrows(IllegalArgumentException.class, () -> new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_TOO_SHORT).add("max", 8));
        assertThrows(IllegalArgumentException.class,
                () -> new UserExceptionBuilder(CoreUserErrorCode.PROFILE_ALREADY_EXISTS).add("name", "gold").create());
    }
}
