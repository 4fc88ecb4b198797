/*
 * Supplies the editor variables for the StringList condition and writes them back as XML.
 * getVariables() gives defaults (empty strings, case matched), and getVariables(Node) fills the
 * same two variables from an existing element. printParametersImpl prints them under the tag names
 * StringList defines, so the text written here is what StringList.init reads.
 */
package ericsson.ere.condition.string;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.vareditor.documents.StringListDocument;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StringListProfile extends AbstractConditionProfile
{
	static String LABEL_STRING="Strings"; 
	private static String LABEL_MATCH_CASE = "Match case";

  	public List<Variable> getVariables()
  	{
  		List<Variable> l = new ArrayList<Variable>();
  		
  		
  		String defaultString = "";
  		// defaultString.getClass() is String.class, so the document is typed for strings.
  		StringListDocument doc = new StringListDocument(defaultString.getClass());
  		l.add(new MultilineStringVariable(LABEL_STRING,defaultString, doc));
  		l.add(new BoolVariable(LABEL_MATCH_CASE, true));
  		
  		return l;
  	}
  	
  	public List<Variable> getVariables(Node element)
  	{
  		ArrayList<Variable> l = new ArrayList<Variable>();
  		String k;
  		String strings="";
  		boolean match = true;
  		
  	 	 
  		NodeList children = element.getChildNodes();
  		for(int i=0; i<children.getLength(); i++) {
  			// Only element children count, so text and comment nodes between tags are skipped.
  			// Both tags are matched ignoring case, and only the first child node of each element
  			// gives the value.
  			if( children.item(i).getNodeType() == Node.ELEMENT_NODE ) {
  				
  				k = children.item(i).getNodeName();
  				if( k.equalsIgnoreCase (StringList.TAG_STRING) )
  				{
  					NodeList value = children.item(i).getChildNodes();
  					for(int i1=0; i1<value.getLength(); i1++) {
  						strings = value.item(i1).getNodeValue();
  						break;
  					}
  				}
  				if( k.equalsIgnoreCase (StringList.TAG_CASE) )
  				{
  					NodeList value = children.item(i).getChildNodes();
  					for(int i1=0; i1<value.getLength(); i1++) {
  						// Any text other than "true" in any case yields false; a missing element
  						// keeps the default true.
  						match = Boolean.valueOf(value.item(i1).getNodeValue()).booleanValue();
  						break;
  					}
  				}
  			}
  		}
  		StringListDocument doc = new StringListDocument(strings.getClass());
  		l.add(new MultilineStringVariable(LABEL_STRING, strings, doc));
  		l.add(new BoolVariable(LABEL_MATCH_CASE, match));
  		return l;
  	}
	
  	public void printParametersImpl(	PrintWriter out,
										int indentLevel,
										String indentMarker,
										List<Variable> variables)
  	{
  		// Values are looked up by label, so these labels must stay the same as the ones the
  		// getVariables methods create.
  		String strings = VarListUtil.getValueStringForName(variables, LABEL_STRING);
  		out.println("<"+StringList.TAG_STRING+">"+strings+"</"+StringList.TAG_STRING+">");
  		
  		boolean match = VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE);	
  		out.println("<"+StringList.TAG_CASE+">"+match+"</"+StringList.TAG_CASE+">");
  		
  		
  	}
  

}
