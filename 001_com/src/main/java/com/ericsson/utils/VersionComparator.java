package com.ericsson.utils;

import java.io.Serializable;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Utility class to compare two versions on string format, version have to be equals format. */
public class VersionComparator implements Comparator<String>, Serializable {
    /**
     * This pattern matches numeric components separated by optional dots, with an optional -rc,
     * -alpha or -dev suffix followed by a number. find() is used, so leading text such as "V" is
     * skipped.
     */
    private static final String REVISION_PATTERN = "(?:(\\d+)\\.?)+?(?:-(?:(rc|alpha|dev)(\\d+))?)?";
    private static final Pattern revisionPattern = Pattern.compile(REVISION_PATTERN);

    /**
     * Compares two revisions, does not provide any result if incorrect types of revisions is provided. If both revision versions are equals and reach the end of the list
     * of versions (1.1 vs 1.1.0.0) they are considered equals. Revisions starting with alphabet characters is also accepted (V1.0 vs v1.0).
     *
     * <p>Note: '-SNAPSHOT' adds -1 to the pre-release components.</p>
     *
     * @param object1 the first version to be compares.
     * @param object2 the second version to be compared.
     * @return a negative value if left version is smaller than the right version, a positive value if the left version is greater than the second and 0 if they are equal.
     */
    @Override
    public int compare(String object1, String object2) {
        Integer[][] revision1Components = getComponents(object1);
        Integer[][] revision2Components = getComponents(object2);

        // Index 0 holds the release numbers and index 1 the pre-release numbers. Missing positions
        // count as 0, so 1.1 equals 1.1.0.0.
        for (int mainComponent = 0; mainComponent < 2; mainComponent++) {
            for (int i = 0; i < revision1Components[mainComponent].length || i < revision2Components[mainComponent].length; i++) {
                // Get current index, pad with 0 if missing any of revisions
                int revisionComponent1 = (i < revision1Components[mainComponent].length) ? revision1Components[mainComponent][i] : 0;
                int revisionComponent2 = (i < revision2Components[mainComponent].length) ? revision2Components[mainComponent][i] : 0;

                // Subtraction of component values can overflow for components near the int limits.
                int compare = revisionComponent1 - revisionComponent2;
                if (compare != 0) {
                    return compare;
                }
            }
        }
        return 0;
    }

    /**
     * Convert a revision string into a number list where. The string "1.2.3" will be converted to [1,2,3] etc.
     *
     * @param revision, the string that is to be converted, revisions of type "dev", "alpha" and "rc" must be present at the end of the revision.
     * @return list with integer representation of revisions
     */
    static Integer[][] getComponents(String revision) {
        List<Integer> result = new LinkedList<>();
        List<Integer> devVersion = new LinkedList<>();

        boolean processingDev = false;
        final Matcher matcher = revisionPattern.matcher(revision);

        if (!matcher.find()) {
            throw new IllegalArgumentException(String.format("Could not match revision %s with %s", revision, REVISION_PATTERN));
        }
        matcher.reset();
        // After a pre-release tag, all later numbers go to the pre-release list. "1.2-rc3" gives
        // [1,2] and [-1,3], so it sorts below "1.2", which gives [1,2] and [].
        while (matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String group = matcher.group(i);
                if (group != null) {
                    int value;
                    switch (group) {
                        case "dev":
                            value = -4;
                            processingDev = true;
                            break;
                        case "alpha":
                            value = -2;
                            processingDev = true;
                            break;
                        case "rc":
                            value = -1;
                            processingDev = true;
                            break;
                        default:
                            value = Integer.parseInt(group);
                            break;
                    }
                    if (processingDev) {
                        devVersion.add(value);
                    } else {
                        result.add(value);
                    }
                }
            }
        }

        // Handle snapshot case
        if (revision.endsWith("-SNAPSHOT")) {
            // "1.0-SNAPSHOT" gives [1,0] and [-1], which ranks equal to an rc without a number.
            devVersion.add(-1);
        }
        return new Integer[][] {result.toArray(new Integer[result.size()]), devVersion.toArray(new Integer[devVersion.size()])};
    }
}
