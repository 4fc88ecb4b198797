package com.ericsson.em.m3if.v1_0.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Holder of any extension elements a request or response may carry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "extensiontype")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "extensiontype")
public class ExtensionType implements Serializable {

    private static final long serialVersionUID = 1L;

    // Written around the elements by toString; ExtensionTypeLengthValidator leaves its 11
    // characters out of the length it checks.
    private static final String ROOT_START = "<any>";
    private static final String ROOT_END = "</any>";

    /**
     * Stays null until getAny creates it. The list constructor keeps the caller's list itself, so
     * later changes to that list show here.
     */
    @XmlAnyElement
    @jakarta.xml.bind.annotation.XmlAnyElement
    private List<Object> any;

    public ExtensionType() {
    }

    public ExtensionType(final List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        // Created lazily so that callers can always add to the returned list. With no elements,
        // toString gives "<any></any>".
        if (any == null) {
            any = new ArrayList<>();
        }
        return any;
    }

    /**
     * The extension as one JSON string holding its XML.
     */
    public JsonElement serialize(final JsonSerializationContext context) {
        // Only toString is used, so the context plays no part, and a failed transform throws from
        // here too.
        return new JsonPrimitive(toString());
    }

    /**
     * The elements as XML inside the root markup; an element that is no DOM node is written with
     * its own toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(ROOT_START);
        for (final Object o : getAny()) {
            if (o instanceof Node) {
                sb.append(nodeToString((Node) o));
            } else {
                // String.valueOf semantics apply, so a null entry is written as "null".
                sb.append(o);
            }
        }
        return sb.append(ROOT_END).toString();
    }

    private static String nodeToString(final Node node) {
        try {
            final Transformer t = TransformerFactory.newInstance().newTransformer();
            // Without this, every node would begin with its own XML declaration, which cannot
            // appear inside the root markup.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            final StringWriter w = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(w));
            return w.toString();
        } catch (TransformerException e) {
            // Turned into an unchecked exception, so toString throws rather than returning partial
            // XML.
            throw new IllegalStateException(e);
        }
    }
}
