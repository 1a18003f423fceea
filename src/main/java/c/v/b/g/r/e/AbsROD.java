/*
 * Callback contract that ROD forwards each showAD request to.
 */
package c.v.b.g.r.e;

public interface AbsROD {
    void showAD();
}
