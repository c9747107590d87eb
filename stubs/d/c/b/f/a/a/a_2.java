// Stand-in for the renamed Play Core AppUpdateInfo.
package d.c.b.f.a.a;

public abstract class a_2 {
}
