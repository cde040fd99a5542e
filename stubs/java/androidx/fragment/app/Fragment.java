// Stand-in for AndroidX's Fragment: the platform's android.app.Fragment does the lifecycle, child
// fragments and options menus.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
