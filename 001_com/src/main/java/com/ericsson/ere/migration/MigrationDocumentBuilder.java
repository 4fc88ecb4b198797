/*
 * Repackages an exported XML fragment (tariff structure, rating plan, rating period, service
 * provider, service, service definition or whole rating manager) into a new document rooted at
 * EreExport, adding the wrapper elements that the fragment's level lacks. Most builders create the
 * empty EreExport document, move the needed nodes over with adoptNode, which detaches them from
 * originalDoc, assemble wrappers in a DocumentFragment through chained appendChild calls and
 * append that fragment under the root. Names for the added wrappers come from the
 * MigrationContext; the root Type attribute is either copied from the original root or fixed.
 */
package com.ericsson.ere.migration;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;

import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class MigrationDocumentBuilder {

	/**
	 * Moves the root element into a new EreExport document and wraps it in ServiceProvider, RatingPlan and
	 * RatingPeriod elements taken from the context
	 */
	Document buildDocumentFromTariffStructure(final Document originalDoc, MigrationContext ctx) {

		final Document resultDoc = createEmptyEreExportElement();
		// adoptNode detaches the original root from originalDoc, leaving the caller's document
		// without a document element; this node is nested innermost below.
		final Node orgNodes = resultDoc.adoptNode(originalDoc.getDocumentElement());
		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		final Element serviceProviderListNode = createElement(resultDoc, "ServiceProviderList", (String[]) null);

		final String[][] serviceProviderAttr = { { "Name", ctx.getServiceProviderName() } };
		final Element serviceProviderNode = createElement(resultDoc, "ServiceProvider", serviceProviderAttr);

		final String[][] ratingPlanAttr = { { "Name", ctx.getRatingPlanName() }, { "Service", ctx.getServiceName() } };
		final Element ratingPlanNode = createElement(resultDoc, "RatingPlan", ratingPlanAttr);

		final String[][] ratingPeriodAttr = { { "Name", ctx.getRatingPeriodName() },
				{ "RatingStructureFile", ctx.getRatingStructureFile() }, { "StartDate", ctx.getRatingPeriodStartTime() } };
		final Element ratingPeriodNode = createElement(resultDoc, "RatingPeriod", ratingPeriodAttr);

		// appendChild returns the child it appended, so the chain nests each element in the
		// previous one: ServiceProviderList > ServiceProvider > RatingPlan > RatingPeriod >
		// original root.
		fragment.appendChild(serviceProviderListNode).appendChild(serviceProviderNode).appendChild(ratingPlanNode)
				.appendChild(ratingPeriodNode).appendChild(orgNodes);

		// Type is fixed here; the original root has already been moved out of originalDoc, so its
		// attributes cannot be read from there any more.
		resultDoc.getDocumentElement().setAttribute("Type", "RatingPlanNode");

		// Appending a DocumentFragment moves its children, not the fragment itself, so
		// ServiceProviderList becomes a direct child of EreExport.
		resultDoc.getDocumentElement().appendChild(fragment);
		return resultDoc;
	}

	/**
	 * Result is EreExport > first ServiceList if any, then ServiceProviderList > ServiceProvider
	 * named from ctx > first RatingPlan of originalDoc, with Type copied from the original root.
	 */
	Document buildDocumentFromRatingPlan(final Document originalDoc, MigrationContext ctx) {

		final Document resultDoc = createEmptyEreExportElement();

		// Called before the fragment is appended, so ServiceList ends up ahead of
		// ServiceProviderList among the root's children.
		appendServiceListNode(originalDoc, resultDoc);

		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		// Only the first RatingPlan in document order is moved; any others stay in originalDoc.
		final Node orgNodes = resultDoc.adoptNode(originalDoc.getElementsByTagName("RatingPlan").item(0));
		final Element serviceProviderListElement = createElement(resultDoc, "ServiceProviderList", (String[]) null);

		fragment.appendChild(serviceProviderListElement);

		final String[][] serviceProviderAttr = { { "Name", ctx.getServiceProviderName() } };
		final Element serviceProviderNode = createElement(resultDoc, "ServiceProvider", serviceProviderAttr);

		fragment.appendChild(serviceProviderListElement).appendChild(serviceProviderNode).appendChild(orgNodes);

		// Only descendants were adopted, so the original root is still in originalDoc and its Type
		// can be read.
		resultDoc.getDocumentElement().setAttribute("Type", originalDoc.getDocumentElement().getAttribute("Type"));
		resultDoc.getDocumentElement().appendChild(fragment);

		return resultDoc;
	}

	/**
	 * Like the rating plan case but needing no context: the first ServiceProvider is moved whole,
	 * with its own attributes and children, under a new ServiceProviderList.
	 */
	Document buildDocumentFromServiceProvider(final Document originalDoc) {
		final Document resultDoc = createEmptyEreExportElement();

		appendServiceListNode(originalDoc, resultDoc);

		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		final Node originalServiceProviderNodes = resultDoc.adoptNode(originalDoc
				.getElementsByTagName("ServiceProvider").item(0));
		final Element serviceProviderListElement = createElement(resultDoc, "ServiceProviderList", (String[]) null);

		fragment.appendChild(serviceProviderListElement);
		fragment.appendChild(serviceProviderListElement).appendChild(originalServiceProviderNodes);

		resultDoc.getDocumentElement().setAttribute("Type", originalDoc.getDocumentElement().getAttribute("Type"));
		resultDoc.getDocumentElement().appendChild(fragment);

		return resultDoc;
	}

	/**
	 * Every RatingPeriod in originalDoc is moved, all under one new RatingPlan whose name and
	 * service come from ctx, below a ServiceProvider also named from ctx.
	 */
	Document buildDocumentFromRatingPeriod(final Document originalDoc, MigrationContext ctx) {
		final Document resultDoc = createEmptyEreExportElement();

		appendServiceListNode(originalDoc, resultDoc);

		final DocumentFragment fragment = resultDoc.createDocumentFragment();

		final Element serviceProviderListElement = createElement(resultDoc, "ServiceProviderList", (String[]) null);
		fragment.appendChild(serviceProviderListElement);

		final String[][] serviceProviderAttr = { { "Name", ctx.getServiceProviderName() } };
		final Element serviceProviderNode = createElement(resultDoc, "ServiceProvider", serviceProviderAttr);

		final String[][] ratingPlanAttr = { { "Name", ctx.getRatingPlanName() }, { "Service", ctx.getServiceName() } };
		final Element ratingPlanNode = createElement(resultDoc, "RatingPlan", ratingPlanAttr);

		// node1 is the RatingPlan element, the innermost node returned by the chain.
		final Node node1 = fragment.appendChild(serviceProviderListElement).appendChild(serviceProviderNode)
				.appendChild(ratingPlanNode);

		final NodeList orgNodes = originalDoc.getElementsByTagName("RatingPeriod");
		// The node list is live and shrinks while nodes are adopted, so take a snapshot first
		final Node[] periodNodes = new Node[orgNodes.getLength()];
		for (int i = 0; i < periodNodes.length; i++) {
			periodNodes[i] = orgNodes.item(i);
		}
		// Periods keep their original document order under the new RatingPlan.
		for (Node periodNode : periodNodes) {
			final Node tmp = resultDoc.adoptNode(periodNode);
			node1.appendChild(tmp);
		}
		resultDoc.getDocumentElement().setAttribute("Type", originalDoc.getDocumentElement().getAttribute("Type"));
		resultDoc.getDocumentElement().appendChild(fragment);
		return resultDoc;
	}

	/**
	 * Moves the first ServiceList, if any, directly under the result root; with none found the
	 * result has no ServiceList. Callers run this before appending their fragment so it comes
	 * first.
	 */
	private void appendServiceListNode(final Document originalDoc, final Document resultDoc) {
		final NodeList originalServiceListNodes = originalDoc.getElementsByTagName("ServiceList");
		if (originalServiceListNodes != null && originalServiceListNodes.getLength() > 0) {
			final Node serviceListNode = originalServiceListNodes.item(0);
			// Adopting also removes the node from originalDoc, so later lookups there no longer
			// find it.
			resultDoc.adoptNode(serviceListNode);
			resultDoc.getDocumentElement().appendChild(serviceListNode);
		}
	}

	/**
	 * No processing. Just adopt to another document and return
	 * */
	Document buildDocumentFromRatingManager(final Document originalDoc) {
		final Document resultDoc = createEmptyEreExportElement();

		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		// Only the first ServiceList and the first ServiceProviderList are moved, in that order,
		// and no wrappers are added.
		final Node orgServiceListNodes = resultDoc.adoptNode(originalDoc.getElementsByTagName("ServiceList").item(0));
		final Node orgServiceProviderListNodes = resultDoc.adoptNode(originalDoc
				.getElementsByTagName("ServiceProviderList").item(0));

		fragment.appendChild(orgServiceListNodes);
		fragment.appendChild(orgServiceProviderListNodes);
		resultDoc.getDocumentElement().setAttribute("Type", originalDoc.getDocumentElement().getAttribute("Type"));
		resultDoc.getDocumentElement().appendChild(fragment);

		return resultDoc;
	}

	Document buildDocumentFromService(final Document originalDoc) {
		final Document resultDoc = createEmptyEreExportElement();

		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		// Wraps the first Service of originalDoc in a new ServiceList under the root, copying the
		// original root's Type.
		final Node orgNodes = resultDoc.adoptNode(originalDoc.getElementsByTagName("Service").item(0));
		final Element serviceProviderListElement = createElement(resultDoc, "ServiceList", (String[]) null);

		fragment.appendChild(serviceProviderListElement);
		fragment.appendChild(serviceProviderListElement).appendChild(orgNodes);
		resultDoc.getDocumentElement().setAttribute("Type", originalDoc.getDocumentElement().getAttribute("Type"));
		resultDoc.getDocumentElement().appendChild(fragment);

		return resultDoc;
	}

	Document buildDocumentFromFloatingServiceElement(final Document originalDoc) {
		final Document resultDoc = createEmptyDocument();
		// Works on a deep clone of the original root, so originalDoc is left unchanged; the clone,
		// adopted into a fresh document without an EreExport wrapper, becomes its root.
		final Node nodes = originalDoc.getDocumentElement().cloneNode(true);
		resultDoc.adoptNode(nodes);
		resultDoc.appendChild(nodes);
		final List<Node> floatingServiceNodes = ImportUtil.getFlotingServiceElements(resultDoc);
		for (Node floatingNode : floatingServiceNodes) {
			// removeChild on the root requires each reported node to be a direct child of the
			// root; a deeper node makes the DOM throw a NOT_FOUND_ERR DOMException.
			resultDoc.getDocumentElement().removeChild(floatingNode);
		}
		final NodeList serviceListNodeList = resultDoc.getElementsByTagName("ServiceList");
		// With no ServiceList in the clone, the removed nodes are not re-attached, so they are
		// absent from the result; otherwise they go under the first ServiceList in list order.
		if (serviceListNodeList != null && serviceListNodeList.getLength() > 0) {
			final Node serviceListNode = serviceListNodeList.item(0);
			for (Node floatingNode : floatingServiceNodes) {
				serviceListNode.appendChild(floatingNode);
			}
		}
		return resultDoc;
	}

	/**
	 * Creates Node with given node name and optional attributes
	 * */
	private static Element createElement(final Document doc, String nodeName, final String[]... attributes) {

		final Element node = doc.createElement(nodeName);
		// Callers pass (String[]) null to mean no attributes; since String[] does not match the
		// String[][] varargs type, Java wraps it into the one-element array {null}, which this
		// test recognises. Each pair is {name, value}, so {{"Name","A"},{"Service","B"}} sets
		// Name="A" and Service="B". Calling with no varargs at all gives an empty array, where
		// attributes[0] would throw.
		if (attributes != null && attributes[0] != null) {
			for (String[] attr : attributes) {
				node.setAttribute(attr[0], attr[1]);
			}
		}
		return node;
	}

	/**
	 * Creates an empty document with an EreExport root element
	 * */
	private static Document createEmptyEreExportElement() {
		final Document resultDoc = createEmptyDocument();
		// The root exists before any builder appends its fragment, so getDocumentElement() on the
		// result is non-null for every EreExport-based builder.
		final Element rootElement = createElement(resultDoc, "EreExport", (String[]) null);
		resultDoc.appendChild(rootElement);
		return resultDoc;
	}

	/**
	 * Creates an empty XML document
	 * */

	private static Document createEmptyDocument() throws IllegalStateException {
		try {
			// Uses the factory's default configuration; ParserConfigurationException is rethrown
			// as unchecked IllegalStateException, so the builder methods declare no checked
			// exception.
			final DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			final DocumentBuilder builder = fac.newDocumentBuilder();
			return builder.newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException("Failed to create root document", e);
		}
	}

	public Document buildDocumentFromServiceDefinition(Document originalDoc, MigrationContext ctx) {

		// Wraps the first ServiceDefinition of originalDoc in ServiceList > Service named from
		// ctx, and sets Type to "ServiceList" whatever the original root says.
		final Document resultDoc = createEmptyEreExportElement();

		final DocumentFragment fragment = resultDoc.createDocumentFragment();
		final Node orgNodes = resultDoc.adoptNode(originalDoc.getElementsByTagName("ServiceDefinition").item(0));
		final Element serviceProviderListElement = createElement(resultDoc, "ServiceList", (String[]) null);

		final String[][] serviceNameAttr = { { "Name", ctx.getServiceName() } };
		final Element serviceElement = createElement(resultDoc, "Service", serviceNameAttr);

		fragment.appendChild(serviceProviderListElement).appendChild(serviceElement).appendChild(orgNodes);
		resultDoc.getDocumentElement().setAttribute("Type", "ServiceList");
		resultDoc.getDocumentElement().appendChild(fragment);

		return resultDoc;
	}

}
