package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.ExecutionException;

import java.io.File;

/**
 * The secret handler offers several options to ask for a secret.
 *
 *
 */
public interface SecretHandler {
   /**
    * Prompt for a secret string using default settings.
    *
    *
    * @param confirmDifferences
    *           If true, then the confirmation step is done and the method retries the secret prompt if the two secrets were not identical. Else, no
    *           confirmation is requested.
    *
    * @return The String entered by the user
    *
    * @throws ExecutionException
    *            when no secret is defined
    */
   String getSecret(boolean confirmDifferences) throws ExecutionException;

   /**
    * Prompts for a secret string using default settings.
    *
    * @return The String entered by the user
    *
    * @throws ExecutionException
    *            when no secret is defined
    */
   String getSecret() throws ExecutionException;

   /**
    * Prompt for secret according to parameters.
    *
    * @param secretName
    *           The name of the secret, used to identify it. Should be an upper-case word, with no special characters, NO additional whitespaces
    *           and NO leading or trailing whitespaces. (eg: PASSWORD)
    *
    * @param secretPrompt
    *           The message to prompt for the secret (eg: Specify your password)
    *
    * @param reloadTransparentlyProperty
    *           The file used to transparently reload the secret. If null then no 'transparent' reload will occur
    *
    * @return The string entered by the user
    *
    * @throws ExecutionException
    *            when no secret is defined
    */
   String getSecret(String secretName, String secretPrompt, File reloadTransparentlyProperty) throws ExecutionException;

   /**
    * Prompt for secret according to parameters. <br/>
    *
    * @param secretName
    *           The name of the secret, used to identify it. Should be an upper-case word, with no special characters, NO additional whitespaces
    *           and NO leading or trailing whitespaces. (eg: PASSWORD)
    *
    * @param secretPrompt
    *           The message to prompt for the secret.
    *
    * @param reloadTransparentlyProperty
    *           The file used to transparently reload the secret. If null then no 'transparent' reload will occur
    *
    * @param confirmDifferences
    *           If true, then the confirmation step is done and the method retries the secret prompt if the two secrets were not identical. Else, no
    *           confirmation is requested.
    *
    * @return The string entered by the user
    *
    * @throws ExecutionException
    *            when no secret is defined.
    */
   String getSecret(String secretName, String secretPrompt, File reloadTransparentlyProperty, boolean confirmDifferences) throws ExecutionException;
}
