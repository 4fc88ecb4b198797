package com.ericsson.em.m3if.security.v1_0.getaccountholdersecurityquestions;

import com.ericsson.em.m3if.v1_0.common.LanguageCode;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This request is used to get a list of security questions in a specific language.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0",
                name = "getaccountholdersecurityquestionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0",
         name = "",
         propOrder = { "languageCode"})
public class GetAccountHolderSecurityQuestionsRequest {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The language to use for returned values.
     */
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCode.class)
    private LanguageCode     languageCode;

    /**
     * Getting the language to use for returned values.
     *
     * @return the language
     */
    public LanguageCode getLanguageCode() {
        // Optional, so this may return null when the request omits languagecode.
        return languageCode;
    }


    /**
     * Setting the language to use for returned values.
     *
     * @param languageCode the language to set
     */
    public void setLanguageCode(LanguageCode languageCode) {
        // Not required, and @Valid checks the code only when one is given.
        this.languageCode = languageCode;
    }
}
