package com.ericsson.ere.util;

import java.util.ArrayList;

/**
 * Utility class for verifying Java versions.
 */
public class JavaVersionChecker {
    /**
     * Checks whether the current Java version (given by the system property
     * "java.version") is compatible with the given version string.  Version
     * numbers must be sequences of integers separated by dots or underscores,
     * with a possible string starting with '-' in the end, e.g.
     * "1.6", "1.6.2", "1.6.2-beta", "1_6_0_2".  If the version string is not
     * such a version number, true will be returned.
     *
     * @param requiredVersionString minimum required version number.
     * @return true only if the given version string is either lower or the same
     * as the system property "java.version", or if the given version string is
     * not a valid version.
     */
    public static boolean isVersionCompatible(String requiredVersionString) {
        String currentVersionString = System.getProperty("java.version");
        JavaVersion requiredVersion = new JavaVersion(requiredVersionString);
        JavaVersion currentVersion = new JavaVersion(currentVersionString);

        // If either string fails to parse the check passes, so "abc" or "" counts as compatible.
        if (requiredVersion.isValid() && currentVersion.isValid()) {
            return currentVersion.compareTo(requiredVersion) >= 0;
        }
        else {
            return true;
        }
    }

    static class JavaVersion
                    implements Comparable<JavaVersion> {

        private ArrayList<Integer> myVersion;
        private String myPrereleaseString;
        private boolean myIsValid = true;

        JavaVersion(String version) {
            String local = version;
            // Only the text between the first and second '-' is kept as the prerelease;
            // "1.6.2-beta" gives "1.6.2" and "beta".
            String[] possiblePreelease = version.split("-");
            if (possiblePreelease.length > 1) {
                local = possiblePreelease[0];
                myPrereleaseString = possiblePreelease[1];
            }
            // Dots and underscores both separate numbers; "1.8.0_292" gives [1, 8, 0, 292].
            String[] versionArr = local.split("[\\._]");
            myVersion = new ArrayList<Integer>();
            for (String versionToken : versionArr) {
                try {
                    myVersion.add(Integer.parseInt(versionToken));
                } catch (NumberFormatException nfe) {
                    myIsValid = false;
                    break;
                }
            }
        }

        public boolean isValid() {
            return myIsValid;
        }
        @Override
        public int compareTo(JavaVersion otherVersion) {
            int returnValue = 0;
            int myVersionSize = myVersion.size();
            int OtherVersionSize = otherVersion.myVersion.size();
            for (int i=0; i<myVersionSize && i<OtherVersionSize; i++) {
                if (!myVersion.get(i).equals(otherVersion.myVersion.get(i))) {
                    // The first differing component decides, e.g. 1.10 against 1.9 gives 10 - 9 =
                    // 1.
                    returnValue = myVersion.get(i) - otherVersion.myVersion.get(i);
                    break;
                }
            }
            if (returnValue == 0) {
                if (myVersionSize == OtherVersionSize) {
                    if ((myPrereleaseString == null) && (otherVersion.myPrereleaseString == null)) {
                        returnValue = 0;
                    }
                    else if (myPrereleaseString == null) {
                        // With equal numbers a release ranks above a prerelease; two prereleases
                        // are equal whatever their text.
                        returnValue = 1;
                    }
                    else if (otherVersion.myPrereleaseString == null) {
                        returnValue = -1;
                    }
                    else {
                        returnValue = 0;
                    }
                }
                else {
                    // With an equal common prefix the longer list wins, so "1.6.0" and even
                    // "1.6.0-beta" rank above "1.6".
                    returnValue = myVersionSize - OtherVersionSize;
                }
            }
            return returnValue;
        }

    }

}
