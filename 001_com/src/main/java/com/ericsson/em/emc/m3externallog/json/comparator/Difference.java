/*
 * Holds an ordered list of ChangeField entries and can flatten them into a map from field name to
 * the string form of each after value.
 */
package com.ericsson.em.emc.m3externallog.json.comparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Difference implements Serializable {

    private static final long serialVersionUID = 7315154695770552691L;
    private List<ChangeField> changeFields = new ArrayList<>();

    public List<ChangeField> getChangeFields() {
        return changeFields;
    }

    public void setChangeFields(List<ChangeField> changes) {
        this.changeFields = changes;
    }

    /**
     * Keeps only field names and after values; before values, ids and class names are dropped. A
     * null after value becomes "". Because this is a HashMap, a later change with the same field
     * name replaces an earlier one. For example, changes to "amount" with after values 5 and then
     * 7 leave only "7".
     */
    public Map<String, String> toMap() {

        Map<String, String> resultMap = new HashMap<String, String>();

        for (ChangeField changeField : changeFields) {
            String valueAfter = changeField.getValueAfter() == null ? "" : changeField.getValueAfter().toString();
            resultMap.put(changeField.getFieldName(), valueAfter);
        }

        return resultMap;
    }

    public boolean isEmpty() {
        return changeFields.isEmpty();
    }

    @Override
    public String toString() {
        return "Difference [changeFields=" + changeFields + "]";
    }
}
