package com.ericsson.em.emc.helper;

import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.impl.IsJavaClassValidator;

import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Checks of an imported profile: its name follows the rule of {@link IsProfileName}, and the modifiers of its counters
 * and its thresholds name classes that can be loaded, as {@link com.ericsson.em.validators.IsJavaClass} requires; the
 * messages are those of the two constraints.
 */
public final class ValidationHelper {

    /**
     * UNICODE_CASE only takes effect where IsProfileName.PATTERN turns on case-insensitive
     * matching.
     */
    private static final Pattern PROFILE_NAME = Pattern.compile(IsProfileName.PATTERN, Pattern.UNICODE_CASE);

    /**
     * One instance serves every call; isValid gets a null context, so it has to work without one.
     */
    private static final IsJavaClassValidator CLASS_NAME = new IsJavaClassValidator();

    private ValidationHelper() {
    }

    public static boolean validateProfileName(final String profileName) {
        // matches() needs the whole name to fit the pattern, not just a part; null is invalid.
        return profileName != null && PROFILE_NAME.matcher(profileName).matches();
    }

    public static String getInvalidProfileNameMessage() {
        return message("IsProfileName.message");
    }

    /**
     * True when every modifier of the services' counters and every threshold, in the services and their children,
     * names a class that can be loaded (a threshold without a class name runs none).
     */
    public static boolean validateProfileModifierAndThresholdConfigurationClassNames(final List<ProfileService> services) {
        // An empty list gives true; allMatch stops at the first class name that cannot be loaded.
        return services.stream().flatMap(ValidationHelper::withChildren)
                .flatMap(service -> Stream.concat(
                        service.getIndividualCounterConfigurations().stream().flatMap(counter -> counter.getModifierConfigurations().stream())
                                .map(ModifierConfiguration::getClassName),
                        service.getThresholdConfigurations().stream().map(ThresholdConfiguration::getClassName)))
                .allMatch(className -> CLASS_NAME.isValid(className, null));
    }

    public static String getInvalidProfileClassNameMessage() {
        return message("IsJavaClass.message");
    }

    private static Stream<ProfileService> withChildren(final ProfileService service) {
        // The service comes before its children, and each child's subtree is walked in full before
        // the next child.
        return Stream.concat(Stream.of(service), service.getChildren().stream().flatMap(ValidationHelper::withChildren));
    }

    private static String message(final String key) {
        // Throws MissingResourceException when the bundle or key is absent.
        return ResourceBundle.getBundle("ValidationMessages").getString(key);
    }
}
