// Stand-in for the app store's update service (it can't be had here): answers "no update available"
// unless a test sets another availability or a failure.
package d.c.b.f.a.a;

import android.content.Context;

import d.c.b.f.a.h.o;

public class i {
    public static int availability = 1;
    public static Exception failure;

    public i(Context context) {
    }

    o<a_2> info() {
        return new o<>(failure == null ? new j(availability) : null, failure);
    }
}
