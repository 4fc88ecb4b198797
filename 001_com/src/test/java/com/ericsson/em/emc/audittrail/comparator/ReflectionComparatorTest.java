/*
 * Builds a ReflectionComparator from collection, entity and default comparators and compares Tag
 * entities, both singly and as lists. A single comparison yields one ChangeField per differing
 * field, holding the entity id and both values. A list comparison matches entities by id and
 * reports additions and removals with a null on the missing side.
 */
package com.ericsson.em.emc.audittrail.comparator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.audittrail.comparator.impl.BaseEntityComparator;
import com.ericsson.em.emc.audittrail.comparator.impl.CollectionComparator;
import com.ericsson.em.emc.audittrail.comparator.impl.DefaultComparator;
import com.ericsson.em.emc.m3externallog.json.comparator.ChangeField;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.em.emc.tag.persistence.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The audit trail's comparison of entities before and after a change. */
class ReflectionComparatorTest {

    /**
     * Tags vary here only by id, name and description, the fields the test cases change.
     */
    private static Tag tag(final long id, final String name, final String description) {
        final Tag tag = new Tag();
        tag.setId(id);
        tag.setName(name);
        tag.setDescription(description);
        return tag;
    }

    private static ReflectionComparator comparator() {
        return new ReflectionComparator(new CollectionComparator(), new BaseEntityComparator(), new DefaultComparator());
    }

    @Test
    void findsTheChangedFieldsOfAnEntity() {
        // Id and name stay the same and only the description changes, so exactly one change
        // results, named Description.
        final Difference difference = comparator().compare(tag(7, "gold", "old"), tag(7, "gold", "new"));
        assertEquals(1, difference.getChangeFields().size());
        final ChangeField change = difference.getChangeFields().get(0);
        assertEquals("Description", change.getFieldName());
        assertEquals(7L, change.getId());
        assertEquals("old", change.getValueBefore());
        assertEquals("new", change.getValueAfter());
        // Identical entities give an empty difference.
        assertTrue(comparator().compare(tag(7, "gold", "same"), tag(7, "gold", "same")).isEmpty());
    }

    @Test
    void listsAddedRemovedAndChangedEntitiesOfACollection() {
        // Id 1 is removed, id 3 is added and id 2 has its description changed from x to y.
        final Difference difference = comparator().compare(List.of(tag(1, "a", "x"), tag(2, "b", "x")), List.of(tag(2, "b", "y"), tag(3, "c", "x")));
        assertEquals(3, difference.getChangeFields().size());
        // Changes are keyed by entity id so the assertions do not depend on their order.
        final Map<Long, ChangeField> byId = new HashMap<>();
        difference.getChangeFields().forEach(change -> byId.put(change.getId(), change));
        assertNull(byId.get(1L).getValueAfter());
        assertNull(byId.get(3L).getValueBefore());
        assertEquals("Description", byId.get(2L).getFieldName());
        assertEquals("y", byId.get(2L).getValueAfter());
    }
}
