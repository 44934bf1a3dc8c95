// Stand-in for an obfuscated support-library activity class (the editor's base): a plain Activity.
package unnamed;

import android.app.Activity;

public class ft extends Activity {
}
