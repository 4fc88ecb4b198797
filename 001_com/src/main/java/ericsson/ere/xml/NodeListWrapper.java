/*
 * Presents a java.util.List of nodes as a DOM NodeList, with factory methods for a list, a single
 * node or no nodes.
 */
package ericsson.ere.xml;

import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeListWrapper implements NodeList
{
	private List<? extends Node> myList;

	private <T extends Node> NodeListWrapper(List<T> list)
	{
		// The list is stored rather than copied, so later changes to it show in getLength and
		// item.
		myList = list;
	}

	public static <T extends Node> NodeList wrapList(List<T> list)
	{
		return new NodeListWrapper(list);
	}

	public static NodeList wrapNode(Node node)
	{
		return new NodeListWrapper(Collections.singletonList(node));
	}

	public static NodeList empty()
	{
		return new NodeListWrapper(Collections.emptyList());
	}

	@Override
	public int getLength()
	{
		return myList.size();
	}

	@Override
	public Node item(int i)
	{
		return myList.get(i);
	}

}
