/*
 * Copies values from a trace point's pre or post data set into that trace point's info, under
 * TracePointDataKey keys built for the chosen side. Each public pre/post pair passes only a
 * different boolean to shared private helpers, which pick getPreDataSet or getPostDataSet. For an
 * indexed field, each key resolved from the FieldIndexKeyContainer is read on its own, and then
 * every field named by the container's raw keys is recorded too. Values missing from the data set
 * are skipped rather than failing the trace.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

/**
 * Helpers for storing data set values as pre or post data in trace points.
 *
 */
public class PluginTraceHelper {

    public static void storeCurrentTimeAsPreDataInTracePoint(TracePoint tp) {
        storeCurrentTimeInTracePoint(tp, true);
    }

    public static void storeCurrentTimeAsPostDataInTracePoint(TracePoint tp) {
        storeCurrentTimeInTracePoint(tp, false);
    }

    /**
     * Throws IllegalArgumentException when tp or the selected data set is null. The current time
     * is stored as a clone, not as the data set's own object.
     */
    private static void storeCurrentTimeInTracePoint(TracePoint tp, boolean isPreData) {
        if (tp == null) {
            throw new IllegalArgumentException("Trace point must not be null.");
        }
        DataSet sourceDataset = isPreData ? tp.getPreDataSet() : tp.getPostDataSet();
        if (sourceDataset == null) {
            throw new IllegalArgumentException("TracePoint must contain a data set");
        }
        TracePointDataKey tpdk = isPreData ? TraceDataSet.PRE_CURRENT_TIME : TraceDataSet.POST_CURRENT_TIME;
        tp.addInfo(tpdk, sourceDataset.getCurrentTime().clone());
    }

    /**
     * The stored key carries the given identifier and the pre side; the value is stored as passed,
     * with no null checks here.
     */
    public static void addValueAsPreDataInTracePoint(Object identifier, Object value, TracePoint tracePoint) {
        TracePointDataKey tpdk = TracePointDataKey.createKey().withIdentifier(identifier).forPreData();
        tracePoint.addInfo(tpdk, value);
    }

    public static void addValueAsPostDataInTracePoint(Object identifier, Object value, TracePoint tracePoint) {
        TracePointDataKey tpdk = TracePointDataKey.createKey().withIdentifier(identifier).forPostData();
        tracePoint.addInfo(tpdk, value);
    }

    /**
     * A primitive int argument selects this tag overload, while a boxed Integer selects the Object
     * identifier overload, so the two build different keys.
     */
    public static void addValueAsPreDataInTracePoint(int tag, Object value, TracePoint tracePoint) {
        TracePointDataKey tpdk = TracePointDataKey.createKey().withTag(tag).forPreData();
        tracePoint.addInfo(tpdk, value);
    }

    public static void addValueAsPostDataInTracePoint(int tag, Object value, TracePoint tracePoint) {
        TracePointDataKey tpdk = TracePointDataKey.createKey().withTag(tag).forPostData();
        tracePoint.addInfo(tpdk, value);
    }

    public static void addFieldValueAsPreDataInTracePoint(DataSetField dataSetField, FieldIndexKeyContainer keyContainer,
            TracePoint tp) {
        addFieldValueInTracePoint(dataSetField, keyContainer, tp, true);
    }

    public static void addFieldValueAsPostDataInTracePoint(DataSetField dataSetField,
            FieldIndexKeyContainer keyContainer, TracePoint tp) {
        addFieldValueInTracePoint(dataSetField, keyContainer, tp, false);
    }

    /**
     * A null container records nothing. Otherwise only the fields named by the raw keys are
     * recorded, not any indexed values.
     */
    public static void addFieldKeysAsPreDataInTracePoint(FieldIndexKeyContainer keyContainer, TracePoint tp) {
        if (keyContainer != null) {
            addFieldKeysToTracePoint(keyContainer, tp, tp.getPreDataSet(), true);
        }
    }

    public static void addFieldKeysAsPostDataInTracePoint(FieldIndexKeyContainer keyContainer, TracePoint tp) {
        if (keyContainer != null) {
            addFieldKeysToTracePoint(keyContainer, tp, tp.getPostDataSet(), false);
        }
    }

    /**
     * Example: a container resolving to keys k1 and k2, where only k1 has a value, adds one
     * indexed entry for k1 plus one entry per field raw key. Without a container, the field is
     * read with no key.
     */
    private static void addFieldValueInTracePoint(DataSetField dataSetField, FieldIndexKeyContainer keyContainer,
            TracePoint tp, boolean isPreData) {
        if (dataSetField == null || tp == null) {
            throw new IllegalArgumentException("Parameter must not be null");
        }
        final DataSet sourceDataSet = isPreData ? tp.getPreDataSet() : tp.getPostDataSet();
        if (sourceDataSet == null) {
            throw new IllegalArgumentException("TracePoint must contain a data set");
        }
        if (keyContainer != null) {
            Key[] keys = extractKeys(keyContainer, sourceDataSet);
            for (Key key : keys) {
                // A key with no value in the data set is skipped, so the other keys are still
                // recorded.
                try {
                    Object oldValue = dataSetField.getValueFromDataSet(sourceDataSet, key);
                    TracePointDataKey tpk = TracePointDataKey.createKey().withDataSetField(dataSetField)
                            .andKey(key).forData(isPreData);
                    tp.addInfo(tpk, oldValue);
                } catch (DataSetValueNotFoundException e) {
                }
            }
            addFieldKeysToTracePoint(keyContainer, tp, sourceDataSet, isPreData);
        } else {
            addInfoForSimpleField(dataSetField, sourceDataSet, tp, isPreData);
        }
    }

    /**
     * Falling back to an empty array means the caller records no indexed values but still records
     * the container's field keys.
     */
    private static Key[] extractKeys(FieldIndexKeyContainer keyContainer, final DataSet sourceDataSet) {
        Key[] keys;
        try {
            // If a dataset is not contained this throws an exception.
            keys = keyContainer.getKeySet(sourceDataSet);
        } catch (DataSetValueNotFoundException e) {
            keys = new Key[0];
        }
        return keys;
    }

    private static void addFieldKeysToTracePoint(FieldIndexKeyContainer keyContainer, TracePoint tp,
            DataSet sourceDataSet, boolean isPreData) {
        final Object[] rawKeys = keyContainer.getRawKeys();
        // Raw keys that do not represent a field are skipped.
        for (Object rk : rawKeys) {
            if (FieldIndexKeyContainer.rawKeyRepresentsField(rk)) {
                DataSetField field = FieldIndexKeyContainer.getFieldFromRawKey(rk);
                addInfoForSimpleField(field, sourceDataSet, tp, isPreData);
            }
        }
    }

    private static void addInfoForSimpleField(DataSetField dataSetField, final DataSet sourceDataSet, TracePoint tp,
            boolean isPreData) {
        // A missing value, or any RuntimeException while reading or storing, is swallowed, so the
        // trace point simply lacks this entry and the caller carries on.
        try {
            Object value = dataSetField.getValueFromDataSet(sourceDataSet);
            TracePointDataKey tpk = TracePointDataKey.createKey().withDataSetField(dataSetField).forData(isPreData);
            tp.addInfo(tpk, value);
        } catch (DataSetValueNotFoundException e) {
            // Do nothing, the data set value does not exist...
        } catch (RuntimeException e) {
        }
    }
}
