// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): VolleyError, com.a.a.v; it
// is Volley's own error.
package com.a.a;

import com.android.volley.VolleyError;

public class v extends VolleyError {
    public v(Throwable cause) {
        super(cause);
    }
}
