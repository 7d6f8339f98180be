// Stand-in for the Renlarix ad SDK's error type (com.renlarix.sdk.exception.BaseError): a plain error.
package com.renlarix.sdk.exception;

/** An error of the ad SDK. */
public class BaseError extends Exception {
}
