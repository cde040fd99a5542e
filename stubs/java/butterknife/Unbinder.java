// Stand-in for ButterKnife's Unbinder: the type of the made bindings.
package butterknife;

public interface Unbinder {
}
