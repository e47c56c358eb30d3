// Stand-in for com.imlaidian.utilslibrary (not served): the backend's JSON envelope {"code","msg","data"}.
package com.imlaidian.utilslibrary.dataModel;

public class HttpResponseModel<T> {
    /** The code the backend answers a successful call with. */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public HttpResponseModel() {
    }

    public HttpResponseModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
