package com.zalnetia.weile.uitl;

/**
 * Message codes the net callbacks put in Message.what (the same values as the callbacks' literals).
 */
public class ConstantValues {
    /** Reply parsed; obj holds the data. */
    public static final int GET_DATA_SUCCESS = -1000000;
    /** The server refused the request; obj holds its message. */
    public static final int GET_DATA_FAILURE = -1000005;
    /** The request did not get through; obj holds the error code. */
    public static final int GET_DATA_NETFAILURE = -999999;
}
