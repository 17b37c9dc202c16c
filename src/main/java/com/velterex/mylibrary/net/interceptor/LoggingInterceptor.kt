/*
 * Logs each request and its response through Logger after the call completes: URL, method, elapsed
 * time, request headers, a pretty-printed copy of the response body and, for POST and PUT, the
 * request body. The response is returned unchanged because its body is only peeked.
 */
package com.velterex.mylibrary.net.interceptor

import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

//日志记录拦截器
class LoggingInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val t1 = System.nanoTime() //请求发起的时间

        val response = chain.proceed(request)

        val t2 = System.nanoTime() //收到响应的时间
        // Copies at most 1024 * 1024 bytes (1 MiB) without consuming the body; longer bodies are
        // cut off in the log only.
        val responseBody = response.peekBody(1024 * 1024)
        val content = responseBody.string()
        if (request.method == "POST" || request.method == "PUT") {
            // Elapsed nanoseconds divided by 1e6 give milliseconds with one decimal, e.g.
            // 12,345,678 ns logs as 12.3ms.
            val sb = String.format("%s%n%s%n%s%n%s%n%s%n%s%n",
                "请求URL：$url",
                "请求方式：${request.method}",
                "请求耗时：${String.format("%.1f", (t2 - t1) / 1e6)}ms",
                "请求HEADER：${request.headers.toMultimap()}",
                "请求参数：${formatJson(bodyToString(request.body))}",//请求参数
                "请求结果：${formatJson(decodeUnicode(content))}" //返回结果
            )
            Logger.i(sb)
        } else {
            val sb = String.format("%s%n%s%n%s%n%s%n%s%n",
                "请求URL：$url",
                "请求方式：${request.method}",
                "请求耗时：${String.format("%.1f", (t2 - t1) / 1e6)}ms",
                "请求HEADER：${request.headers.toMultimap()}",
                "请求结果：${formatJson(decodeUnicode(content))}"//返回结果
            )
            Logger.i(sb)
        }
        return response
    }

    /**
     * Writes the body into a fresh buffer and reads it as UTF-8; a null body gives an empty string
     * and a write failure gives a fixed placeholder.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request ?: return ""
            request.writeTo(buffer)
            decodeUnicode(buffer.readUtf8())
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Indents by scanning characters only, without tracking string literals, so braces and commas
     * inside values also break lines; for example {"a":1,"b":[2]} becomes six lines with tab
     * indents, the 2 sitting two tabs deep. Extra closing brackets drive indent negative, which
     * just adds no tabs.
     */
    private fun formatJson(jsonStr: String?): String {
        if (jsonStr.isNullOrEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        var last: Char
        var current = '\u0000'
        var indent = 0
        for (i in 0 until jsonStr.length) {
            last = current
            current = jsonStr[i]
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    addIndentBlank(sb, indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }

    /**
     * Only rewrites a % not followed by two hex digits to %25 and every + to %2B, so 50%+a becomes
     * 50%25%2Ba.
     */
    private fun decodeUnicode(theString: String?): String {
        if (theString.isNullOrEmpty()) {
            return ""
        }
        var theString: String = theString
        try {
            theString = theString.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
            theString = theString.replace("\\+".toRegex(), "%2B")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return theString
    }


}
