/*
 * Unchecked runtime error for the core, built from a message only.
 */
package com.briletec.core.exception;

public class CoreException extends RuntimeException {

    public CoreException(String message) {
        super(message);
    }
}
