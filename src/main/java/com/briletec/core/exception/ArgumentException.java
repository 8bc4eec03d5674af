/*
 * Unchecked argument error that carries only a message, through IllegalArgumentException.
 */
package com.briletec.core.exception;

public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }
}
