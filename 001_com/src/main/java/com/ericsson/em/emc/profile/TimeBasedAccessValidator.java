package com.ericsson.em.emc.profile;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeBasedAccessValidator {

    private final static Logger logger = LoggerFactory.getLogger(TimeBasedAccessValidator.class);

    private static final int MAX_NANO_SECONDS = 999999999;
    private static final int MAX_SECONDS = 59;
    private static final int NOT_FOUND = -1;
    private static final int DAYS_IN_WEEK = 7;
    private static final int ONE_INDEX_DELTA = 1;
    /**
     * Minutes from 00:00 to 23:59, the span of an access window that covers the whole day.
     */
    private static final int FULL_MINUTES_IN_DAY = 1439;
    /**
     * Sum of day values 1 through 7, used with a length check to detect all seven weekdays.
     */
    private static final int SUM_OF_DAYS = 28;

    public static final String TIME_BASED_ACCESS_ENABLED = "Time Based Access Enabled";
    public static final String TIME_BASED_ACCESS_WEEK_DAYS = "Time Based Access Week Days";
    public static final String TIME_BASED_ACCESS_START_TIME = "Time Based Access Start Time";
    public static final String TIME_BASED_ACCESS_END_TIME = "Time Based Access End Time";
    public static final String TIME_BASED_ACCESS_DENIED = "Access denied since current time is not within allowed access time";

    private TimeBasedAccessValidator(){ throw new UnsupportedOperationException(); }

    /**
     * Gets the next session end time for the provided profile. It will calculate this based on the different time based access properties that are present on the profile.
     *
     * @param profile The profile for which we want the next session end time
     * @return The least session end time for the given profile. It will be LocalDateTime.MAX if the profile has no time based access properties.
     */
    public static LocalDateTime getNextSessionEndTime(Profile profile) {
        return getNextSessionEndTime(profile, LocalDateTime.now());
    }

    /**
     * Gets the next session end time for the provided profile and given current date time. It will
     * calculate this based on the different time based access properties that are
     * present on the profile and the given current date time.
     *
     * @param profile The profile for which we want the next session end time
     * @param now     The current date time to use
     * @return The least session end time for the given profile. It will be LocalDateTime.MAX if
     * the profile has no time based access properties.
     */
    public static LocalDateTime getNextSessionEndTime(final Profile profile, final LocalDateTime now) {
        if (profile != null) {
            // Only the first service with the enabled flag set to "true", ignoring case, is used;
            // without one the result is LocalDateTime.MAX.
            final Optional<ProfileService> optionalProfileService = profile.getServices().stream().filter(ps -> "true".equalsIgnoreCase(ps.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_ENABLED))).findFirst();
            if (optionalProfileService.isPresent()){
                final ProfileService profileService = optionalProfileService.get();
                final String allowedWeekDays = profileService.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_WEEK_DAYS);
                if (allowedWeekDays == null) {
                    // No configured week days means no access, so the session has already ended.
                    return LocalDateTime.MIN;
                }

                // Days are sorted so getLastContiguousDay can walk consecutive values; a
                // non-numeric entry throws NumberFormatException here.
                final int[] days = Arrays.stream(allowedWeekDays.split(",")).map(String::trim).mapToInt(Integer::parseInt).sorted().toArray();
                final LocalTime startTime =        stringToTime(profileService.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_START_TIME));
                // A missing or malformed start or end time throws DateTimeException from this
                // method, unlike isAllowedTimeScope which returns false.
                final LocalTime endTime =          stringToTime(profileService.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_END_TIME)).withSecond(MAX_SECONDS).withNano(MAX_NANO_SECONDS);
                // For example a start of 0:00 and an end of 23:59 give 1439 minutes, so the whole
                // day is allowed.
                final boolean   wholeDayAccess  = Duration.between(startTime, endTime).toMinutes() == FULL_MINUTES_IN_DAY;
                final boolean   wholeWeekAccess = (days.length == DAYS_IN_WEEK) && (IntStream.of(days).sum() == SUM_OF_DAYS);
                if (wholeDayAccess && wholeWeekAccess) {
                    // Unlimited access so validity is equal to the max value.
                    return LocalDateTime.MAX;
                }
                if (wholeDayAccess) {
                    // Days apply so we need to determine when this is valid until.
                    return getLastContiguousDay(days, now.toLocalDate());
                }
                // On an allowed day within a partial-day window the session lasts until the end
                // minute of today; otherwise the result is MIN.
                if(indexInArray(days, now.getDayOfWeek().getValue()) != NOT_FOUND && isAllowedTimeScope(profileService, now)) {
                    return LocalDateTime.of(now.toLocalDate(), endTime);
                }
                return LocalDateTime.MIN;
            }
            return LocalDateTime.MAX;
        }
        return LocalDateTime.MIN;
    }

    /**
     * Checks if access is allowed for the provided profile at the current time.
     * It eventually defers to a secondary function which performs the actual logic.
     *
     * @param profile The profile for which we need to check if access is allowed
     * @return true if the access is allowed or false if access is not allowed
     */
    public static boolean isAllowedTimePeriod(Profile profile) {
        return isAllowedTimePeriod(profile, LocalDateTime.now());
    }

    /**
     * Checks if access is allowed for the provided profile at the given time.
     *
     * @param profile The profile for which we need to check if access is allowed
     * @param now     The current date time to use
     * @return true if the access is allowed or false if access is not allowed
     */
    public static boolean isAllowedTimePeriod(Profile profile, LocalDateTime now) {
        if (profile == null) {
            return false;
        }

        // Without an enabled time based access service, access is not restricted.
        return profile.getServices().stream()
                .filter(profileService -> "true".equalsIgnoreCase(profileService.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_ENABLED)))
                .findFirst()
                .map(p -> isAllowedWeekdayAndTimeScope(p, now))
                .orElse(true);
    }

    /**
     * Gets the last contiguous day from a start day that is also within the given array of int days.
     *
     * @param days An array of integer format days. In Java LocalDate currently int value 1-7 represents MON-SUN.
     * @param now  Current date to perform logic from.
     * @return The end of the last contiguous allowed day, or LocalDateTime.MIN if the current day is not allowed.
     */
    private static LocalDateTime getLastContiguousDay(int[] days, LocalDate now) {
        // Day values run from 1 for Monday to 7 for Sunday.
        final int dayOfWeek = now.getDayOfWeek().getValue();
        final int startIndex = indexInArray(days, dayOfWeek);

        if (startIndex != NOT_FOUND) {
            // Walks forward from today while the sorted days stay consecutive. For days [1,2,3,5]
            // on a Tuesday, Wednesday matches, Thursday does not, so the result is Wednesday at
            // the end of the day.
            for (int deltaIndex = 0; deltaIndex < DAYS_IN_WEEK; ++deltaIndex) {
                final int arrayIndex = (startIndex + deltaIndex) % days.length;
                // Wraps Sunday back to Monday, so from 7 the next day is 1.
                final int day = ((dayOfWeek + deltaIndex - ONE_INDEX_DELTA) % DAYS_IN_WEEK) + ONE_INDEX_DELTA;
                // Stopping at days.length ends the walk when every allowed day has been used,
                // before the index wraps onto a day already counted.
                if (deltaIndex == days.length || days[arrayIndex] != day) {
                    long daysToAdd = deltaIndex - 1;
                    return LocalDateTime.of(now.plusDays(daysToAdd), LocalTime.MAX);
                }
            }
        }
        return LocalDateTime.MIN;
    }

    /**
     * Gets the index position of a value in an array of ints.
     *
     * @param array The array to use
     * @param value The value to use
     * @return The index position of the value or -1 if not found.
     */
    private static int indexInArray(final int[] array, final int value) {
        for (int index = 0; index < array.length; index++) {
            if (value == array[index]) {
                return index;
            }
        }
        return TimeBasedAccessValidator.NOT_FOUND;
    }

    private static boolean isAllowedWeekdayAndTimeScope(final ProfileService profileService, final LocalDateTime now) {
        return isAllowedWeekday(profileService, now) && isAllowedTimeScope(profileService, now);
    }

    private static boolean isAllowedWeekday(final ProfileService profileService, final LocalDateTime now) {
        final int dayOfWeek = now.getDayOfWeek().getValue();
        final String allowedWeekDays = profileService.getPropertyValue(TimeBasedAccessValidator.TIME_BASED_ACCESS_WEEK_DAYS);

        if (allowedWeekDays == null) {
            return false;
        }

        try {
            // Unlike getNextSessionEndTime, entries are not trimmed here, so "1, 2" fails to parse
            // and denies access.
            final List<Integer> allowedWeekDaysList = Arrays.stream(allowedWeekDays.split(","))
                    .map(Integer::parseInt).collect(Collectors.toList());

            return allowedWeekDaysList.contains(dayOfWeek);
        } catch (NumberFormatException e) {
            logger.debug("Failed to parse property [{}] with value [{}]", TIME_BASED_ACCESS_WEEK_DAYS, allowedWeekDays);
            return false;
        }
    }

    /**
     * Checks whether the time of day lies between the allowed start and end times.
     *
     * @param profileService the service to use
     * @param now            The date time to check
     * @return true if access is allowed
     */
    private static boolean isAllowedTimeScope(final ProfileService profileService, final LocalDateTime now) {
        try {
            final LocalTime allowedStartTime = stringToTime(profileService.getPropertyValue(TIME_BASED_ACCESS_START_TIME));
            final LocalTime allowedEndTime = stringToTime(profileService.getPropertyValue(TIME_BASED_ACCESS_END_TIME))
                    .withSecond(MAX_SECONDS)
                    .withNano(MAX_NANO_SECONDS); // Make the end minute inclusive.

            // Just a time based check for 'time of day' between allowed start and end times.
            return now.toLocalTime().isAfter(allowedStartTime) && now.toLocalTime().isBefore(allowedEndTime);
        } catch (DateTimeException e) {
            logger.debug("Failed to parse time based access time properties. " + e.getMessage());
            return false;
        }
    }

    private static LocalTime stringToTime(final String timeString) {
        if (timeString != null) {
            // Accepts one or two hour digits with two minute digits, such as "8:30" or "18:30".
            return LocalTime.parse(timeString, DateTimeFormatter.ofPattern("H:mm"));
        } else {
            throw new DateTimeException("Invalid format. Expected format H:mm.");
        }
    }
}
