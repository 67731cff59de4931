// Stands in for the backend's reply wrapper {code, msg, data} that the app reads as BaseJson.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final int code;
    final String msg;
    final Object data;

    Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(0, "请求成功", data);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(0, msg, data);
    }

    static Reply fail(String msg) {
        return new Reply(1, msg, null);
    }

    /** A JSON object from key, value pairs, keeping their order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
