/*
 * Stand-in for ButterKnife's obfuscated view lookup, the name that the *_ViewBinding classes call.
 * It hands on to the real butterknife.internal.Utils.
 */
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b_2 {
    private b_2() {
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
