/*
 * Records a date-time value before and after a change as two optional Iso8601DateTime elements,
 * which JAXB field access writes in before-then-after order.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "datevaluechange",
        propOrder = {
            "valueBefore",
            "valueAfter"
        })
public class DateValueChange
{
    // Neither side is marked NotNull, so either may be null. A null side is left out of the XML,
    // while Valid still checks a side that is present.
    @Valid
    @XmlElement(
            name = "valuebefore",
            type = Iso8601DateTime.class)
    private Iso8601DateTime valueBefore;

    @Valid
    @XmlElement(
            name = "valueafter",
            type = Iso8601DateTime.class)
    private Iso8601DateTime valueAfter;

    /**
     * @return the valueBefore
     */
    public Iso8601DateTime getValueBefore()
    {
        return valueBefore;
    }

    /**
     * @param valueBefore
     *            the valueBefore to set
     */
    public void setValueBefore(Iso8601DateTime valueBefore)
    {
        // Stores the reference as given; no ordering between valueBefore and valueAfter is
        // checked.
        this.valueBefore = valueBefore;
    }

    /**
     * @return the valueAfter
     */
    public Iso8601DateTime getValueAfter()
    {
        return valueAfter;
    }

    /**
     * @param valueAfter
     *            the valueAfter to set
     */
    public void setValueAfter(Iso8601DateTime valueAfter)
    {
        this.valueAfter = valueAfter;
    }
}
