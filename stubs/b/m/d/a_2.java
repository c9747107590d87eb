// Stand-in for the renamed back stack record: commits through the framework's FragmentManager.
package b.m.d;

import android.app.FragmentTransaction;

public class a_2 extends z {
    private final r manager;

    public a_2(r manager) {
        this.manager = manager;
    }

    @Override
    public int a() {
        FragmentTransaction transaction = manager.manager.beginTransaction();
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        }
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commit();
    }
}
