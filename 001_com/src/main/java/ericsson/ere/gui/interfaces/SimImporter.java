/*
 * Builds basic, input and output ParameterModels from a DOM node. It uses a class repository,
 * three variable lists and a name-keyed map of SimulationEditors, all supplied through setters. It
 * also reports an info message.
 */
package ericsson.ere.gui.interfaces;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.simulation.ParameterModel;
import ericsson.vareditor.variable.Variable;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public interface SimImporter {
	
	void setClassRepository(ClassRepository classRepository);

	void setBasicVariables(List<Variable> basicVariables);

	void setInputVariables(List<Variable> inputVariables);

	void setOutputVariables(List<Variable> outputVariables);

	void setEditorMap(Map<String,SimulationEditor> editorMap);

	void build(Node rootElem) throws Exception;
	
	ParameterModel getBasicModel();

	ParameterModel getInputModel();

	ParameterModel getOutputModel();

	String getInfoMessage();

}
