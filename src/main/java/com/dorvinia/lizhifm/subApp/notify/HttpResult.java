/*
 * Carries a sub-app HTTP reply's status and text to a ResultCallback, with extraCode set
 * afterwards by whoever parses the reply.
 */
package com.dorvinia.lizhifm.subApp.notify;

/**
 * 子应用HTTP请求的结果：状态码、返回文本，以及解析后填入的条数.
 */
public final class HttpResult {

    public int statusCode;
    public String body;
    public int extraCode;

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
