// Stand-in for OkHttp's RequestBody: only its type is consulted.
package h;

public abstract class b0 {
}
