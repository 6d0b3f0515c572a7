package com.zlw.tradeking.data.request;

/**
 * TradeKing Soap data request object, include namespace,methodName,args.
 */
public final class SoapRequest<T> {
  /** The soap namespace to use. */
  public String namespace;

  /** The soap method name to use. */
  public String methodName;

  /** The soap request that contains the body arguments. */
  public T args;
}
