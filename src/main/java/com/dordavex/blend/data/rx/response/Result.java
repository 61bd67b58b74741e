/*
 * Gson fills code, msg and data by field name. When the code key is missing, the int stays 0, so
 * such a reply counts as success.
 */
package com.dordavex.blend.data.rx.response;

/** A blend reply {"code", "msg", "data"}; code 0 is success. */
public class Result<T> {

    int code;

    String msg;

    /**
     * data is public as well as exposed by getData().
     */
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
