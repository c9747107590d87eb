// Stand-in for a renamed library class that the main screen hands itself to.
package a.a.a.a;

import android.app.Activity;

public class a_2 {
    public static Activity s;
}
