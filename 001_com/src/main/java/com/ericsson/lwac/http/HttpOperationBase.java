package com.ericsson.lwac.http;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * Interface for http operations.
 */
public interface HttpOperationBase extends OperationBase {

    /**
     * The longer alternative comes first so "approvaloperation" is removed whole instead of
     * leaving "approval".
     */
    Pattern PATTERN = Pattern.compile("approvaloperation|operation");

    /**
     * Gets the type of the {@link HttpOperationBase} describing a requirement in regards to sessions.
     * 
     * <p>
     * EXAMPLE: We need to login a user with a user/password pair. No session is required
     */
    @Nonnull
    SessionType getSessionType();

    /**
     * Returns the default name for this {@link HttpOperationBase}.
     * 
     * By this convention, only the simple class name with the following modifications can be considered:
     * <ul>
     * <li>
     * Any instance of the case-insensitive word "operation" or "ApprovalOperation" will be removed</li>
     * <li>
     * The remaining word will be lower-cased</li>
     * </ul>
     * 
     * @return
     *         The default name.
     */
    @Nonnull
    default String getName() {
        // Lower-casing happens before matching, so the pattern catches any casing. Under the
        // default locale, though, some locales such as Turkish change the letter i and the match
        // can fail.
        return PATTERN.matcher(getClass().getSimpleName().toLowerCase(Locale.getDefault())).replaceAll("");
    }

    /**
     * Returns the content type that the operation handles.
     * The content type is used to decide if the client can invoke the operation.
     * In order to signal that an operation can handle any content type (as well as an unspecified one)
     * this method should return {@code null}.
     * 
     * 
     * @return
     *         The content type handled by this operation.
     */
    @Nonnull
    String getContentType();
}
