// Stand-in for the renamed Play Core OnFailureListener.
package d.c.b.f.a.h;

public interface a_2 {
    void onFailure(Exception e);
}
