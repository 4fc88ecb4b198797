/*
 * Immutable value used as a key for data captured in a trace point. It names a dataset value
 * either by identifier or by numeric tag, optionally with a Key, and records whether the value
 * came from the pre or post dataset. Instances are built only through the builder from createKey.
 * equals and hashCode compare all four fields, so pre and post entries for the same field never
 * match. It also builds the not-found exception that matches how the value was addressed.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueForKeyNotFoundException;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.Key;

@Immutable
class TracePointDataKey {
    private final Object myIdentifier;
    private final Key myKey;
    private final int myTag;
    /**
     * True for the pre dataset, false for the post dataset.
     */
    private final boolean myPre;

    private TracePointDataKey(Object name, Key key, boolean pre) {
        myIdentifier = name;
        myKey = key;
        // -1 marks the tag as unused for identifier keys.
        this.myTag = -1;
        this.myPre = pre;
    }

    private TracePointDataKey(int tag, Key key, boolean pre) {
        myIdentifier = null;
        myTag = tag;
        myKey = key;
        this.myPre = pre;
    }

    DataSetValueNotFoundException createDataNotFoundException() {
        DataSetValueNotFoundException exception;
        // Four cases. With a Key, the key-aware exception is used, by identifier if present and
        // otherwise by tag. Without one, the plain exception is used, by identifier or by tag.
        if (myKey != null) {
            if (myIdentifier != null) {
                exception = new DataSetValueForKeyNotFoundException(myIdentifier.toString(),
                                                                    myKey);
            } else {
                exception = new DataSetValueForKeyNotFoundException(myTag,
                                                                    myKey);
            }
        } else {
            if (myIdentifier != null) {
                exception = new DataSetValueNotFoundException(myIdentifier.toString());
            } else {
                exception = new DataSetValueNotFoundException(myTag);
            }
        }
        return exception;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myKey == null) ? 0 : myKey.hashCode());
        result = prime * result
                + ((myIdentifier == null) ? 0 : myIdentifier.hashCode());
        // 1231 and 1237 are the hash values Boolean uses for true and false.
        result = prime * result + (myPre ? 1231 : 1237);
        result = prime * result + myTag;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TracePointDataKey other = (TracePointDataKey) obj;
        // Null-safe comparison: two null Keys are equal, a null and a non-null Key are not.
        if (myKey == null) {
            if (other.myKey != null) {
                return false;
            }
        } else if (!myKey.equals(other.myKey)) {
            return false;
        }
        if (myIdentifier == null) {
            if (other.myIdentifier != null) {
                return false;
            }
        } else if (!myIdentifier.equals(other.myIdentifier)) {
            return false;
        }
        if (myPre != other.myPre) {
            return false;
        }
        if (myTag != other.myTag) {
            return false;
        }
        return true;
    }

    static TracePointDataKeyBuilder createKey() {
        return new TracePointDataKeyBuilder();
    }

    static class TracePointDataKeyBuilder {
        private Object myId;
        private Key myKey;
        private int myTag = -1;

        TracePointDataKeyBuilder withIdentifier(Object identifier) {
            this.myId = identifier;
            return this;
        }

        TracePointDataKeyBuilder withTag(int tag) {
            this.myTag = tag;
            return this;
        }

        TracePointDataKeyBuilder withDataSetField(DataSetField field) {
            // usesTag chooses which single builder field this call sets, tag or field name.
            if (field.usesTag()) {
                myTag = field.getTag();
            } else {
                this.myId = field.getFieldName();
            }
            return this;
        }

        TracePointDataKeyBuilder andKey(Key key) {
            this.myKey = key;
            return this;
        }

        /**
         * The builder stays usable, so forPreData then forPostData give two keys that differ only
         * in the pre flag.
         */
        TracePointDataKey forPreData() {
            return createKey(true);
        }

        TracePointDataKey forPostData() {
            return createKey(false);
        }

        TracePointDataKey forData(boolean isPreData) {
            return createKey(isPreData);
        }

        private TracePointDataKey createKey(boolean isPreData) {
            TracePointDataKey tpdk;
            // A tag of 0 or more wins even if an identifier was also set, and a negative tag
            // counts as unset. With neither set, building fails. Example:
            // withTag(5).withIdentifier("x") yields a tag key for 5.
            if (myTag > -1) {
                tpdk = new TracePointDataKey(myTag, myKey, isPreData);
            } else if (myId != null) {
                tpdk = new TracePointDataKey(myId, myKey, isPreData);
            } else {
                throw new IllegalStateException("Builder does not have enough data to create TracePointDataKey");
            }
            return tpdk;
        }
    }
}
