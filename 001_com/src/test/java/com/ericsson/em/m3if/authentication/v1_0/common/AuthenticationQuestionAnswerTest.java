/*
 * Checks that the question id of an authentication question-answer is null unless one is given,
 * whether the object comes from the no-argument constructor or from XML without a questionid
 * element, and that a given id comes through both XML and the three-argument constructor.
 */
package com.ericsson.em.m3if.authentication.v1_0.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class AuthenticationQuestionAnswerTest {

    /**
     * Unmarshalling by declared type ignores the root element's name, so test documents can use a
     * bare root such as a.
     */
    private static AuthenticationQuestionAnswer unmarshal(final String xml) throws Exception {
        return JAXBContext.newInstance(AuthenticationQuestionAnswer.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), AuthenticationQuestionAnswer.class).getValue();
    }

    @Test
    void questionIdIsNullWhenNotSet() throws Exception {
        assertNull(new AuthenticationQuestionAnswer().getQuestionId());
        final AuthenticationQuestionAnswer answer = unmarshal("<a><question>Pet?</question><answer>Rex</answer></a>");
        assertNull(answer.getQuestionId());
        assertEquals("Pet?", answer.getQuestion());
        assertEquals(3, unmarshal("<a><questionid>3</questionid><question>Pet?</question></a>").getQuestionId());
        assertEquals(4, new AuthenticationQuestionAnswer(4, "Pet?", "Rex").getQuestionId());
    }
}
