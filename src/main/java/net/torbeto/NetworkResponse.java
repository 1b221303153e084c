/*
 * Holder for one HTTP reply: status code, raw body bytes, header map and a not-modified flag, all
 * set once in the constructor. The shorter constructors assume status 200 and a false flag.
 */
package net.torbeto;

import java.util.Collections;
import java.util.Map;

//网络响应：状态码、数据、响应头、是否未修改
public class NetworkResponse {

    //状态代码
    public final int statusCode;

    //原始数据主体
    public final byte[] data;

    //头文件
    public final Map<String, String> headers;

    //内容是否未修改
    public final boolean notModified;

    //状态码、数据、响应头、是否未修改
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headersMap, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        // The map reference is stored as passed, so changes the caller makes to it later show
        // through here.
        this.headers = headersMap;
        this.notModified = notModified;
    }

    // 头是空的，状态码为200，未修改标志为false。
    public NetworkResponse(byte[] data) {
        this(200, data, Collections.<String, String>emptyMap(), false);
    }

    //头文件和数据体
    public NetworkResponse(byte[] data, Map<String, String> headersMap) {
        this(200, data, headersMap, false);
    }
}
