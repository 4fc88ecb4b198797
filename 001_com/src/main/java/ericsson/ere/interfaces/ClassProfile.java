package ericsson.ere.interfaces;

import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Node;

/**
 * <p>
 * Provides everything necessary to dynamically configure a class.  See {@link #getVariables()}
 * for more details about the configuration options available to the profile's class.
 * </p>
 */
public interface ClassProfile
{
	
	/**
	 * <p>
	 * Class profiles that need to access other classes need to know how the
	 * other classes are structured.  This method is called only if {@link #needsRepository()}
	 * returns <code>true</code>.
	 * </p>
	 * <p>
	 * If your class profile does not need access to any classes, this method can be
	 * ignored; {@link #needsRepository()} then returns <code>false</code>.
	 * </p>
	 * @param repository - The repository representing the complete model that is currently edited.
	 */
	public void setClassRepository(ClassRepository repository);
	
	/**
	 * <p>
	 * Class profiles that are really attached to a tariff node need to access the tariff
	 * structure, only available in terms of the tree at the node where the function is
	 * applied.
	 * </p>
	 * @param node the DAG node the class profile is attached to.
	 */
	public void setTariffStructureNode(DAGNode node);
	
	/**
	 * Returns a list of all the variables that needs to be set in order to define such an
	 * object in a Tariff.
	 */
	List <Variable> getVariables();
	
	/**
	 * Returns the variables of the profile's class, using child nodes of <code>element</code>
	 * as default values.
	 * <b>NB!</b> The returned list is NOT necessarily identical to the returned list of {@link #getVariables()}.
	 * The order, length and indices of the two lists must not be assumed to be correlated.
	 * @param element the element to use for setting the variables of the returned variable list.
	 * @return a list of variables to use in {@link #printParameters(PrintWriter, int, String, List)} to print the class.
	 */
	List <Variable> getVariables(Node element);
	
	/**
	 * Prints the beginning of the function line
	 * 
	 * @param out the writer to print to.
	 * @param versionNo the version number of the rating rules.
	 * @param tabs the prefix to print before the function line
	 * @param vars the variable list produced by {@link #getVariables(Node)} or {@link #getVariables()}.
	 */
	public void printPreamble(PrintWriter out, int versionNo, String tabs, List <Variable> vars);
	
	/**
	 * Prints the parameters of the function
	 * 
	 * This method is called by the printing framework to write out the parameters
	 * to the function. The printing of the arguments must adhere to the following grammar:
	 * 
	 * <code>
	 * 	arguments = argument (,argument)* ;
	 *  argument = ([a-zA-Z][a-zA-Z0-9]*\s*:)? rhs ;
	 *  rhs = constant | path | function_call | dictionary_lookup ;
	 *  path = ("/" | "../")* [a-zA-Z][a-zA-Z0-9]*(\[[0-9]+\])?("/" [a-zA-Z][a-zA-Z0-9]*(\[[0-9]+\])? )* ;
	 *  function_call = ([a-zA-Z][a-zA-Z0-9]* "@")? [a-zA-Z][a-zA-Z0-9]* "(" arguments ")" ;
	 *  constant = "true" | "false" | number | single_quoted_string ;
	 *  number = [0-9]+("."[0-9]+)? ; 
	 *  single_quoted_string = "'" ([^\']|\\.)* "'" ;
	 *  dictionary_lookup = "{" dictionary_key ;
	 *  dictionary_key = number | single_quoted_string;
	 * </code>
	 * 
	 * @param out the writer to print to.
	 * @param versionNo the version number of the rating rules.
	 * @param tabs the prefix to use for all newlines produced
	 * @param vars the variable list produced by {@link #getVariables(Node)} or {@link #getVariables()}.
	 */
	public void printParameters(PrintWriter out, int versionNo, String tabs, List <Variable> vars);
	
	/**
	 * Prints the end of the function line, typically "]"
	 * 
	 * @param out the writer to print to.
	 * @param versionNo the version number of the rating rules.
	 * @param tabs the prefix to print
	 * @param vars the variable list produced by {@link #getVariables(Node)} or {@link #getVariables()}.
	 */
	public void printPostamble(PrintWriter out, int versionNo, String tabs, List <Variable> vars);
	
	/**
	 * @return <code>true</code> if class profile allows children to be assigned to it, 
	 * <code>false</code> otherwise.
	 */
	public boolean getAllowsChildren();
	
	/**
	 * Should return a concise short description of the class.
	 * 
	 * @param vars the variable list produced by {@link #getVariables(Node)} or {@link #getVariables()}.
	 * @return a short description of the class, for printing in the Config Window.
	 */
	public String getDescription(List<Variable> vars);
	
	/**
	 * Like {@link #getDescription(List)}, but does not use the provided variable list
	 */
	public String getDescription();
	
	/**
	 * @param vars the variable list produced by {@link #getVariables(Node)} or {@link #getVariables()}.
	 * @return <strong>Additional</strong> information to print in the Config Window.
	 */
	public String getAdditionalInfo(List<Variable> vars);
	
	/**
	 * Like {@link #getAdditionalInfo(List)}, but does not use the provided variable list
	 */
	public String getAdditionalInfo();
	
	/**
	 * Returns true if the class profile requires a repository to set certain variables.
	 * The repository is set through a call to {@link #setClassRepository(ClassRepository)}.
	 */
	public boolean needsRepository();
}
