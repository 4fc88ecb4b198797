/*
 * Remote interface for the CLI's HTTP context operations: creating one context from a template,
 * creating contexts for every template, and listing service files. HttpContextManagerBean
 * implements it, and XML and IO failures reach the caller as checked exceptions.
 */
package com.ericsson.lwac.http.cli;

import com.ericsson.lwac.http.cli.domain.ServiceFile;

import jakarta.annotation.Nullable;
import jakarta.ejb.Remote;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * Remote access to the http context operations used by the CLI.
 */

@Remote
public interface HttpContextManager {
    String createAll(boolean force) throws IOException;
    String create(
            String templateName,
            String context,
            String authenticationProvider,
            String errorHandler,
            String comment,
            boolean onlyTemplates,
            boolean force
    ) throws XPathExpressionException, IOException, ParserConfigurationException, ClassNotFoundException, SAXException;
    /**
     * context may be null; the CLI list command passes null when -o is not given.
     */
    List<ServiceFile> getContextServiceFiles(boolean isListProperties, @Nullable String context) throws IOException, XPathExpressionException, ParserConfigurationException, SAXException;
}
