/* Stand-in for 58.com Oceanus' SQL parser exception (not served by any registry): wraps the FoundationDB parser's. */
package com.bj58.sql;

public class StandardException extends Exception {

    private static final long serialVersionUID = 1L;

    public StandardException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
