// Stands in for androidx.activity.ComponentActivity under its minified name.
package util.window;

import androidx.activity.ComponentActivity;

public class n_2 extends ComponentActivity {
}
