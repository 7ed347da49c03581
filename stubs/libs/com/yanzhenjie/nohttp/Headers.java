// Stand-in for NoHttp's response headers (com.yanzhenjie.nohttp.Headers); the app only names the type.
package com.yanzhenjie.nohttp;

public class Headers {
}
