/*
 * Checked exception with no message, cause or fields; only its type carries meaning.
 */
package com.zlw.tradeking.data.exception;

public final class DataException extends Exception {}
