// Stand-in for the renamed Play Core update info: c is the availability (1 none, 2 available, 3 in progress).
package d.c.b.f.a.a;

public class j extends a_2 {
    public final int c;

    public j(int c) {
        this.c = c;
    }
}
