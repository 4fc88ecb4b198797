package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsPrivacyEnhancedMail;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class IsPrivacyEnhancedMailValidator implements ConstraintValidator<IsPrivacyEnhancedMail, String> {

    private final static String PUBLIC_KEY = "PUBLIC KEY";
    private final static String CERTIFICATE = "CERTIFICATE";
    private final static String CERTIFICATE_REQUEST = "CERTIFICATE REQUEST";

    private final static List<String> PEMBeginTags = Arrays.asList(
            String.format("-----BEGIN %s-----",PUBLIC_KEY),
            String.format("-----BEGIN %s-----", CERTIFICATE),
            String.format("-----BEGIN %s-----",CERTIFICATE_REQUEST));

    private final static List<String> PEMEndTags =Arrays.asList(
            String.format("-----END %s-----", PUBLIC_KEY),
            String.format("-----END %s-----", CERTIFICATE),
            String.format("-----END %s-----", CERTIFICATE_REQUEST)
    );

    @Override
    public void initialize(IsPrivacyEnhancedMail constraintAnnotation)
    {
    }

    @Override
    public boolean isValid(String pem, ConstraintValidatorContext context) {
        if (pem == null) {
            return true;
        }

        // Splitting on "\n" alone leaves a trailing "\r" on CRLF input, so such tags and body
        // lines do not match.
        String[] lines = pem.split("\n");

        int beginIdx = (lines.length > 0) ? PEMBeginTags.indexOf(lines[0]) : -1;
        // With one line, the same line is both first and last and cannot match a begin and an end
        // tag, so it fails.
        int endIdx = (lines.length > 0) ? PEMEndTags.indexOf(lines[lines.length-1]) : -1;

        // If there isn't a PEM correct tag at the beginning then it is invalid
        if (beginIdx == -1) {
            return false;
        }

        // If there isn't a PEM correct tag at the end then it is invalid
        if (endIdx == -1) {
            return false;
        }

        // If the begin tag did not match the end tag, then it is invalid
        if (beginIdx != endIdx) {
            // The tag lists share an order, so equal indices mean the begin and end labels name
            // the same type.
            return false;
        }

        // Now check that all the lines in the middle of the pem are of the
        // right form
        // Standard base-64 character set
        Pattern base64linePattern = Pattern.compile("[A-Za-z0-9\\+/=]{0,64}");

        // Only the lines between the tags are checked; a begin and end tag with no body passes.
        for(int i=1; i < (lines.length)-1; i++) {
            String s=lines[i];
            if (!base64linePattern.matcher(s).matches()) {
                return false;
            }
        }

        return true;
    }
}
