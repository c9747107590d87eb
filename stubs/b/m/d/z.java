// Stand-in for the renamed fragment transaction: g add to back stack, h back stack allowed, i its name.
package b.m.d;

import androidx.fragment.app.Fragment;

public abstract class z {
    public boolean g;
    public boolean h = true;
    public String i;
    int containerId;
    Fragment fragment;
    String tag;
    int op;

    public void a(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
        this.op = op;
    }

    public abstract int a();
}
