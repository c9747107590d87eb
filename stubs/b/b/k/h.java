// Stand-in for the renamed appcompat activity base: a framework Activity.
package b.b.k;

import android.app.Activity;

import b.m.d.r;

public class h extends Activity {
    public r f() {
        return new r(getFragmentManager());
    }
}
