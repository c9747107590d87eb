// Stand-in for the renamed Play Core AppUpdateManager type.
package d.c.b.f.a.a;

public interface b_2 {
}
