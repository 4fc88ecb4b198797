/*
 * Holds the list of children returned for a float-transfer-between-hierarchies lookup. JAXB
 * marshals it as one wrapper element containing one child element per entry. Fields are bound
 * directly, and the empty type name makes this an anonymous type rather than a named schema type.
 */
package com.ericsson.em.m3if.financial.v1_0.getfloattransferbetweenhierarchieschildren;

import com.ericsson.em.m3if.financial.v1_0.common.FloatTransferBetweenHierarchiesChild;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getfloattransferbetweenhierarchieschildrenresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "",
        propOrder = {"floatTransferBetweenHierarchiesChildren"})
public class GetFloatTransferBetweenHierarchiesChildrenResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // This list is not marked NotNull. Valid cascades into each entry, and NoNullElements adds its
    // own check on the elements. An empty list marshals as an empty
    // floattransferbetweenhierarchieschildren wrapper. A null list leaves the wrapper out despite
    // required=true, which only affects the generated schema.
    @NoNullElements
    @XmlElementWrapper(name = "floattransferbetweenhierarchieschildren",
            required = true)
    @XmlElements(@XmlElement(name = "floattransferbetweenhierarchieschild",
            type = FloatTransferBetweenHierarchiesChild.class))
    @Valid
    private List<FloatTransferBetweenHierarchiesChild> floatTransferBetweenHierarchiesChildren;

    // Starts with an empty list so callers can add children without first checking for null.
    public GetFloatTransferBetweenHierarchiesChildrenResponse() {
        super();
        setFloatTransferBetweenHierarchiesChildren(new LinkedList<FloatTransferBetweenHierarchiesChild>());
    }

    // Stores the caller's list reference as it is, so later changes to that list show in the
    // response, and a null argument stays null.
    public GetFloatTransferBetweenHierarchiesChildrenResponse(final List<FloatTransferBetweenHierarchiesChild> floatTransferBetweenHierarchiesChildren) {
        super();
        setFloatTransferBetweenHierarchiesChildren(floatTransferBetweenHierarchiesChildren);
    }

    public List<FloatTransferBetweenHierarchiesChild> getFloatTransferBetweenHierarchiesChildren() {
        return floatTransferBetweenHierarchiesChildren;
    }

    public void setFloatTransferBetweenHierarchiesChildren(final List<FloatTransferBetweenHierarchiesChild> floatTransferBetweenHierarchiesChildren) {
        this.floatTransferBetweenHierarchiesChildren = floatTransferBetweenHierarchiesChildren;
    }

}
