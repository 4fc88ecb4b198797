/*
 * Reads and writes the XML settings of the IP subnet condition, which are a subnet string and an
 * IP version. The parsing constructor pulls both from the child elements of the context's XML
 * node. The second constructor takes them directly, so the profile can write them back out through
 * appendXML.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IPv6AddressConditionConfiguration  extends AnnotationBasedPluginConfiguration {		

	public static final String XML_SUBNET_TAG = "Subnet";
	public static final String XML_MASK_TAG = "Mask";
	public static final String XML_VERSION_TAG = "Version";
	
	IPVersion myIPVersion;
	String myIPSubnet;
	
	protected IPv6AddressConditionConfiguration(ParseContext ctx) {
		super(ctx);		
		NodeList children = ctx.getXMLNode().getChildNodes();
		this.myIPSubnet = getIPSubnetFromTag(children);
		this.myIPVersion = getIPVersionFromTag(children);
	}
	
	public static IPv6AddressConditionConfiguration create(ParseContext ctx) {
		return new IPv6AddressConditionConfiguration(ctx);
	}
	
	/**
	 * Builds a configuration from given values without a parse context, as the profile does when
	 * it writes XML.
	 */
	protected IPv6AddressConditionConfiguration(IPVersion theIPVersion,String theIPSubnet) {
		super(null);	
		this.myIPVersion = theIPVersion;
		this.myIPSubnet = theIPSubnet;		
	}
	
	private IPVersion getIPVersionFromTag(NodeList children){
		String ipVersionString;
		IPVersion ipVersion;
		// With no Version element the version defaults to IPv4; text that does not exactly name a
		// constant, such as ipv6, yields null, which the condition rejects.
		ipVersion = IPVersion.IPv4;
		Node ipVersionNode = XMLUtil.getNamedElement(XML_VERSION_TAG, children);
		if(ipVersionNode != null){
			ipVersionString = XMLUtil.getFirstTextContent(ipVersionNode);
			try{
				ipVersion = IPVersion.valueOf(ipVersionString);
			}catch(IllegalArgumentException exc){
				ipVersion = null;
			}
		}
		return ipVersion;
		
	}
	
	private String getIPSubnetFromTag(NodeList children){
		String subNetString = null;
		Node ipSubnetNode = XMLUtil.getNamedElement(XML_SUBNET_TAG, children);
		// A Subnet element wins over Mask; a Mask is converted from wildcard form, and null
		// results when neither element exists.
		if (ipSubnetNode == null) {	
			ipSubnetNode = XMLUtil.getNamedElement(XML_MASK_TAG, children);
		    if (ipSubnetNode != null) {
		    	subNetString = replaceMaskAsterisk(XMLUtil.getFirstTextContent(ipSubnetNode));
		    }			
		}else{
			subNetString = XMLUtil.getFirstTextContent(ipSubnetNode);
		}
		return subNetString;
	}
	
	@Override
	public void appendXML(Node parent) {
		Document ownerDocument = parent.getOwnerDocument();
		// Only Subnet is ever written, so a Mask read from XML is saved back in its converted
		// slash form.
		Element ipValueElement = ownerDocument.createElement(XML_SUBNET_TAG);
		parent.appendChild(ipValueElement);
		ipValueElement.setTextContent(myIPSubnet);
		Element ipTypeElement = ownerDocument.createElement(XML_VERSION_TAG);
		parent.appendChild(ipTypeElement);
		ipTypeElement.setTextContent(myIPVersion.toString());
	}
	
	public IPVersion getIPVersion() {
		return this.myIPVersion;
	}
	
	public String getSubnetString() {
		return this.myIPSubnet;
	}
	
	// Turns a mask like "10.1.*" into the subnet "10.1.0.0/16"
	private String replaceMaskAsterisk(String subNetString){
		String retValue = subNetString;
		// Trace for 10.1.*: split gives three parts ending in *, deleting the last two characters
		// leaves 10.1, two .0 parts are appended and the prefix is (3-1)*8 = 16. A lone * or more
		// than four parts is returned unchanged.
		String[] split = subNetString.split("\\.");
		int parts = split.length;
		if(1 < parts && parts <= 4 && "*".equals(split[parts-1])){
			StringBuilder sb = new StringBuilder(subNetString).delete(subNetString.length()-2,subNetString.length());
			for(int i=parts;i<=4;i++){
				sb.append(".0");
			}
			sb.append("/").append((parts-1)*8);
			retValue=sb.toString();
		}
		return retValue;
	}
}
