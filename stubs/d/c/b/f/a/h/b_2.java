// Stand-in for the renamed Play Core OnSuccessListener.
package d.c.b.f.a.h;

public interface b_2 {
    void onSuccess(Object result);
}
