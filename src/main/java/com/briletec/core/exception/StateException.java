/*
 * Unchecked state error built from a message, through IllegalStateException.
 */
package com.briletec.core.exception;

public class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
