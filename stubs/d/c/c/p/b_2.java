// Stand-in for the renamed Firebase RemoteMessage: its data are the intent's extras.
package d.c.c.p;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, String> data = new HashMap<>();

    public b_2(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
    }

    public Map<String, String> a() {
        return data;
    }
}
