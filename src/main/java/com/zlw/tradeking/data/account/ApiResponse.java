package com.zlw.tradeking.data.account;

/**
 * The "para" body of the signed JSON calls: the app key, the signature over the data and the data
 * itself. Gson writes the field names as they stand.
 */
public final class ApiResponse {
    public final String appkey;
    public final String sign;
    /**
     * The payload the sign covers. Unlike appkey and sign, it is set after construction.
     */
    public Object data;

    public ApiResponse(String appkey, String sign) {
        this.appkey = appkey;
        this.sign = sign;
    }
}
