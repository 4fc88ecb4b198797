package ericsson.vareditor.variable;

/**
 * A span of time in hours, minutes and seconds, written "HH:mm:ss" where the hours may exceed 23
 * (e.g. "27:05:09").
 */
public class RelativeTime implements Comparable<RelativeTime> {

    private final int myHours;
    private final int myMinutes;
    private final int mySeconds;

    public RelativeTime(int hours, int minutes, int seconds) {
        myHours = hours;
        myMinutes = minutes;
        mySeconds = seconds;
    }

    /**
     * Reads "hours:minutes:seconds", minutes and seconds below 60.
     *
     * @return the relative time, or null if the text is not of that form
     */
    public static RelativeTime parseRelativeTime(String text) {
        // Hours have no digit limit, while minutes and seconds take one or two digits, so "5:7:3"
        // is accepted. The pattern also guarantees three parts after the split.
        if (text == null || !text.matches("\\d+:\\d{1,2}:\\d{1,2}")) {
            return null;
        }
        String[] parts = text.split(":");
        try {
            int minutes = Integer.parseInt(parts[1]);
            int seconds = Integer.parseInt(parts[2]);
            if (minutes > 59 || seconds > 59) {
                return null;
            }
            // Hours beyond the int range throw here, and the catch returns null.
            return new RelativeTime(Integer.parseInt(parts[0]), minutes, seconds);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * @return the span in seconds
     */
    private long toSeconds() {
        // Long arithmetic, since hours near the int limit times 3600 overflow an int. E.g.
        // 27:05:09 is 97200 + 300 + 9 = 97509 seconds.
        return myHours * 3600L + myMinutes * 60L + mySeconds;
    }

    @Override
    public int compareTo(RelativeTime other) {
        // Ordered by total seconds, so a constructed 0:90:00 ranks equal to 1:30:00.
        return Long.compare(toSeconds(), other.toSeconds());
    }

    @Override
    public String toString() {
        // Pads to two digits only: 100 hours prints as "100:00:00", and 5:7:3 as "05:07:03".
        return String.format("%02d:%02d:%02d", myHours, myMinutes, mySeconds);
    }
}
