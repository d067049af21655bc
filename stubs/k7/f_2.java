// Stand-in for the consent SDK's form-dismissed listener; error is null when gathering succeeded.
package k7;

public interface f_2 {
    void a(b_2 error);
}
