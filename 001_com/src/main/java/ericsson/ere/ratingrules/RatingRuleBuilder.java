/*
 * Builds a rating-rule tree from tariff XML by wrapping one SelectionTreeBuilder and forwarding
 * every build entry point to it: files, path strings, XML strings, streams, readers, DOM
 * documents, elements, node lists and nodes. Each result is cast to XMLInitializable. The wrapped
 * builder is the only state and is fixed at construction, so every call on an instance shares the
 * same node factory and error handler. Several overloads without a ProgressIndicator pass null for
 * it.
 */
package ericsson.ere.ratingrules;

import com.ericsson.ere.selectiontree.SelectionTreeBuilder;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.progress.ProgressIndicator;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingRuleBuilder implements TariffStructureConstants {
	public static final String TAG_CONDITIONS = "Conditions";

	public static final String TAG_LEAF = "Leaf";

	public static final String TAG_SUBNODES = "SubNodes";

	private final SelectionTreeBuilder myBuilder;

	public RatingRuleBuilder(RatingRuleTreeNodeFactory fact,
			RatingRuleBuilderErrorHandler err) {
		SelectionTreeNodeFactory factory;

		// A factory that already implements SelectionTreeNodeFactory is used as is. Any other
		// RatingRuleTreeNodeFactory is wrapped in an adapter that creates each node and then
		// connects its children through the factory.
		if (fact instanceof SelectionTreeNodeFactory) {
			factory = (SelectionTreeNodeFactory) fact;
		} else {
			factory = new SelectionTreeNodeFactoryAdapter(fact);
		}

		myBuilder = new SelectionTreeBuilder(factory, err);
	}

	public RatingRuleBuilder(SelectionTreeNodeFactory factory,
			RatingRuleBuilderErrorHandler err) {
		myBuilder = new SelectionTreeBuilder(factory, err);
	}

	public XMLInitializable buildFromFile(File file) throws Exception {
		// Forwards to the two-argument overload with no progress reporting.
		return buildFromFile(file, null);
	}

	public XMLInitializable buildFromFile(String pathname) throws Exception {
		return buildFromFile(pathname, null);
	}

	public XMLInitializable buildFromString(String s) throws Exception {
		return buildFromString(s, null);
	}

	public XMLInitializable buildFromFile(File file, ProgressIndicator progress)
			throws Exception {
		// The cast throws ClassCastException if the tree builder returns an object that does not
		// implement XMLInitializable; the same holds for every build method here.
		return (XMLInitializable) myBuilder.buildFromFile(file, progress);
	}

	public XMLInitializable buildFromFile(String pathname,
			ProgressIndicator progress) throws Exception {
		// A relative pathname is resolved against the process working directory, as java.io.File
		// does.
		File file = new File(pathname);
		return (XMLInitializable) myBuilder.buildFromFile(file, progress);
	}

	public XMLInitializable buildFromElement(Element tariffXML,
			ProgressIndicator progress) throws Exception {
		return (XMLInitializable) myBuilder
				.buildFromElement(tariffXML, progress);
	}

	public XMLInitializable buildFromString(String s,
			ProgressIndicator progress) throws Exception {
		return (XMLInitializable) myBuilder.buildFromString(s, progress);
	}

	public XMLInitializable build(InputStream in) throws Exception {
		// Uses the builder's single-argument stream overload, which takes no progress indicator.
		return (XMLInitializable) myBuilder.build(in);
	}

	public XMLInitializable build(Reader in) throws Exception {
		return (XMLInitializable) myBuilder.build(in);
	}

	public XMLInitializable build(Document doc) throws Exception {
		// Unlike build(InputStream) and build(Reader), this overload reaches the two-argument
		// builder method with a null progress indicator.
		return (XMLInitializable) myBuilder.build(doc, null);
	}

	public XMLInitializable build(Document doc, ProgressIndicator progress)
			throws Exception {
		return (XMLInitializable) myBuilder.build(doc, progress);
	}

	public XMLInitializable build(Element element, ProgressIndicator progress)
			throws Exception {
		return (XMLInitializable) myBuilder.build(element, progress);
	}

	public XMLInitializable build(String nodeName, NodeList children,
			ProgressIndicator progress) throws Exception {
		return (XMLInitializable) myBuilder.build(nodeName, children, progress);
	}

	public XMLInitializable build(Node node) throws Exception {
		return (XMLInitializable) myBuilder.build(node);
	}

	public XMLInitializable build(Node node, ProgressIndicator progress)
			throws Exception {
		return (XMLInitializable) myBuilder.build(node, progress);
	}
}
